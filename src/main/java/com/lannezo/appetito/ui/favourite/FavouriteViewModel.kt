/*
 * Runs the favourites screen's server calls through HomeRepository. Every request method starts a
 * coroutine in viewModelScope, which collects the repository's Flow and copies each emitted
 * NetworkResponse (Loading, Success or an error) into that action's MutableLiveData. Only the
 * read-only LiveData is exposed. No order of calls is enforced. A second call starts a second
 * collector while the first may still be running, so both can write into the same LiveData, and
 * the later emission wins. Since the ViewModel outlives the fragment's view, each LiveData keeps
 * its last value and hands it again to every new observer.
 */
package com.lannezo.appetito.ui.favourite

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
import com.lannezo.appetito.model.FavouriteBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.ProductRequestModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The favourites list (customer/favorite, paged) of MyFavouriteFragment and the cart, favourite
 * and notify actions of its rows, and "add all to cart". Each action has its own LiveData.
 */
@HiltViewModel
class FavouriteViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the answer for whichever page emitted last, not the whole list; the fragment does the
     * merging of pages.
     */
    private val _favourite = MutableLiveData<NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>>()
    val favourite: LiveData<NetworkResponse<ResponseModel<FavouriteBean>, ErrorBean>>
        get() = _favourite

    /**
     * Only the page of the request is sent.
     */
    fun requestFavourite(page: Int) {
        // The outer launch only starts launchIn, which runs the collection as a separate job in
        // the same scope. That job ends when the Flow completes or the ViewModel is cleared.
        // viewModelScope runs on the main dispatcher, so assigning value here is allowed.
        viewModelScope.launch {
            // The answer carries its own page number, which the fragment checks against the page
            // it is currently waiting for.
            homeRepository.requestFavourite(ProductRequestModel(page = page)).onEach {
                _favourite.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Nullable so the fragment can compare by identity against its remembered value, which starts
     * out null.
     */
    private val _addFavToCart = MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?>()
    val addFavToCart: LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>?>
        get() = _addFavToCart

    /** Every favourite that can be bought goes into the cart. */
    fun requestAddFavToCart() {
        // No request body is built here, so which favourites count as buyable is left to the
        // repository and server.
        viewModelScope.launch {
            homeRepository.requestAddFavToCart().onEach {
                _addFavToCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Success answers are handled by removing the tapped row in the fragment.
     */
    private val _deleteFavourite = MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>()
    val deleteFavourite: LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>
        get() = _deleteFavourite

    /**
     * The fragment fills only favourite_id in the request.
     */
    fun requestDeleteFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteFavourite(addCartFavouriteRequestModel).onEach {
                _deleteFavourite.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Feeds the same fragment handler as updateCart, because both answer with the resulting cart
     * line.
     */
    private val _addCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val addCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _addCart

    fun requestAddCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddCart(addCartFavouriteRequestModel).onEach {
                _addCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _updateCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val updateCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _updateCart

    /**
     * The request carries the new absolute quantity and the cart_id, not a step of +1 or -1.
     */
    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel).onEach {
                _updateCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Its success means the product no longer has a cart line.
     */
    private val _deleteCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val deleteCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _deleteCart

    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel).onEach {
                _deleteCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _notifyProduct = MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    val notifyProduct: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _notifyProduct

    /**
     * productId is passed through as given, including null.
     */
    fun requestNotifyProduct(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestNotifyProduct(productId).onEach {
                _notifyProduct.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _deleteNotify = MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    val deleteNotify: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _deleteNotify

    /**
     * Same shape as requestNotifyProduct; the fragment tells the two answers apart only by which
     * LiveData they arrive on.
     */
    fun requestDeleteNotify(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestDeleteNotify(productId).onEach {
                _deleteNotify.value = it
            }.launchIn(viewModelScope)
        }
    }
}
