/*
 * Loads referral data for the referrals screen. requestGetReferral collects the Flow from
 * UserRepository.requestGetReferral and writes each emitted NetworkResponse into a private
 * MutableLiveData. The screen observes that data through the read-only getReferral.
 */
package com.lannezo.appetito.ui.referrals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.ReferralBean
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ReferralsViewModel @Inject constructor(
  private val userRepository: UserRepository,
  private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

  private val _getReferral = MutableLiveData<NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>>()
  val getReferral : LiveData<NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>> = _getReferral

  fun requestGetReferral() {
    viewModelScope.launch {
      // onEach runs in the collector's context, the main dispatcher of viewModelScope, so
      // assigning value directly is allowed here. Every call starts one more collection that runs
      // until the ViewModel is cleared.
      userRepository.requestGetReferral().onEach {
        _getReferral.value = it
      }.launchIn(viewModelScope)
    }
  }
}
