/*
 * Loads redeem data from the repository one page at a time and publishes each response the
 * returned flow emits through read-only LiveData. Page 1 is requested on creation, and later pages
 * replace the held value rather than adding to it.
 */
package com.lannezo.appetito.ui.points.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.point.PointRepository
import com.lannezo.appetito.model.RedeemBean
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class RedeemViewModel @Inject constructor(
    private val pointRepository: PointRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _getRedeem: MutableLiveData<NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>> =
        MutableLiveData()
    val getRedeem: LiveData<NetworkResponse<ResponseModel<RedeemBean>, ErrorBean>> =
        _getRedeem

    init {
        requestGetRedeem(1)
    }

    /**
     * Each call starts a separate collection in viewModelScope and leaves earlier ones running, so
     * whichever flow emits last decides the value observers see.
     */
    fun requestGetRedeem(page: Int) {
        viewModelScope.launch {
            pointRepository.requestRedeem(page).onEach {
                _getRedeem.value = it
            }.launchIn(viewModelScope)
        }
    }
}
