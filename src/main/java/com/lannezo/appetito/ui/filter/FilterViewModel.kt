/*
 * Exposes two server-driven streams to the filter screen. Language data is loaded from
 * UserRepository as soon as the ViewModel is built, and product filter options are fetched from
 * HomeRepository on demand for a ProductRequestModel. Each request collects a repository Flow
 * inside viewModelScope and copies every emitted NetworkResponse into a private MutableLiveData,
 * which the UI observes through a read-only LiveData.
 */
package com.lannezo.appetito.ui.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.home.HomeRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FilterViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,

    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _lang = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    /**
     * _lang is declared above this block, so it already exists when requestLang writes to it
     * during construction.
     */
    init {
        requestLang()
    }
    private val _filter =
        MutableLiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>>()


    /**
     * Encapsulated LiveData
     */
    val lang: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _lang

    /**
     * Filter results are wrapped in Event, while lang values are posted as they come.
     */
    val filter: LiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>>
        get() = _filter

    fun requestFilter(productRequestModel: ProductRequestModel) {
        // launchIn starts the collection as its own child of viewModelScope, so each call adds
        // another collector that runs until its flow completes or the ViewModel is cleared.
        viewModelScope.launch {
            homeRepository
                .requestProductFilter(productRequestModel)
                .onEach { _filter.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }
    fun requestLang() {
        viewModelScope.launch {
            userRepository.loadLang()
                .onEach {
                    _lang.value = it
                }
                .launchIn(viewModelScope)
        }
    }
}
