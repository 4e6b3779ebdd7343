/*
 * Connects account screens to UserRepository through LiveData. Each request method starts a
 * coroutine, gets a Flow from the repository, and collects it. Every emitted NetworkResponse is
 * written into a private MutableLiveData, and observers read it through a public getter-only view.
 * Verify results are wrapped in Event, logout emissions are dropped, and requestLogout runs
 * outside the ViewModel's scope. No method depends on another having run first, so callers may
 * invoke them in any order.
 */
package com.lannezo.appetito.ui.account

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
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each section repeats one shape: a private mutable holder, a read-only getter over it, and a
 * request method that fills it from a repository Flow.
 */
class AuthViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Load Auth -----------------------------------------------
     */
    private val _loadAuth =
        MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    /**
     * The getter returns the same holder typed as LiveData, so only this class can assign values.
     */
    val loadAuth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _loadAuth

    fun requestLoadAuth() {
        // The outer launch only obtains the Flow. launchIn then starts a second coroutine in the
        // same scope to collect it, and both are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            userRepository.loadAuth()
                .onEach {
                    // Assigning value needs the main thread, which viewModelScope's main
                    // dispatcher provides. Each emission replaces the last, so a late observer
                    // sees only the newest response.
                    _loadAuth.value = it
                }.launchIn(viewModelScope)
        }
    }


    /** --------------------------------------------------------------------------------------------------
     * ------------------ Load Token -----------------------------------------------
     */
    private val _loadToken =
        MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val loadToken: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _loadToken

    /**
     * Calling this twice starts two collectors that both write _loadToken, and whichever emits
     * last wins.
     */
    fun requestLoadToken() {
        viewModelScope.launch {
            userRepository.loadToken()
                .onEach {
                    _loadToken.value = it
                }.launchIn(viewModelScope)
        }
    }

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Verify user ----------------------------------------------------------------
     */
    private val _verify =
        MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val verify: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _verify

    /**
     * The request model is forwarded to the repository unchanged.
     */
    fun requestVerify(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestVerify(request)
                .onEach {
                    // A new Event is built for every emission rather than reusing one.
                    _verify.value = Event(it)
                }.launchIn(viewModelScope)
        }
    }


    /** --------------------------------------------------------------------------------------------------
     * ------------------ Load Language -----------------------------------------------
     */
    private val _loadLang =
        MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val loadLang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _loadLang

    /**
     * This follows the same pattern as the request methods, writing each response into _loadLang.
     */
    fun loadLang() {
        viewModelScope.launch {
            userRepository.loadLang()
                .onEach {
                    _loadLang.value = it
                }.launchIn(viewModelScope)
        }
    }


    /** --------------------------------------------------------------------------------------------------
     * ------------------ Save Language -----------------------------------------------
     */
    private val _saveLang =
        MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val saveLang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _saveLang

    /**
     * The lang string goes to the repository as given, and the resulting responses land in
     * _saveLang.
     */
    fun saveLang(
        lang: String
    ) {
        viewModelScope.launch {
            userRepository.saveLang(lang)
                .onEach {
                    _saveLang.value = it
                }.launchIn(viewModelScope)
        }
    }

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Logout -----------------------------------------------
     */

    fun logout() {
        viewModelScope.launch {
            // The emissions are ignored, but the Flow must still be collected, because a cold Flow
            // does no work until something collects it.
            userRepository.logout()
                .onEach {

                }.launchIn(viewModelScope)
        }
    }

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Get Profile -----------------------------------------------
     */
    private val _getProfile =
        MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val getProfile: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _getProfile

    /**
     * Profile responses reuse the AuthBean type also used by loadAuth and verify.
     */
    fun requestGetProfile() {
        viewModelScope.launch {
            userRepository.requestGetProfile()
                .onEach {
                    _getProfile.value = it
                }.launchIn(viewModelScope)
        }
    }

    fun requestLogout() {
        // GlobalScope is not tied to the ViewModel, so this request keeps running after the screen
        // is cleared. Its results are collected and discarded.
        GlobalScope.launch {
            userRepository.requestLogout().launchIn(GlobalScope)
        }
    }

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Load Config -----------------------------------------------
     */
    private val _loadConfig =
        MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _loadConfig

    /**
     * Config responses carry a ConfigBean and are published through loadConfig.
     */
    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig()
                .onEach {
                    _loadConfig.value = it
                }.launchIn(viewModelScope)
        }
    }

    /** --------------------------------------------------------------------------------------------------
     * ------------------ Delete Profile -----------------------------------------------
     */
    private val _deleteProfile =
        MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val deleteProfile: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _deleteProfile

    /**
     * The deletion result is only published. Nothing in this class changes any other holder in
     * response.
     */
    fun requestDeleteProfile() {
        viewModelScope.launch {
            userRepository.requestDeleteProfile()
                .onEach {
                    _deleteProfile.value = it
                }.launchIn(viewModelScope)
        }
    }
}
