/*
 * Bridges the checkout payment screens to the order and user repositories. Each request method
 * collects a repository Flow in viewModelScope and republishes every emission through a LiveData
 * that the UI observes. Retry-payment and order-detail results are posted as raw NetworkResponse
 * values, while promo results are wrapped in Event. The three request and LiveData pairs share no
 * state and need no call order, and their collections stop when the ViewModel is cleared.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.RetryPaymentRequest
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _retryPayment = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val retryPayment: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> get() = _retryPayment

    fun requestRetryPayment(request: RetryPaymentRequest) {
        viewModelScope.launch {
            // The outer launch only builds the flow. launchIn starts a second coroutine that
            // collects it, so every call adds another collector, and earlier ones keep running
            // until viewModelScope is cancelled.
            orderRepository.requestRetryPayment(request).onEach {
                // LiveData.value must be set on the main thread, and this onEach runs in the
                // collector's viewModelScope context, which defaults to the main dispatcher.
                _retryPayment.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _savePromo = MutableLiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>()
    val savePromo: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>> get() = _savePromo

    fun requestSavePromo(promo: String?) {
        viewModelScope.launch {
            userRepository.savePromo(promo).onEach {
                // Each emission gets its own Event wrapper rather than reusing one instance.
                _savePromo.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    private val _getOrderDetails = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val getOrderDetails: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> get() = _getOrderDetails

    fun requestGetOrderDetails(request: GetOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestGetOrderDetails(request).onEach {
                _getOrderDetails.value = it
            }.launchIn(viewModelScope)
        }
    }

}
