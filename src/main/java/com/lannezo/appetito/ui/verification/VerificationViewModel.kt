package com.lannezo.appetito.ui.verification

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
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.model.request.ValidateRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The code-entry step: log-in with an SMS code (VerificationFragment, NewVerificationFragment),
 * verification of a changed email or phone (EmailVerificationFragment), and sending the code
 * again for either.
 */
@HiltViewModel
class VerificationViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val configRepository: ConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _auth = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val auth: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _auth

    /**
     * Sends phone, dial code and the typed code (customer/auth). On success the user and the
     * token are stored, and the stored location is validated again so that the user's own
     * addresses are saved with it, all before the success reaches auth. A screen that leaves on
     * that success therefore never cuts the saving short.
     */
    fun requestAuth(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestAuth(request).onEach { response ->
                if (response is NetworkResponse.Success) {
                    response.body.data?.let { authBean ->
                        saveLogin(authBean)
                    }
                }
                _auth.value = response
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Waits for each save to report (the first result that is not Loading) before going on.
     */
    private suspend fun saveLogin(authBean: AuthBean) {
        userRepository.saveAuth(authBean).firstOrNull { it !is NetworkResponse.Loading }
        authBean.token?.let { token ->
            userRepository.saveToken(token).firstOrNull { it !is NetworkResponse.Loading }
        }
        val location = userRepository.loadLocation().firstOrNull { it !is NetworkResponse.Loading }
        if (location is NetworkResponse.Success) {
            location.body.data?.let { saved ->
                // The current address wins over the plain device location, as in the start-up
                // routing.
                val latitude = saved.currentAddresses?.latitude ?: saved.location?.latitude
                val longitude = saved.currentAddresses?.longitude ?: saved.location?.longitude
                if (latitude != null && longitude != null) {
                    configRepository.requestValidateLocationWithSave(
                        ValidateRequestModel(latitude, longitude)
                    ).firstOrNull()
                }
            }
        }
    }

    /**
     * Results of requestVerify, the "send again" of every code screen. The screens only use its
     * Loading states.
     */
    private val _updateProfile = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val updateProfile: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _updateProfile

    /**
     * Asks the server to send a new code (customer/auth/verify) to the phone or email in the
     * request.
     */
    fun requestVerify(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestVerify(request).onEach {
                _updateProfile.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _verifyProfile = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()
    val verifyProfile: LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
        get() = _verifyProfile

    /**
     * Confirms a changed email or phone with its code (customer/profile/verify).
     */
    fun requestVerifyProfile(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestVerifyProfile(request).onEach {
                // The verified email or phone is stored, so the profile and account screens show it
                if (it is NetworkResponse.Success) it.body.data?.let { authBean -> userRepository.saveAuth(authBean).firstOrNull() }
                _verifyProfile.value = it
            }.launchIn(viewModelScope)
        }
    }
}
