/*
 * Loads and sends checkout-related data by turning repository flows into LiveData that the UI
 * observes. Each request method launches in viewModelScope, gets a Flow from OrderRepository or
 * UserRepository and collects it with onEach plus launchIn. Each emission is written into its own
 * backing MutableLiveData, which is exposed through a read-only getter. Building the view model
 * starts loading config, group config, the stored notification and the stored location. Everything
 * else waits for the UI to call a request method. Most results are wrapped in Event; notification,
 * group config, added address, created order and icons are published bare.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.model.request.OrderRequest
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Both repositories arrive through constructor injection. The only state is the LiveData fields.
 * Every collector lives in viewModelScope, so all collection is cancelled when the view model is
 * cleared.
 */
class CheckOutViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    private val _loadLocation = MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>()
    val loadLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>
        get() = _loadLocation

    private val _loadPromo = MutableLiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>()
    val loadPromo: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>
        get() = _loadPromo

    private val _loadNotification = MutableLiveData<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>()
    val loadNotification: LiveData<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>
        get() = _loadNotification

    /**
     * Backing fields marked internal rather than private can be written directly by other code in
     * the same module, not only by this class's collectors.
     */
    internal val _loadConfig = MutableLiveData<Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>>()
    val loadConfig: LiveData<Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>>
        get() = _loadConfig

    internal val _configGroup = MutableLiveData<NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>>()
    val configGroup: LiveData<NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>>
        get() = _configGroup

    /**
     * Property initializers and init blocks run in textual order. This block relies on the five
     * backing fields it targets being declared above it; fields declared below are still
     * unassigned at this point. The four loads run concurrently, so their results may arrive in
     * any order.
     */
    init {
        requestLoadConfig()
        requestConfig()
        requestLoadNotification()
        requestLoadLocation()
    }

    internal val _addAddress = MutableLiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>()
    val addAddress: LiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
        get() = _addAddress

    /**
     * Each call starts a new collector and never cancels earlier ones. Two calls can therefore
     * both keep writing into the same LiveData, and the last emission to arrive wins.
     */
    fun requestAddAddress(request: AddAddressRequest) {
        viewModelScope.launch {
            // The outer coroutine ends as soon as launchIn starts the inner collector. The
            // collector runs in viewModelScope's own context, which is where the LiveData value is
            // set.
            orderRepository.requestAddAddress(request)
                .onEach { _addAddress.value = it }
                .launchIn(viewModelScope)
        }
    }

    internal val _checkOut = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val checkOut: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _checkOut

    /**
     * This method and five others (promo, change address, sub payment, wallet, join group) all
     * call requestCheckOutData with the same request type. Each writes to a separate LiveData, so
     * an observer sees only the responses from its own action.
     */
    fun requestCheckOut(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _checkOut.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _promo = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val promo: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _promo

    fun requestPromo(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _promo.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    internal val _changeAddress = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val changeAddress: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _changeAddress

    fun requestChangeAddress(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _changeAddress.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    internal val _subPayment = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val subPayment: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _subPayment

    fun requestChangeSubPayment(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _subPayment.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    fun requestLoadLocation() {
        // Dispatchers.IO covers only the call that builds the flow. launchIn(viewModelScope)
        // collects in viewModelScope's context instead of IO, which lets the onEach setter assign
        // value directly.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loadLocation()
                .onEach { _loadLocation.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _saveLocation = MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>()
    val saveLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>
        get() = _saveLocation

    fun requestSaveLocation(saveLocationBean: SaveLocationBean) {
        viewModelScope.launch {
            userRepository.saveLocation(saveLocationBean)
                .onEach { _saveLocation.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    internal val _loadAuth = MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _loadAuth

    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth()
                .onEach { _loadAuth.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _updateProfile = MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val updateProfile: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _updateProfile

    fun requestUpdateProfile(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestUpdateProfile(request)
                .onEach {
                    // The applied change is stored, as the profile edit does
                    if (it is NetworkResponse.Success) it.body.data?.let { authBean -> userRepository.saveAuth(authBean).firstOrNull() }
                    // The response is published only after saveAuth's first emission or its
                    // completion, so on success the stored auth is already updated when observers
                    // react. Failures, and successes with null data, are published without saving.
                    _updateProfile.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }

    internal val _createOrder = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val createOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
        get() = _createOrder

    fun requestCreateOrder(data: OrderRequest) {
        viewModelScope.launch {
            orderRepository.requestCreateOrder(data)
                .onEach { _createOrder.value = it }
                .launchIn(viewModelScope)
        }
    }

    fun requestLoadPromo() {
        viewModelScope.launch {
            userRepository.loadPromo()
                .onEach { _loadPromo.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _savePromo = MutableLiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>()
    val savePromo: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>
        get() = _savePromo

    /**
     * A null promo is passed through to savePromo unchanged.
     */
    fun requestSavePromo(promo: String?) {
        viewModelScope.launch {
            userRepository.savePromo(promo)
                .onEach { _savePromo.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    fun requestSaveNotification(data: LocalNotificationBean?) {
        viewModelScope.launch {
            // No onEach handler is attached. The flow is collected only for its effect, its
            // emissions are discarded, and no LiveData reports how the save went.
            userRepository.saveNotification(data)
                .launchIn(viewModelScope)
        }
    }

    /**
     * This method is private and is called only from init, so the stored notification is read once
     * per view model.
     */
    private fun requestLoadNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loadNotification()
                .onEach { _loadNotification.value = it }
                .launchIn(viewModelScope)
        }
    }

    fun requestLoadConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.loadConfig()
                .onEach { _loadConfig.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    private val _walletBalance = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val walletBalance: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _walletBalance

    fun requestWallet(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _walletBalance.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    internal val _joinGroup = MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()
    val joinGroup: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _joinGroup

    fun requestJoinGroup(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _joinGroup.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Unlike the config load, this result is stored without an Event wrapper, so a new observer
     * receives the last group config value again.
     */
    fun requestConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            orderRepository.requestConfig()
                .onEach { _configGroup.value = it }
                .launchIn(viewModelScope)
        }
    }

    internal val _icon = MutableLiveData<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>>()
    val icon: LiveData<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>>
        get() = _icon

    /**
     * Icons are not part of the init loads; icon stays empty until the UI calls this method.
     */
    fun requestIcon() {
        viewModelScope.launch {
            orderRepository.requestIcon()
                .onEach { _icon.value = it }
                .launchIn(viewModelScope)
        }
    }
}
