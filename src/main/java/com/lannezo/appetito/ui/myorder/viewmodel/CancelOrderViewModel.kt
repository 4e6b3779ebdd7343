/*
 * Passes order cancel and edit requests from the UI to OrderRepository and exposes the results as
 * LiveData. Each request method collects the Flow that the repository returns inside
 * viewModelScope. It writes every emitted NetworkResponse to its own LiveData, so observers see
 * each state the flow produces. Collection stops when the ViewModel is cleared.
 */
package com.lannezo.appetito.ui.myorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.request.CancelOrderRequest
import com.lannezo.appetito.model.request.EditOrderRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CancelOrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle
) :
    ViewModel() {

    private val _cancelOrder = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val cancelOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> get() = _cancelOrder
    /**
     * Each call starts a new collection. Two calls in a row both write into _cancelOrder, and
     * observers get whichever emits last.
     */
    fun requestCancelOrder(request: CancelOrderRequest) {
        viewModelScope.launch {
                orderRepository.requestCancelOrder(request)
            .onEach {
                        // viewModelScope runs on the main dispatcher, so setting value directly is
                        // allowed here.
                        _cancelOrder.value = it
                    }.launchIn(viewModelScope)
        }
    }



 private val _updateOrder = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val updateOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> get() = _updateOrder
    /**
     * Works the same way as requestCancelOrder, but publishes to _updateOrder, so results from
     * edits and cancellations never mix.
     */
    fun requestUpdateOrder(request: EditOrderRequest) {
        viewModelScope.launch {
                orderRepository.requestUpdateOrder(request)
            .onEach {
                        _updateOrder.value = it
                    }.launchIn(viewModelScope)
        }
    }


}
