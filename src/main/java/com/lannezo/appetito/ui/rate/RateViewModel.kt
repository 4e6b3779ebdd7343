package com.lannezo.appetito.ui.rate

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
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RateViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _lang = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val lang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _lang
    private val _loadNotification =
        MutableLiveData<Event<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>>()
    val loadNotification: LiveData<Event<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>>
        get() = _loadNotification

    init {
        // Loads on creation, so loadNotification gets a value without the screen asking.
        requestLoadNotification()
    }

    /**
     * Each call starts another collector. Earlier ones keep running until the ViewModel is
     * cleared.
     */
    fun requestLang() {
        viewModelScope.launch {
            userRepository.loadLang()
                .onEach {
                    // Setting value needs the main thread. viewModelScope runs on the main
                    // dispatcher, and launchIn ends collection when the ViewModel is cleared.
                    _lang.value = it
                }.launchIn(viewModelScope)
        }
    }

    private val _rateOrder = MutableLiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>()
    val rateOrder: LiveData<NetworkResponse<ResponseModel<OrderBean>, ErrorBean>>
        get() = _rateOrder

    fun requestRateOrder(request: AddRateRequest) {
        viewModelScope.launch {
            orderRepository.requestRateOrder(request)
                .onEach {
                    _rateOrder.value = it
                }.launchIn(viewModelScope)
        }
    }

    private val _skipRate = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val skipRate: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _skipRate

    fun requestSkipRate(id:Int) {
        // Runs in GlobalScope on the IO dispatcher, so the skip request outlives this ViewModel,
        // unlike the other requests. Nothing here observes its emissions.
        GlobalScope.launch(Dispatchers.IO) {
            orderRepository.requestSkipRate(id).launchIn(GlobalScope)
        }
    }

    fun requestSaveNotification(data: LocalNotificationBean?) {
        viewModelScope.launch {
            // The save is cancelled if the ViewModel is cleared before it finishes.
            userRepository.saveNotification(data).launchIn(viewModelScope)
        }
    }

    fun requestLoadNotification() {
        viewModelScope.launch {
            userRepository.loadNotification()
                .onEach {
                    _loadNotification.value = Event(it)
                }.launchIn(viewModelScope)
        }
    }
}
