/*
 * Holds two LiveData streams of paged point results from PointRepository, one for current points
 * and one for expiring points. Both request methods call the same repository query and differ only
 * in which LiveData receives each emitted NetworkResponse.
 */
package com.lannezo.appetito.ui.points.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.point.PointRepository
import com.lannezo.appetito.model.PointBean
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ExpireViewModel
@Inject
constructor(private val pointRepository: PointRepository) : ViewModel() {

    private val _getPoint = MutableLiveData<NetworkResponse<ResponseModel<PointBean>, ErrorBean>>()
    private val _getExpire = MutableLiveData<NetworkResponse<ResponseModel<PointBean>, ErrorBean>>()

    val getPoint: LiveData<NetworkResponse<ResponseModel<PointBean>, ErrorBean>>
        get() = _getPoint
    val getExpire: LiveData<NetworkResponse<ResponseModel<PointBean>, ErrorBean>>
        get() = _getExpire

    init {
        // Loads the first page of active points as soon as the ViewModel is created, so observers
        // of getPoint get data without asking for it.
        requestGetPoint("active", 1)
    }

    fun requestGetPoint(status: String, page: Int) {
        viewModelScope.launch {
            // Each call starts another collection in viewModelScope that lives until the ViewModel
            // is cleared.
            pointRepository.requestPoints(status, page).onEach {
                _getPoint.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun requestGetExpire(status: String, page: Int) {
        viewModelScope.launch {
            pointRepository.requestPoints(status, page).onEach {
                _getExpire.value = it
            }.launchIn(viewModelScope)
        }
    }
}
