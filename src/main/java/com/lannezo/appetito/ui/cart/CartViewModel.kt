/*
 * Backs the cart screen with one LiveData per remote operation, covering cart, location, auth,
 * config, checkout, product notifications and favourites. Each request method launches a coroutine
 * that collects a repository Flow in viewModelScope and writes every emission into its own
 * MutableLiveData, which the UI observes through a read-only getter. The cart, location, auth and
 * checkout streams wrap each response in Event, while the others hold the bare response. Creating
 * the ViewModel starts the auth, cart and config loads, and every other request waits for an
 * explicit call.
 */
package com.lannezo.appetito.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.home.HomeRepository
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CartBeanV1
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.ClearCartRequest
import com.lannezo.appetito.util.Event

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CartViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val orderRepository: OrderRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Written only by requestCart, one Event per emitted response.
     */
    private val _cart =
        MutableLiveData<Event<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>>>()
    private val _loadLocation =
        MutableLiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>()
    /**
     * Not wrapped in Event, so a newly attached observer gets the last config response as it is,
     * because LiveData redelivers its current value.
     */
    private val _loadConfig = MutableLiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>()
    private val _loadAuth = MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()

    /**
     * Read-only view of _cart, so only this class can write cart results.
     */
    val cart: LiveData<Event<NetworkResponse<ResponseModel<CartBeanV1>, ErrorBean>>>
        get() = _cart
    val loadConfig: LiveData<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
        get() = _loadConfig
    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _loadAuth

    /**
     * These three only start collectors. The responses can arrive in any order, so observers must
     * not assume auth lands before the cart or config.
     */
    init {
        requestLoadAuth()
        requestCart()
        requestLoadConfig()

    }

    /**
     * The outer launch returns almost at once, because launchIn starts a second coroutine in
     * viewModelScope that does the actual collecting. Nothing cancels an earlier collector, so two
     * calls made while a flow is still emitting leave both writing to _cart.
     */
    fun requestCart() {
        viewModelScope.launch {
            homeRepository.requestCart()
                .onEach {
                    // viewModelScope runs on the main dispatcher, so assigning value here is on
                    // the main thread, as setValue requires.
                    _cart.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Update, delete, clear and add all return SessionCart, but each has its own LiveData so the
     * UI can tell which action a response belongs to.
     */
    private val _updateCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()

    val updateCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _updateCart

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel)
                .onEach {
                    // Each emission overwrites the previous one. If the repository emits several
                    // states for one request, observers see each in turn, while a late observer
                    // sees only the last.
                    _updateCart.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _deleteCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()

    val deleteCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _deleteCart

    /**
     * Takes the same request model as update and add, so one model instance can describe the item
     * for any of these cart actions.
     */
    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel)
                .onEach {
                    _deleteCart.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _clearCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()

    val clearCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _clearCart

    /**
     * Unlike the other cart mutations, this uses its own ClearCartRequest rather than
     * AddCartFavouriteRequestModel.
     */
    fun requestClearCart(clearCartRequest: ClearCartRequest) {
        viewModelScope.launch {
            homeRepository.requestClearCart(clearCartRequest)
                .onEach {
                    _clearCart.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Exposes _loadLocation from the top of the class. Init never requests location, so this has
     * no value until requestLoadLocation is called.
     */
    val loadLocation: LiveData<Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>>
        get() = _loadLocation

    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation()
                .onEach {
                    _loadLocation.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Also called from init. Calling it again adds another collector, and each of its responses
     * replaces the one in _loadAuth.
     */
    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth()
                .onEach {
                    _loadAuth.value = Event(it)
                }
                .launchIn(viewModelScope)
        }
    }

    private val _checkOut =
        MutableLiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>()

    val checkOut: LiveData<Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>>
        get() = _checkOut

    /**
     * The only method that uses orderRepository. Each result is wrapped in Event before it is
     * published.
     */
    fun requestCheckOut(request: CheckOutRequestModel) {
        viewModelScope.launch {
            orderRepository.requestCheckOutData(request)
                .onEach { _checkOut.value = Event(it) }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Called from init, and it can be called again to refresh. Any response replaces the value
     * that new observers would receive.
     */
    fun requestLoadConfig() {
        viewModelScope.launch {
            userRepository.loadConfig()
                .onEach { _loadConfig.value = it }
                .launchIn(viewModelScope)
        }
    }

    private val _notifyProduct =
        MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()

    val notifyProduct: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _notifyProduct

    /**
     * productId may be null and is passed through unchanged, so any handling of a missing id
     * happens in the repository.
     */
    fun requestNotifyProduct(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestNotifyProduct(productId)
                .onEach {
                    _notifyProduct.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _deleteNotify =
        MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()

    val deleteNotify: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _deleteNotify

    /**
     * Shares the ProductBean response type with requestNotifyProduct, but it writes to a separate
     * LiveData so that add and remove results stay apart.
     */
    fun requestDeleteNotify(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestDeleteNotify(productId)
                .onEach {
                    _deleteNotify.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _addCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()

    val addCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _addCart

    /**
     * Same flow and request model as update and delete, but it publishes to _addCart. A screen
     * observing only updateCart will not see adds.
     */
    fun requestAddCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddCart(addCartFavouriteRequestModel)
                .onEach {
                    _addCart.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _deleteFavourite =
        MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>()

    val deleteFavourite: LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>
        get() = _deleteFavourite

    /**
     * Favourite calls return SessionFavourite instead of SessionCart, but they take the same
     * request model as the cart calls.
     */
    fun requestDeleteFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteFavourite(addCartFavouriteRequestModel)
                .onEach {
                    _deleteFavourite.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _addFavourite =
        MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>()

    val addFavourite: LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>
        get() = _addFavourite

    /**
     * Mirrors requestDeleteFavourite, publishing each emitted response to _addFavourite for the
     * addFavourite observers.
     */
    fun requestAddFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddFavourite(addCartFavouriteRequestModel)
                .onEach {
                    _addFavourite.value = it
                }
                .launchIn(viewModelScope)
        }
    }
}
