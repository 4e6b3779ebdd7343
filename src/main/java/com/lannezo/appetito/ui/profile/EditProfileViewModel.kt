package com.lannezo.appetito.ui.profile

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
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Stored auth and config for EditProfileFragment, and the profile update it sends. The results
 * are plain LiveData, so a recreated view gets the last value again.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _loadAuth = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val loadAuth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _loadAuth

    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth().onEach {
                _loadAuth.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _loadConfig

    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig().onEach {
                _loadConfig.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _updateProfile = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val updateProfile: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _updateProfile

    /**
     * The request carries only the edited field. A success with null data means the server sent
     * a code that still has to be verified.
     */
    fun requestUpdateProfile(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestUpdateProfile(request).onEach {
                // An applied change is stored, so the profile and account screens show it
                if (it is NetworkResponse.Success) it.body.data?.let { authBean -> userRepository.saveAuth(authBean).firstOrNull() }
                _updateProfile.value = it
            }.launchIn(viewModelScope)
        }
    }
}
