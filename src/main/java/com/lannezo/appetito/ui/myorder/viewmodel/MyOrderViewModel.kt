/*
 * Turns repository calls for orders, groups, saved location, delivery days, reasons, the fresh
 * order list and ratings into LiveData streams for a screen. Each request method starts a
 * coroutine in viewModelScope that collects a repository Flow and writes every emission into a
 * private MutableLiveData, which observers read through a read-only getter. The getOrder and star
 * streams wrap each emission in Event, while the rest hold the raw NetworkResponse. Requests need
 * no fixed order, and each call starts its own collection that ends when viewModelScope is
 * cancelled.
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
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.DeliveryDayBean
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.ListOrderBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.ReasonBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.EditOrderRequest
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Both repositories and the SavedStateHandle come in through the injected constructor.
 */
class MyOrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Public mutable flag that starts as true; nothing in this class reads or changes it, so its
     * meaning is set by the code that uses it.
     */
    var needUpdate:Boolean = true

    /**
     * Each emission is wrapped in a new Event, so the same response object is never set twice
     * without a fresh wrapper around it.
     */
    private val _getOrder: MutableLiveData<Event<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>> =
        MutableLiveData()
    val getOrder: LiveData<Event<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>>
        get() = _getOrder

    fun requestGetOrder(
        request: GetOrderRequest
    ) {
        // The outer launch only starts the collection: launchIn starts a second job in the same
        // scope and returns at once. Each call adds another collector, so two overlapping calls
        // both write to _getOrder and the later emission wins.
        viewModelScope.launch {
            orderRepository.requestGetOrder(request)
                .onEach {
                    // Assigning value directly is allowed because onEach runs in the collector's
                    // context, and viewModelScope dispatches on the main thread.
                    _getOrder.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Without an Event wrapper, LiveData hands its last response to any observer that subscribes
     * again, for example after a configuration change.
     */
    private val _create: MutableLiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>> =
        MutableLiveData()
    val create: LiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
        get() = _create

    fun requestCreateGroup(
        groupRequest: GroupRequest
    ) {
        viewModelScope.launch {
            orderRepository.requestCreateGroup(groupRequest)
                .onEach {
                    _create.value = it
                }
                .launchIn(viewModelScope)
        }
    }


    private val _loadLocation: MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>> =
        MutableLiveData()
    val loadLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _loadLocation

    fun requestLoadLocation() {
        viewModelScope.launch {
            // The location comes from userRepository, not orderRepository, and it carries no
            // request arguments.
            userRepository.loadLocation()
                .onEach {
                    _loadLocation.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _getOrderDetails: MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> =
        MutableLiveData()
    val getOrderDetails: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
        get() = _getOrderDetails

    fun requestGetOrderDetails(request: GetOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestGetOrderDetails(request)
                .onEach {
                    _getOrderDetails.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * This stream and _reOrder share the OrderBean response type but use separate LiveData, so
     * observers can tell an edit result from a reorder result.
     */
    private val _updateOrder: MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> =
        MutableLiveData()
    val updateOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
        get() = _updateOrder

    fun requestUpdateOrder(request: EditOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestUpdateOrder(request)
                .onEach {
                    _updateOrder.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _reOrder: MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>> =
        MutableLiveData()
    val reOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
        get() = _reOrder

    /**
     * The Int is passed unchanged to requestReOrder and is not checked here.
     */
    fun requestReOrder(request: Int) {
        viewModelScope.launch {
            orderRepository.requestReOrder(request)
                .onEach {
                    _reOrder.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _deliveryDay: MutableLiveData<NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>> =
        MutableLiveData()
    val deliveryDay: LiveData<NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>>
        get() = _deliveryDay

    fun requestDeliveryDay(id: Int) {
        viewModelScope.launch {
            // The id is forwarded as is, and every DeliveryDayBean response is written to
            // _deliveryDay.
            orderRepository.requestDeliveryDays(id)
                .onEach {
                    _deliveryDay.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _reason: MutableLiveData<NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>> =
        MutableLiveData()
    val reason: LiveData<NetworkResponse<ResponseModel<List<ReasonBean>>, ErrorBean>>
        get() = _reason

    fun requestReason() {
        viewModelScope.launch {
            orderRepository.requestReason()
                .onEach {
                    _reason.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _loadFreshOrder: MutableLiveData<NetworkResponse<ResponseModel<List<String>>, ErrorBean>> =
        MutableLiveData()
    val loadFreshOrder: LiveData<NetworkResponse<ResponseModel<List<String>>, ErrorBean>>
        get() = _loadFreshOrder

    fun requestLoadFreshOrder() {
        viewModelScope.launch {
            // Loads the stored fresh order list as strings; requestSaveFreshOrder writes a list
            // back through the same repository.
            userRepository.loadFreshOrderList()
                .onEach {
                    _loadFreshOrder.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    fun requestSaveFreshOrder(data: List<String>) {
        viewModelScope.launch {
            // Emissions are dropped, but launchIn is still needed because a Flow's body runs only
            // while it is collected, so without it a cold flow would never perform the save.
            userRepository.saveFreshOrderList(data)
                .onEach {
                    // the save result is not observed
                }
                .launchIn(viewModelScope)
        }
    }

    private val _star: MutableLiveData<Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>> =
        MutableLiveData()
    val star: LiveData<Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>>
        get() = _star

    /**
     * The result is wrapped in Event like getOrder, and the OrderToBeRated response is passed on
     * unchanged.
     */
    fun requestRateStar(data: AddRateRequest) {
        viewModelScope.launch {
            orderRepository.requestRateStar(data)
                .onEach {
                    _star.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }
}
