/*
 * Holds the product screen's state by turning each repository flow into a LiveData stream the UI
 * observes. Each public request method starts collecting one repository flow, and every emitted
 * NetworkResponse is written to that operation's private MutableLiveData, exposed read-only
 * through a getter. The coroutines are tied to viewModelScope, so they end when the ViewModel is
 * cleared. Product, category, language, filter and favourite results are wrapped in Event, while
 * cart, notify and token results are stored unwrapped, so observers must unwrap the first group.
 */
package com.lannezo.appetito.ui.product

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
import com.lannezo.appetito.model.AllCategoryBean
import com.lannezo.appetito.model.FilterBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import com.lannezo.appetito.util.Event
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The repositories are injected; savedStateHandle is only a constructor parameter, not a property,
 * so no member of this class can reach it.
 */
class ProductViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var needUpdate: Boolean = true
    /**
     * Every emission of the product flow replaces this value, so an observer may see several
     * states from a single request.
     */
    private val _product = MutableLiveData<Event<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>>()
    val product: LiveData<Event<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>>
        get() = _product

    fun requestProduct(productRequestModel: ProductRequestModel) {
        // The outer launch only calls launchIn, which starts a second coroutine in the same scope
        // to do the collecting. Each call therefore adds one more collector, and this class does
        // not cancel earlier ones. For example, two calls to requestProduct leave two flows
        // writing to _product.
        viewModelScope.launch {
            homeRepository.requestProduct(productRequestModel)
                .onEach { _product.value = Event(it) }.launchIn(viewModelScope)
        }
    }

    private val _allCategory = MutableLiveData<Event<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>>()
    val allCategory: LiveData<Event<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>>
        get() = _allCategory

    private val _loadLang = MutableLiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>()
    val loadLang: LiveData<Event<NetworkResponse<ResponseModel<String>, ErrorBean>>>
        get() = _loadLang

    /**
     * Cart results are not wrapped in Event, so the observer decides how to treat a value that has
     * already been seen.
     */
    private val _addCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val addCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _addCart

    fun requestAddCart(
        addCartFavouriteRequestModel: AddCartFavouriteRequestModel
    ) {
        // Add, update and delete take the same request model but report to three separate
        // LiveData, so an observer knows which cart operation finished by which stream fires.
        viewModelScope.launch {
            homeRepository.requestAddCart(addCartFavouriteRequestModel)
                .onEach {
                    // Setting value directly needs the main thread. onEach runs in the collector's
                    // context, which is viewModelScope and so the main dispatcher.
                    _addCart.value = it
                }.launchIn(viewModelScope)
        }
    }

    private val _updateCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val updateCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _updateCart

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel)
                .onEach { _updateCart.value = it }.launchIn(viewModelScope)
        }
    }

    private val _deleteCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val deleteCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _deleteCart

    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel)
                .onEach { _deleteCart.value = it }.launchIn(viewModelScope)
        }
    }

    private val _filter = MutableLiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>>()
    val filter: LiveData<Event<NetworkResponse<ResponseModel<FilterBean>, ErrorBean>>>
        get() = _filter

    /**
     * This call uses the same ProductRequestModel type as requestProduct but fetches filter data
     * through requestProductFilter and reports it on _filter.
     */
    fun requestFilter(productRequestModel: ProductRequestModel) {
        viewModelScope.launch {
            homeRepository.requestProductFilter(productRequestModel)
                .onEach { _filter.value = Event(it) }.launchIn(viewModelScope)
        }
    }

    private val _notifyProduct = MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    val notifyProduct: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _notifyProduct

    /**
     * productId may be null and is passed to the repository unchecked. Any null handling happens
     * there.
     */
    fun requestNotifyProduct(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestNotifyProduct(productId)
                .onEach {
                    _notifyProduct.value = it
                }.launchIn(viewModelScope)
        }
    }

    private val _deleteNotify = MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    val deleteNotify: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _deleteNotify

    /**
     * Results go to _deleteNotify rather than _notifyProduct, so subscribing and unsubscribing can
     * be observed separately even though both carry a ProductBean.
     */
    fun requestDeleteNotify(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestDeleteNotify(productId).onEach {
                _deleteNotify.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _loadToken = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    val loadToken: LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>
        get() = _loadToken

    /**
     * The token comes from userRepository rather than homeRepository and is exposed unwrapped on
     * loadToken.
     */
    fun requestLoadToken() {
        viewModelScope.launch {
            userRepository.loadToken()
                .onEach { _loadToken.value = it }.launchIn(viewModelScope)
        }
    }

    fun requestAllCategory() {
        viewModelScope.launch {
            homeRepository.requestAllCategory()
                .onEach { _allCategory.value = Event(it) }.launchIn(viewModelScope)
        }
    }

    /**
     * A function and a property can share the name loadLang in Kotlin. Callers trigger the load
     * with loadLang() and observe results through the loadLang property.
     */
    fun loadLang() {
        viewModelScope.launch {
            userRepository.loadLang()
                .onEach { _loadLang.value = Event(it) }.launchIn(viewModelScope)
        }
    }

    /**
     * Both favourite streams carry a SessionFavourite wrapped in Event, whereas the cart streams
     * carry an unwrapped SessionCart.
     */
    private val _deleteFavourite = MutableLiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>()
    val deleteFavourite: LiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>
        get() = _deleteFavourite

    fun requestDeleteFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteFavourite(addCartFavouriteRequestModel)
                .onEach { _deleteFavourite.value = Event(it) }.launchIn(viewModelScope)
        }
    }

    private val _addFavourite = MutableLiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>()
    val addFavourite: LiveData<Event<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>>
        get() = _addFavourite

    /**
     * This works like requestDeleteFavourite, with a separate LiveData, so an add result and a
     * delete result never overwrite each other.
     */
    fun requestAddFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddFavourite(addCartFavouriteRequestModel)
                .onEach { _addFavourite.value = Event(it) }.launchIn(viewModelScope)
        }
    }
}
