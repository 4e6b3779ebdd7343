/*
 * Gives the search screen its search, config, cart, favourite and filter results as LiveData, each
 * fed by a repository Flow. Each request method launches in viewModelScope, collects the
 * repository Flow and writes every emitted NetworkResponse into its private MutableLiveData, which
 * the matching public property returns read-only. Construction starts a config load and an
 * empty-criteria search, so both are in flight before any observer attaches. Only the main search
 * keeps a Job for cancelling. The other requests run until their Flow completes or the ViewModel
 * is cleared.
 */
package com.lannezo.appetito.ui.search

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
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.SearchBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.model.request.SearchRequest
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
        private val homeRepository: HomeRepository,
        private val userRepository: UserRepository,
        private val savedStateHandle: SavedStateHandle): ViewModel() {

    /**
     * Declared lateinit and assigned in init before requestSearch is called, because
     * viewModelScope dispatches immediately on the main thread and the onEach callback may write
     * here during construction.
     */
    private lateinit var _getSearch : MutableLiveData<Event<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>>
    /**
     * Responses are wrapped in Event here, while getSearchProduct carries the same response type
     * unwrapped.
     */
    val getSearch : LiveData<Event<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>>
    get() {
        return _getSearch
    }

    private lateinit var _loadConfig : MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
    val loadConfig : LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() {
            return _loadConfig
        }

    /**
     * Holds the outer launch of the latest requestSearch call, and is null only until the first
     * one runs.
     */
    private var searchJob: Job? = null

    /**
     * Properties initialise in source order, so this block runs before _addCart and the other
     * fields declared below it exist. Calls made here may only touch _getSearch, _loadConfig and searchJob.
     */
    init {
        _getSearch = MutableLiveData<Event<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>>()
        _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()

        // Both calls only launch coroutines, so construction does not wait for either result.
        requestLoadConfig()
        requestSearch(SearchRequest())
    }

    fun requestSearch(searchRequest: SearchRequest) {
        // Each call cancels the previous search collection before starting a new one in
        // viewModelScope, so only the latest request delivers results. All collections
        // stop when the ViewModel is cleared.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // launchIn(this) makes the collection a child of searchJob, so cancelling searchJob on
            // the next call also stops the old Flow. Launching into viewModelScope, as the other
            // methods do, would leave the old collection running and writing to _getSearch.
            homeRepository.requestSearch(searchRequest)
                .onEach { response ->
                    _getSearch.value = Event(response)
                }
                .launchIn(this)
        }
    }

    /**
     * Observers that attach later still receive the last cart response, because LiveData keeps its
     * latest value.
     */
    private var _addCart : MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = MutableLiveData()
    val addCart : LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() {
            return _addCart
        }

    fun requestAddCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            // The outer launch only starts the collection. launchIn(viewModelScope) runs it as a
            // separate coroutine, so the launched block ends at once and repeated calls collect
            // side by side, with whichever Flow emits last setting _addCart.
            homeRepository.requestAddCart(addCartFavouriteRequestModel)
                .onEach { response ->
                    _addCart.value = response
                }
                .launchIn(viewModelScope)
        }
    }

    private var _updateCart : MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = MutableLiveData()
    val updateCart : LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() {
            return _updateCart
        }

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            // This follows the same pattern as requestAddCart. No Job is kept, so a later update
            // does not cancel an earlier one.
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel)
                .onEach { response ->
                    _updateCart.value = response
                }
                .launchIn(viewModelScope)
        }
    }

    private var _deleteCart : MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = MutableLiveData()
    val deleteCart : LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() {
            return _deleteCart
        }

    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel)
                .onEach { response ->
                    _deleteCart.value = response
                }
                .launchIn(viewModelScope)
        }
    }

    private var _getSearchProduct : MutableLiveData<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>> = MutableLiveData()
    val getSearchProduct : LiveData<NetworkResponse<ResponseModel<SearchBean>, ErrorBean>>
        get() {
            return _getSearchProduct
        }

    /**
     * This is the same repository call as requestSearch, but results go to _getSearchProduct
     * unwrapped and earlier calls are not cancelled, so two overlapping queries both post and the
     * slower one lands last.
     */
    fun requestSearchProduct(searchRequest: SearchRequest) {
        viewModelScope.launch {
            homeRepository.requestSearch(searchRequest)
                .onEach { response ->
                    _getSearchProduct.value = response
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Besides init, callers can invoke this directly, and each call adds another collection of
     * loadConfig without stopping earlier ones.
     */
    fun requestLoadConfig() {
        viewModelScope.launch {
            // onEach runs in the collector's coroutine on viewModelScope's main dispatcher, which
            // allows value to be assigned directly.
            userRepository.loadConfig()
                .onEach { response ->
                    _loadConfig.value  = response
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Favourite results are wrapped in Event, as getSearch is, while cart results are not.
     */
    private var _deleteFavourite : MutableLiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>> = MutableLiveData()
    val deleteFavourite : LiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>
        get() {
            return _deleteFavourite
        }

    fun requestDeleteFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteFavourite(addCartFavouriteRequestModel)
                .onEach { response ->
                    _deleteFavourite.value = Event(response)
                }
                .launchIn(viewModelScope)
        }
    }

    private var _addFavourite : MutableLiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>> = MutableLiveData()
    val addFavourite : LiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>
        get() {
            return _addFavourite
        }

    fun requestAddFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddFavourite(addCartFavouriteRequestModel)
                .onEach { response ->
                    _addFavourite.value = Event(response)
                }
                .launchIn(viewModelScope)
        }
    }

    private var _filter : MutableLiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>> = MutableLiveData()
    val filter : LiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>>
        get() {
            return _filter
        }

    /**
     * Unlike the search methods, this takes a ProductRequestModel and reads requestProductFilter,
     * posting each response to _filter as an Event.
     */
    fun requestFilter(productRequestModel: ProductRequestModel) {
        viewModelScope.launch {
            homeRepository.requestProductFilter(productRequestModel)
                .onEach { response ->
                    _filter.value = Event(response)
                }
                .launchIn(viewModelScope)
        }
    }

}
