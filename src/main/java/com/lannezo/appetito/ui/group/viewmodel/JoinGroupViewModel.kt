/*
 * Sends a join request for a group and fetches the group rules through the order repository,
 * passing each emitted network response to LiveData that the UI observes. Nothing loads on
 * creation, and each request runs only when its method is called. Every collection lives in
 * viewModelScope and is cancelled when the view model is cleared.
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

class JoinGroupViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _join = MutableLiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>()
    val join: LiveData<NetworkResponse<ResponseModel<GroupDetailsBean>, ErrorBean>>
        get() = _join

    fun requestJoinGroup(groupRequest: GroupRequest){
       // The value setter runs on the main thread because viewModelScope dispatches there.
       // Repeated calls each start their own collector, so several responses can reach join.
       viewModelScope.launch { orderRepository.requestJoinGroup(groupRequest).onEach { _join.value = it }.launchIn(viewModelScope) }
    }

    private val _rules = MutableLiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>()
    val rules: LiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>> get() = _rules

    fun requestGetRules() {
        viewModelScope.launch {
            orderRepository.requestRules().onEach { _rules.value = it }.launchIn(viewModelScope)
        }
    }
}
