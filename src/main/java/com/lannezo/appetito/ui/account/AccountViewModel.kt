/*
 * Exposes account data from UserRepository and PointRepository to the UI as LiveData. Each request
 * method gets a Flow from a repository and collects it in viewModelScope, writing every emission
 * into a mutable holder that a read-only LiveData property exposes. Creating the ViewModel starts
 * loading the config and the language. Auth and verify results are wrapped in Event; the other
 * results are published as they arrive, and the two logout calls publish nothing.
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
import com.lannezo.appetito.data.source.point.PointRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.PointProfileBean
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccountViewModel
@Inject constructor(private val userRepository: UserRepository, private val pointRepository: PointRepository, private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    // These are internal rather than private, so other code in the same module can write to them
    // directly, not only the request methods below.
    internal val _loadLang = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    internal val _loadAuth = MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    internal val _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()

    // This block depends on _loadLang and _loadConfig being declared above it, because Kotlin runs
    // property initializers and init blocks in textual order.
    init {
        requestLoadConfig()
        loadLang()
    }

    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _loadAuth
    val loadLang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _loadLang
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _loadConfig

    // Each call starts a new collection, and earlier collections are not cancelled. If a previous
    // flow is still emitting, both collections write to _loadAuth.
    fun requestLoadAuth() {
        // The outer coroutine only builds the flow. launchIn starts a separate job in
        // viewModelScope, whose main dispatcher lets the onEach block set LiveData.value, which
        // must be called on the main thread.
        viewModelScope.launch {
            userRepository
                    .loadAuth()
                    .onEach {
                        // Every emission, including intermediate states, is wrapped in a new
                        // Event.
                        _loadAuth.value = Event(it)
                    }
                    .launchIn(viewModelScope)
        }
    }


    internal val _loadToken = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val loadToken: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _loadToken

    fun requestLoadToken() {
        viewModelScope.launch {
            userRepository
                    .loadToken()
                    .onEach { _loadToken.value = it }
                    .launchIn(viewModelScope)
        }
    }

    private val _verify = MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    private val _saveLang = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    private val _getProfile = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val verify: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _verify

    fun requestVerify(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository
                    .requestVerify(request)
                    .onEach { _verify.value = Event(it) }
                    .launchIn(viewModelScope)
        }
    }

    fun loadLang() {
        viewModelScope.launch {
            userRepository
                    .loadLang()
                    .onEach { _loadLang.value = it }
                    .launchIn(viewModelScope)
        }
    }


    val saveLang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _saveLang

    // The result is published only on saveLang. loadLang keeps its earlier value until loadLang()
    // is called again.
    fun saveLang(lang: String) {
        viewModelScope.launch {
            userRepository.saveLang(lang)

                    .onEach {
                        _saveLang.value = it
                    }
                    .launchIn(viewModelScope)


        }

    }

    fun logout() {
        viewModelScope.launch {
            // The result is collected but not published anywhere.
            userRepository
                    .logout()
                    .onEach {
                    }
                    .launchIn(viewModelScope)
        }
    }

    // This direct assignment works only because _getProfile is initialized above.
    val getProfile: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = _getProfile
    fun requestGetProfile() {
        // Dispatchers.IO affects only the outer coroutine. Because launchIn uses viewModelScope,
        // the collection and the value assignment run on viewModelScope's dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            userRepository
                    .requestGetProfile()
                    .onEach {
                        _getProfile.value = it
                    }
                    .launchIn(viewModelScope)
        }

    }


    fun requestLogout() {
        // Runs in GlobalScope so the request outlives this ViewModel.
        GlobalScope.launch {
            // There is no onEach here, so every emission from requestLogout is collected and
            // dropped.
            userRepository
                    .requestLogout()
                    .launchIn(GlobalScope)
        }
    }

    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository
                    .loadConfig()
                    .onEach {
                        _loadConfig.value = it
                    }
                    .launchIn(viewModelScope)
        }
    }

    internal val _getPointProfile = MutableLiveData<NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>>()
    val getPointProfile: LiveData<NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>>
        get() = _getPointProfile

    // This is the only method that uses pointRepository. Like requestGetProfile, it builds the
    // flow on IO but collects it in viewModelScope.
    fun requestGetPointProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            pointRepository.requestPointProfile()
                    .onEach {
                        _getPointProfile.value = it
                    }
                    .launchIn(viewModelScope)
        }
    }


}
