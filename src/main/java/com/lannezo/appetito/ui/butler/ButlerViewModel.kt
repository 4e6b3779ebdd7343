/*
 * Exposes language, saved location, config and auth results from the user repository to the UI as
 * LiveData. Each request method collects a repository flow and stores every emission in its
 * private MutableLiveData, which observers read through the matching read-only property. Language
 * loads once at construction; the other three load only when their request method is called. Every
 * emission is wrapped in Event except config, which is stored as the bare NetworkResponse.
 */
package com.lannezo.appetito.ui.butler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ButlerViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _lang: MutableLiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>> = MutableLiveData()
    val lang: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>> = _lang

    init {
        requestLang()
    }

    fun requestLang() {
        // launchIn starts its own job in viewModelScope, so collection keeps running after this
        // outer coroutine ends and stops when the ViewModel is cleared. Assigning value directly
        // relies on viewModelScope running on the main thread, and each call adds another
        // collector writing to _lang.
        viewModelScope.launch {
            userRepository.loadLang()
                    .onEach { _lang.value = Event(it) }
                    .launchIn(viewModelScope)
        }
    }

    private val _loadLocation: MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>> = MutableLiveData()
    val loadLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>> = _loadLocation
    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation()
                    .onEach { _loadLocation.value = Event(it) }
                    .launchIn(viewModelScope)
        }
    }

    private val _loadConfig: MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> = MutableLiveData()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> = _loadConfig
    fun requestLoadConfig() {
        // Observers that attach later get the last stored config, because LiveData hands new
        // observers its current value.
        viewModelScope.launch {
            userRepository.loadConfig()
                    .onEach { _loadConfig.value = it }
                    .launchIn(viewModelScope)
        }
    }

    private val _loadAuth: MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>> = MutableLiveData()
    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>> = _loadAuth
    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth()
                    .onEach { _loadAuth.value = Event(it) }
                    .launchIn(viewModelScope)
        }
    }

}
