/*
 * Loads point progress from the repository once, when the view model is created, and publishes
 * every response the returned flow emits through read-only LiveData. Each emission replaces the
 * previous value, so observers see only the latest state.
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
import com.lannezo.appetito.model.PointProgressBean
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ProgressViewModel @Inject constructor(
    private val pointRepository: PointRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _getPointProgress: MutableLiveData<NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>> =
        MutableLiveData()
    val getPointProgress: LiveData<NetworkResponse<ResponseModel<PointProgressBean>, ErrorBean>> =
        _getPointProgress

    /**
     * Fetching in init runs the request once per view model instance, so observers that
     * resubscribe after a configuration change get the held value without a new call.
     */
    init {
        requestGetPointProgress()
    }

    private fun requestGetPointProgress() {
        viewModelScope.launch {
            // launchIn ties the collection to viewModelScope, so it stops when the view model is
            // cleared.
            pointRepository.requestPointProgress().onEach {
                _getPointProgress.value = it
            }.launchIn(viewModelScope)
        }
    }
}
