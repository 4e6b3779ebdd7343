/*
 * Fetches the help texts each time requestGetHelp is called. The call collects
 * ConfigRepository.requestHelp in viewModelScope and copies each NetworkResponse into _getHelp,
 * which is read through getHelp.
 */
package com.lannezo.appetito.ui.terms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.model.HelpBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Loads the terms and privacy texts (customer/help) for TermsFragment.
 */
@HiltViewModel
class HelpViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Keeps the last response, so when TermsFragment observes again after its view is recreated,
     * it is shown that response before its new request answers.
     */
    private val _getHelp = MutableLiveData<NetworkResponse<ResponseModel<HelpBean>, ErrorBean>>()
    val getHelp: LiveData<NetworkResponse<ResponseModel<HelpBean>, ErrorBean>>
        get() = _getHelp

    fun requestGetHelp() {
        viewModelScope.launch {
            configRepository.requestHelp().onEach {
                // Set on the main thread, where viewModelScope runs the collection.
                _getHelp.value = it
            }.launchIn(viewModelScope)
        }
    }
}
