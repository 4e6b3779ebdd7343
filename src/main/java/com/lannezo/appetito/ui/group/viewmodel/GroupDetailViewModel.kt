/*
 * Loads a group's rules and details from the order repository and republishes each emitted network
 * response through read-only LiveData for the UI to observe. Rules load as soon as the view model
 * is created, while details wait for a GroupRequest. Collection runs in viewModelScope and stops
 * when the view model is cleared.
 */
package com.lannezo.appetito.ui.group.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.model.GroupDetailsBean
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GroupRequest
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GroupDetailViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val _rules = MutableLiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>()
    val rules: LiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>> get() = _rules

    /**
     * This block comes after _rules because initialisers and init blocks run in declaration order,
     * so an emission during construction finds the LiveData already built.
     */
    init {
        requestGetRules()
    }

    fun requestGetRules() {
        // launchIn starts collection as a separate job and returns at once, so every call adds
        // another collector that writes to _rules.
        viewModelScope.launch {
            orderRepository.requestRules().onEach { _rules.value = it }.launchIn(viewModelScope)
        }
    }

    private val _details =
        MutableLiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>()
    val details: LiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>> get() = _details

    fun requestGroupDetails(groupRequest: GroupRequest) {
        viewModelScope.launch {
            orderRepository.requestGroupDetails(groupRequest = groupRequest).onEach {
                _details.value = it
            }.launchIn(viewModelScope)
        }

    }
}
