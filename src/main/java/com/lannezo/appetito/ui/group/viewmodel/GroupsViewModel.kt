/*
 * Loads group lists, rules, app config and orders from the order and user repositories and hands
 * the results to a screen as LiveData. Each request method launches a coroutine that collects a
 * repository flow in viewModelScope. Every emitted NetworkResponse is written into a private
 * MutableLiveData, which the screen reads through a matching read-only property. Config and order
 * results are wrapped in Event; group and rules results are stored as they arrive.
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
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GroupsBean
import com.lannezo.appetito.model.ListOrderBean
import com.lannezo.appetito.model.RulesBean
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.GroupRequest
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GroupsViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _group = MutableLiveData<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>>()
    private val _rules = MutableLiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>>()
    private val _loadConfig = MutableLiveData<Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>>()
    private val _expire = MutableLiveData<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>>()
    private val _getOrder = MutableLiveData<Event<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>>()

    /**
     * Runs once on construction, so config, rules and active groups are requested before any
     * observer attaches. LiveData keeps the latest value, so a later observer still receives it.
     */
    init {
        requestLoadConfig()
        requestGetRules()
        // The first active-group load is fixed to active = 1, sorted by the expiry_date key. Later
        // loads come from callers through requestActiveGroups.
        requestActiveGroups(
            GroupRequest(
                active = 1,
                sortBy = "expiry_date"
            )
        )
    }

    val group: LiveData<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>> = _group

    fun requestActiveGroups(groupRequest: GroupRequest) {
        viewModelScope.launch {
            // Every call adds another collector in viewModelScope, and all collectors stop when
            // the ViewModel is cleared.
            orderRepository.requestGroups(groupRequest).onEach {
                // viewModelScope runs on the main dispatcher, which setting LiveData.value
                // requires.
                _group.value = it
            }.launchIn(viewModelScope)
        }
    }

    val expire: LiveData<NetworkResponse<ResponseModel<List<GroupsBean>>, ErrorBean>> = _expire

    fun requestExpireGroups(groupRequest: GroupRequest) {
        viewModelScope.launch {
            orderRepository.requestGroups(groupRequest).onEach {
                // Shares requestGroups with the active list but writes to a separate LiveData, so
                // the two lists never overwrite each other.
                _expire.value = it
            }.launchIn(viewModelScope)
        }
    }

    val rules: LiveData<NetworkResponse<ResponseModel<RulesBean>, ErrorBean>> = _rules

    private fun requestGetRules() {
        viewModelScope.launch {
            orderRepository.requestRules().onEach {
                _rules.value = it
            }.launchIn(viewModelScope)
        }
    }

    val getOrder: LiveData<Event<NetworkResponse<ResponseModel<ListOrderBean>, ErrorBean>>> = _getOrder

    fun requestGetOrder(request: GetOrderRequest) {
        viewModelScope.launch {
            orderRepository.requestGetOrder(request).onEach {
                // Each emission gets a new Event wrapper, unlike _group and _rules, which hold the
                // bare response.
                _getOrder.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }


    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig().onEach {
                _loadConfig.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    val loadConfig: LiveData<Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>> = _loadConfig
}
