/*
 * Holds the notification screen's state as LiveData fed by repository flows: notification pages,
 * notification settings and their updates, user config, auth and saved location, plus checkout and
 * order-detail results. Each request method starts a coroutine that subscribes to a repository
 * flow and copies every emission into its private MutableLiveData; the public property exposes
 * that stream read-only. Location, checkout and order-detail results are wrapped in Event, while
 * the rest are stored as they are. Auth, config, location and notification page 1 are requested on
 * construction, and the rest wait for the screen to call them.
 */
package com.lannezo.appetito.ui.notification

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
import com.lannezo.appetito.model.NotificationBean
import com.lannezo.appetito.model.NotificationSettingBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.NotificationSettingRequest
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    private val homeRepository: HomeRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _getNotification = MutableLiveData<NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>>()
    val getNotification: LiveData<NetworkResponse<ResponseModel<NotificationBean>, ErrorBean>> get() = _getNotification
    /**
     * The page value goes to the repository unchanged, null included. Each call adds a new
     * collection without cancelling earlier ones, so all of them write to the same LiveData and
     * the latest emission wins.
     */
    fun requestGetNotification(page:Int?){
        viewModelScope.launch {
            // launchIn collects in viewModelScope's own context rather than the enclosing
            // coroutine's, so the collection is tied to this ViewModel's lifetime.
            configRepository.requestNotification(page).onEach {
                _getNotification.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _loadLocation = MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>()
    val loadLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>> get() = _loadLocation

    private val _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>,ErrorBean>>()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> get() = _loadConfig

    private val _loadAuth = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val loadAuth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> get() = _loadAuth

    private val _getSetting = MutableLiveData<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>>()
    val getSetting: LiveData<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>> get() = _getSetting
    fun requestGetSetting(){
        viewModelScope.launch {
            configRepository.requestNotificationSetting().onEach {
                _getSetting.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Kept apart from getSetting, so the outcome of a save never replaces the loaded settings the
     * screen is showing.
     */
    private val _updateSetting = MutableLiveData<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>>()
    val updateSetting: LiveData<NetworkResponse<ResponseModel<NotificationSettingBean>, ErrorBean>> get() = _updateSetting

    fun requestUpdateSetting(notificationSettingRequest: NotificationSettingRequest){
        viewModelScope.launch {
            configRepository.requestUpdateNotificationSetting(notificationSettingRequest).onEach {
                _updateSetting.value = it
            }.launchIn(viewModelScope)
        }
    }


    fun requestLoadConfig() {
        // Only the call to loadConfig runs on the IO dispatcher. launchIn(viewModelScope) collects
        // on viewModelScope's main dispatcher, which is what lets the setter assign .value, since
        // LiveData allows that only on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loadConfig().onEach { response ->
                _loadConfig.value = response
            }.launchIn(viewModelScope)
        }
    }

    fun requestLoadAuth() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loadAuth().onEach { response ->
                _loadAuth.value = response
            }.launchIn(viewModelScope)
        }
    }

    fun requestLoadLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission is wrapped in a new Event before it is published, unlike the config
            // and auth streams.
            userRepository.loadLocation().onEach { response ->
                _loadLocation.value = Event(response)
            }.launchIn(viewModelScope)
        }
    }


    /**
     * Property initializers and init blocks run in declaration order, so every LiveData these four
     * calls write is declared above this block. If one of those fields moved below it, a result
     * could arrive before the field is set.
     */
    init {
        requestLoadAuth()
        requestLoadConfig()
        requestLoadLocation()
        requestGetNotification(1)
    }
    /**
     * Checkout results are published as Event objects, the same way as location and order details.
     */
    private val _checkOut = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val checkOut: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>> get() = _checkOut
    fun requestCheckOut(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request).onEach {
                _checkOut.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    private val _orderDetails = MutableLiveData<Event<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>>()
    val orderDetails: LiveData<Event<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>> get() = _orderDetails
    /**
     * The request object is passed through unchanged. Repeated calls stack further collections on
     * _orderDetails, in the same way as the other request methods.
     */
    fun requestOrderDetails(request: GetOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestGetOrderDetails(request).onEach {
                _orderDetails.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }
}
