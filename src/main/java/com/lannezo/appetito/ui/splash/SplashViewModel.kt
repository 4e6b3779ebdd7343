/*
 * Turns each repository flow into LiveData that the start-up screens observe. A request method
 * collects a flow in viewModelScope and copies each emitted NetworkResponse into its own private
 * MutableLiveData, which is exposed read-only. Config, tutorials and location coverage come from
 * ConfigRepository, and everything stored on the device comes from UserRepository. Every save
 * method except requestSaveLocation collects its flow only so that it runs, and publishes nothing.
 * All collections end when the view model is cleared, because each one is launched in
 * viewModelScope.
 */
package com.lannezo.appetito.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.TutorialBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ConfigRequestBean
import com.lannezo.appetito.model.request.ValidateRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Start-up state shared by SplashActivity, UpdateActivity, TutorialsActivity (through
 * BaseLocationActivity), CheckPermissionActivity and ValidateLocationActivity: remote config,
 * tutorials and location coverage, and the stored language, auth, logout flag, gender flag,
 * tutorial flag, location and notification. Every result is plain LiveData.
 */
@HiltViewModel
class SplashViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Only this class writes the responses, and config is the read-only view of them. A new
     * observer gets the latest value at once. So an activity recreated after rotation sees the
     * last config response, even a Loading one, without asking again.
     */
    private val _config = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val config: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _config

    /**
     * The repository stores the config, currency and tenant before the response is emitted.
     */
    fun requestConfig(request: ConfigRequestBean) {
        // The outer launch only starts another coroutine, and launchIn(viewModelScope) does the
        // collecting. Each call therefore adds one more collector: calling twice leaves two flows
        // writing to _config, and whichever emits last wins.
        viewModelScope.launch {
            configRepository.requestConfig(request).onEach {
                // This runs on the main thread, so assigning value directly is allowed.
                // viewModelScope dispatches there, and onEach sits downstream of any dispatcher
                // change made inside the repository.
                _config.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _loadConfig

    /**
     * The config stored by the last requestConfig, without a network call.
     */
    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig().onEach {
                // Writes to _loadConfig, not _config, so an observer of config never sees the
                // stored copy, and an observer of loadConfig never sees the network response.
                _loadConfig.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _tutorial = MutableLiveData<NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>>()
    val tutorial: LiveData<NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>>
        get() = _tutorial

    fun requestTutorial() {
        viewModelScope.launch {
            // These are the remote tutorial pages; the local flag for whether they were shown is
            // kept separately in _loadTutorialLocal.
            configRepository.requestTutorials().onEach {
                _tutorial.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _validateLocation = MutableLiveData<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>()
    val validateLocation: LiveData<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>
        get() = _validateLocation

    fun requestValidateLocation(request: ValidateRequestModel) {
        viewModelScope.launch {
            // Each request adds its own collector. If two locations are checked in quick
            // succession, the earlier answer ends up last in _validateLocation when its flow emits
            // later.
            configRepository.requestValidateLocation(request).onEach {
                _validateLocation.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Wraps the stored language in the same NetworkResponse shape as the network calls, so
     * observers handle local and remote results the same way.
     */
    private val _lang = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val lang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _lang

    fun requestLang() {
        viewModelScope.launch {
            userRepository.loadLang().onEach {
                _lang.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The saved value is not published, so lang keeps the value it was loaded with.
     */
    fun saveLang(lang: String) {
        viewModelScope.launch {
            // Collected only so that the save runs; anything it emits is dropped.
            userRepository.saveLang(lang).launchIn(viewModelScope)
        }
    }

    private val _loadAuth = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val loadAuth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _loadAuth

    /**
     * A success with null data means nobody is logged in.
     */
    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth().onEach {
                _loadAuth.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _isLogout = MutableLiveData<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>()
    val isLogout: LiveData<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>
        get() = _isLogout

    fun requestLoadIsLogout() {
        viewModelScope.launch {
            userRepository.loadIsLogout().onEach {
                _isLogout.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun requestSaveIsLogout(isLogout: Boolean) {
        viewModelScope.launch {
            // Nothing is published, so isLogout keeps its old value until requestLoadIsLogout is
            // called again.
            userRepository.saveIsLogout(isLogout).launchIn(viewModelScope)
        }
    }

    private val _loadGender = MutableLiveData<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>()
    val loadGender: LiveData<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>
        get() = _loadGender

    fun requestLoadGender() {
        viewModelScope.launch {
            userRepository.loadGenderDialog().onEach {
                _loadGender.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun requestSaveGender(genderBean: GenderBean) {
        viewModelScope.launch {
            userRepository.saveGenderDialog(genderBean).launchIn(viewModelScope)
        }
    }

    private val _loadTutorialLocal = MutableLiveData<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>()
    val loadTutorialLocal: LiveData<NetworkResponse<ResponseModel<Boolean>, ErrorBean>>
        get() = _loadTutorialLocal

    /**
     * Whether the tutorial was already shown on this device.
     */
    fun requestLoadTutorialLocal() {
        viewModelScope.launch {
            userRepository.loadTutorial().onEach {
                _loadTutorialLocal.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun requestSaveTutorialLocal(shown: Boolean) {
        viewModelScope.launch {
            // Both this save and a following requestLoadTutorialLocal run as separate collections.
            // Nothing here orders them, so a load started right after may finish before the save
            // does.
            userRepository.saveTutorial(shown).launchIn(viewModelScope)
        }
    }

    private val _loadLocation = MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val loadLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _loadLocation

    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation().onEach {
                _loadLocation.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _saveLocation = MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val saveLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _saveLocation

    fun requestSaveLocation(saveLocationBean: SaveLocationBean) {
        viewModelScope.launch {
            // Unlike the other saves, this one publishes its result in _saveLocation, so a caller
            // can react once the location is stored. It does not refresh loadLocation.
            userRepository.saveLocation(saveLocationBean).onEach {
                _saveLocation.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Keeps the notification a launch came from, for MainActivity to open once home has loaded.
     */
    fun requestSaveNotification(localNotificationBean: LocalNotificationBean) {
        viewModelScope.launch {
            userRepository.saveNotification(localNotificationBean).launchIn(viewModelScope)
        }
    }
}
