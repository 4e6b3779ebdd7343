/*
 * Connects the config, user, order and home repositories to the screens. Each request method
 * collects a repository flow and writes every emission into a private MutableLiveData, which the
 * UI observes through a read-only LiveData getter. Control runs from the request call, to a
 * coroutine in viewModelScope, to the flow collection, to the LiveData update. Collections in
 * viewModelScope stop when the ViewModel is cleared. Several streams wrap each response in Event,
 * while the notification save and FCM calls expose no result.
 */
package com.lannezo.appetito.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.data.source.home.HomeRepository
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddFcmRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.ConfigRequestBean
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.ProductDetailsRequestModel
import com.lannezo.appetito.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt injects the four repositories and the SavedStateHandle through this constructor.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val homeRepository: HomeRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * This holds the newest remote config response, including error responses carried as
     * NetworkResponse. It stays null until the first emission.
     */
    private val _config = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val config: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> get() = _config
    /**
     * Each call starts a new collector and does not cancel earlier ones. Two calls leave two
     * collections writing into _config, and whichever emits last sets the value.
     */
    fun requestConfig(request: ConfigRequestBean) {
        viewModelScope.launch {
            // The outer launch only calls launchIn, which starts the collection as a separate
            // child of viewModelScope and returns at once. Setting value directly works because
            // viewModelScope dispatches on the main thread.
            configRepository.requestConfig(request)
                .onEach { _config.value = it }
                .launchIn(viewModelScope)
        }
    }

    // Runs in GlobalScope so the save outlives this ViewModel
    fun requestSaveNotification(data: LocalNotificationBean?) {
        // Because launchIn(GlobalScope) starts the collection as its own top-level job, neither
        // the outer coroutine nor clearing the ViewModel cancels it. A null data is passed to the
        // repository unchanged, and all emissions are discarded.
        GlobalScope.launch {
            userRepository.saveNotification(data)
                .launchIn(GlobalScope)
        }
    }

    private val _loadNotification =
        MutableLiveData<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>()
    val loadNotification: LiveData<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>> get() = _loadNotification
    /**
     * This follows the same collect-and-post pattern as requestConfig, reading the stored
     * notification through userRepository.
     */
    fun requestLoadNotification() {
        viewModelScope.launch {
            userRepository.loadNotification()
                .onEach { _loadNotification.value = it }
                .launchIn(viewModelScope)
        }
    }

    private val _loadConfig =
        MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> get() = _loadConfig
    /**
     * This stream is separate from config: it comes from userRepository, while config comes from
     * configRepository. Both carry ConfigBean responses and can be observed independently.
     */
    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig()
                .onEach { _loadConfig.value = it }
                .launchIn(viewModelScope)
        }
    }

    private val _loadAuth = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val loadAuth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> get() = _loadAuth
    /**
     * This collects the auth response from userRepository into _loadAuth, with repeat calls adding
     * extra collectors.
     */
    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth()
                .onEach { _loadAuth.value = it }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Unlike the streams above, each emission here is wrapped in a new Event before it is set, so
     * every response reaches observers as a fresh wrapper.
     */
    private val _loadLocation =
        MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>()
    val loadLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>> get() = _loadLocation
    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation()
                .onEach { _loadLocation.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _checkOut =
        MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val checkOut: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>> get() = _checkOut
    /**
     * The checkout result is wrapped in Event, the same way as loadLocation, and the request is
     * passed to orderRepository unchanged.
     */
    fun requestCheckOut(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _checkOut.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _details =
        MutableLiveData<Event<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>>()
    val details: LiveData<Event<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>> get() = _details
    /**
     * Product detail responses from homeRepository are posted as Event wrappers into _details.
     */
    fun requestProductDetails(product: ProductDetailsRequestModel) {
        viewModelScope.launch {
            homeRepository.requestProductDetails(product)
                .onEach { _details.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _orderDetails =
        MutableLiveData<Event<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>>()
    val orderDetails: LiveData<Event<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>> get() = _orderDetails
    /**
     * Order detail responses from orderRepository are posted as Event wrappers into _orderDetails.
     */
    fun requestOrderDetails(request: GetOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestGetOrderDetails(request)
                .onEach { _orderDetails.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    fun requestAddFcm(request: AddFcmRequest) {
        // The outer coroutine runs on Dispatchers.IO, but launchIn(viewModelScope) runs the
        // collection on viewModelScope's dispatcher instead. The flow is collected only for its
        // side effects and is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.requestAddFcm(request)
                .launchIn(viewModelScope)
        }
    }
}
