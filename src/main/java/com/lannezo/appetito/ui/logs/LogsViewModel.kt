/*
 * Loads paged log data from ConfigRepository and exposes each emitted network response through
 * read-only LiveData. Creating the ViewModel requests page 1 right away, so observers get a first
 * result without calling anything. Later pages come from further calls to requestGetLogs.
 */
package com.lannezo.appetito.ui.logs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.model.LogsBean

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LogsViewModel@Inject constructor(private val configRepository: ConfigRepository,
                                       private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _getLogs = MutableLiveData<NetworkResponse<ResponseModel<LogsBean>, ErrorBean>>()
    val getLogs: LiveData<NetworkResponse<ResponseModel<LogsBean>, ErrorBean>>
        get() = _getLogs

    init {
        requestGetLogs(1)
    }

     /**
      * Each call starts a collector in viewModelScope, and every emission replaces the LiveData
      * value. Collection stops when the ViewModel is cleared and its scope is cancelled.
      */
     fun requestGetLogs(page: Int?) {
         viewModelScope.launch {
            configRepository.requestLogs(page).onEach { _getLogs.value = it }.launchIn(viewModelScope)
        }
    }
}
