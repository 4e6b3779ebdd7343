package com.lannezo.appetito.ui.faqs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.model.FaqsBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Pages of FAQs for FaqsFragment. Every page, the first one included, arrives on getFaq.
 */
@HiltViewModel
class FaqsViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _getFaq = MutableLiveData<NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>>()
    val getFaq: LiveData<NetworkResponse<ResponseModel<FaqsBean>, ErrorBean>>
        get() = _getFaq

    init {
        // FaqsFragment only asks for later pages and refreshes, so page 1 is requested here.
        requestGetFaq(1)
    }

    fun requestGetFaq(page: Int?) {
        viewModelScope.launch {
            configRepository.requestFaq(page).onEach {
                _getFaq.value = it
            }.launchIn(viewModelScope)
        }
    }
}
