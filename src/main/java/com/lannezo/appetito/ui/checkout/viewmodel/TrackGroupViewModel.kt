/*
 * Exposes two repository requests, group creation and the rules lookup, to the UI as LiveData.
 * Each request method collects the repository's flow in viewModelScope and writes every emitted
 * NetworkResponse into a private MutableLiveData. Observers read it through a read-only getter.
 */
package com.lannezo.appetito.ui.checkout.viewmodel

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
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class TrackGroupViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle,
): ViewModel() {

    /**
     * The private mutable holder means only this class can publish results; the UI sees only the
     * LiveData view below.
     */
    private val _create = MutableLiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>()
    val create: LiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
        get() = _create

    fun requestCreateGroup(groupRequest: GroupRequest) {
        viewModelScope.launch {
            // Every emission replaces the current value. Assigning value directly works because
            // launchIn(viewModelScope) collects on that scope's main dispatcher.
            orderRepository.requestCreateGroup(groupRequest).onEach {
                _create.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _rules = MutableLiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>()
    val rules: LiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>
        get() = _rules

    fun requestGetRules() {
        viewModelScope.launch {
            // Collection works the same way as for group creation. Each call starts another
            // collection on viewModelScope, and it ends when the ViewModel is cleared.
            orderRepository.requestRules().onEach {
                _rules.value = it
            }.launchIn(viewModelScope)
        }
    }


}
