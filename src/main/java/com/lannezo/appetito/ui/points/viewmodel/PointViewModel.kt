/*
 * Exposes points data to the UI as LiveData fed by repository Flows. Each request method collects
 * its Flow in viewModelScope and writes every emission into a private MutableLiveData, which is
 * exposed read-only. Home points load when the view model is created, while config, redemption and
 * home refresh run only when called. Redeem and refresh results are wrapped in Event; home and
 * config results are stored as plain values.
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
import com.lannezo.appetito.model.HomePointBean
import com.lannezo.appetito.model.PointConfigBean
import com.lannezo.appetito.model.Voucher
import com.lannezo.appetito.model.request.RedeemRequest
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PointViewModel @Inject constructor(
    private val pointRepository: PointRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**=======================================
     *              POINT HOME PAGE
     * =======================================*/
    private val _getPointHome = MutableLiveData<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>>()
    val getPointHome: LiveData<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>>
        get() = _getPointHome

    // The home points are loaded as soon as the view model is created
    init {
        // Property initializers and init blocks run in textual order, so _getPointHome must be
        // declared above this block or it would be null when an emission arrives.
        requestGetPointHome()
    }

    fun requestGetPointHome() {
        // launchIn starts the collection as its own job in viewModelScope, so it is cancelled when
        // the view model is cleared. Every call starts another collector writing to the same
        // LiveData.
        viewModelScope.launch {
            pointRepository.requestHomePoint()
                .onEach {
                    // Setting value needs the main thread; onEach runs in the collecting scope,
                    // which is viewModelScope on the main dispatcher.
                    _getPointHome.value = it
                }.launchIn(viewModelScope)

        }
    }

    /**=======================================
     *              POINT CONFIG
     * =======================================*/
    private val _getPointConfig = MutableLiveData<NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>>()
    val getPointConfig: LiveData<NetworkResponse<ResponseModel<PointConfigBean>, ErrorBean>>
        get() = _getPointConfig

    fun requestGetPointConfig() {
        viewModelScope.launch {
            pointRepository.requestPointConfig()
                .onEach {
                    _getPointConfig.value = it
                }.launchIn(viewModelScope)

        }
    }

    /**=======================================
     *              REDEEM VOUCHER
     * =======================================*/
    private val _redeemVoucher = MutableLiveData<Event<NetworkResponse<ResponseModel<Voucher>, ErrorBean>>>()
    val redeemVoucher: LiveData<Event<NetworkResponse<ResponseModel<Voucher>, ErrorBean>>>
        get() = _redeemVoucher

    fun requestRedeemVoucher(redeemRequest: RedeemRequest) {
        viewModelScope.launch {
            pointRepository.requestRedeemVoucher(redeemRequest)
                .onEach {
                    // A new Event wraps each emission, unlike the plain values in the home and
                    // config streams.
                    _redeemVoucher.value = Event(it)
                }.launchIn(viewModelScope)

        }
    }

    private val _updatePointHome = MutableLiveData<Event<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>>>()
    val updatePointHome: LiveData<Event<NetworkResponse<ResponseModel<HomePointBean>, ErrorBean>>>
        get() = _updatePointHome

    /**
     * Calls the same repository request as requestGetPointHome but publishes to a separate stream,
     * so a refresh leaves getPointHome's value unchanged.
     */
    fun requestUpdatePointHome() {
        viewModelScope.launch {
            pointRepository.requestHomePoint()
                .onEach {
                    _updatePointHome.value = Event(it)
                }.launchIn(viewModelScope)

        }
    }
}
