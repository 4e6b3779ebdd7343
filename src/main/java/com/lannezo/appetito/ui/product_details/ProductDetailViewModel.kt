/*
 * Connects the product detail screen to the home and user repositories. Each request method starts
 * collecting a repository flow and copies every emitted NetworkResponse into a private
 * MutableLiveData. The screen reads that value through a matching getter as read-only LiveData.
 * Cart, favourite, notify, product detail, token and verify calls each own one such pair, so their
 * results never mix. Most collections run in viewModelScope, so they stop when the ViewModel is
 * cleared and each value is set on the main thread; requestLogout alone is collected in
 * GlobalScope.
 */
package com.lannezo.appetito.ui.product_details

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
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.ProductDetailBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SessionFavourite
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.model.request.ProductDetailsRequestModel
import com.lannezo.appetito.util.Event
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProductDetailViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the latest add-to-cart response. It starts empty, so observers receive nothing until
     * the repository flow emits for the first time.
     */
    private val _addCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    fun getAddCart(): LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> = _addCart
    /**
     * The outer launch only starts the inner collection, because launchIn returns a Job at once.
     * Calling this again starts a second collection alongside the first, and whichever emits last
     * decides the LiveData value.
     */
    fun requestAddCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddCart(addCartFavouriteRequestModel).onEach {
                _addCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The update, delete, favourite and notify pairs below have the same shape as the add-cart
     * pair; only the repository call and the payload type differ.
     */
    private val _updateCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    fun getUpdateCart(): LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> =
        _updateCart

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel).onEach {
                _updateCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _deleteCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    fun getDeleteCart(): LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>> =
        _deleteCart

    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel).onEach {
                _deleteCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _deleteFavourite =
        MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>()
    fun getDeleteFavourite(): LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>> =
        _deleteFavourite

    fun requestDeleteFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteFavourite(addCartFavouriteRequestModel).onEach {
                _deleteFavourite.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _addFavourite =
        MutableLiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>>()

    fun getAddFavourite(): LiveData<NetworkResponse<ResponseModel<SessionFavourite>, ErrorBean>> =
        _addFavourite

    fun requestAddFavourite(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddFavourite(addCartFavouriteRequestModel).onEach {
                _addFavourite.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Only requestProductDetails fills this. Bundle lookups use the same repository call but
     * publish to bundleDetails, so they never replace the details held here.
     */
    private val _productDetails =
        MutableLiveData<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>()
    fun getProductDetails(): LiveData<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>> =
        _productDetails

    fun requestProductDetails(product: ProductDetailsRequestModel) {
        viewModelScope.launch {
            homeRepository.requestProductDetails(product).onEach {
                _productDetails.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Carries the ResponseModel of String emitted by userRepository.loadToken, one value per
     * emission.
     */
    private val _loadToken = MutableLiveData<NetworkResponse<ResponseModel<String>, ErrorBean>>()
    fun getLoadToken(): LiveData<NetworkResponse<ResponseModel<String>, ErrorBean>> = _loadToken

    fun requestLoadToken() {
        viewModelScope.launch {
            userRepository.loadToken().onEach {
                _loadToken.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _verify = MutableLiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>()

    fun getVerify(): LiveData<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> = _verify

    fun requestVerify(request: LoginRequestModel) {
        viewModelScope.launch {
            userRepository.requestVerify(request).onEach {
                _verify.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _notifyProduct =
        MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    fun getNotifyProduct(): LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>> =
        _notifyProduct

    /**
     * The nullable productId is passed to the repository as given, so what happens on null depends
     * on requestNotifyProduct in HomeRepository.
     */
    fun requestNotifyProduct(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestNotifyProduct(productId).onEach {
                _notifyProduct.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _deleteNotify =
        MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()

    fun getDeleteNotify(): LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>> =
        _deleteNotify

    fun requestDeleteNotify(productId: Int?) {
        viewModelScope.launch {
            homeRepository.requestDeleteNotify(productId).onEach {
                _deleteNotify.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The flow is collected without onEach, so its emissions are dropped; no LiveData reports
     * whether the tenant was saved.
     */
    fun requestSaveTenant(tenant: String) {
        viewModelScope.launch {
            userRepository.saveTenant(tenant).launchIn(viewModelScope)
        }
    }

    /**
     * GlobalScope is not cancelled with the ViewModel, so this collection keeps running after the
     * screen is cleared. Its emissions are not published to any LiveData.
     */
    fun requestLogout() {
        GlobalScope.launch {
            userRepository.requestLogout().launchIn(GlobalScope)
        }
    }


    /**
     * Unlike requestLogout, this collection is cancelled if the ViewModel is cleared before the
     * flow completes.
     */
    fun logout() {
        viewModelScope.launch {
            userRepository.logout().launchIn(viewModelScope)
            
        }
    }
    /**
     * This is the only LiveData here that wraps each response in an Event before publishing it.
     */
    private val _bundleDetails =
        MutableLiveData<Event<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>>()
    val bundleDetails: LiveData<Event<NetworkResponse<ResponseModel<ProductDetailBean>, ErrorBean>>>
        get() = _bundleDetails

    /**
     * This makes the same homeRepository.requestProductDetails call as requestProductDetails, so
     * bundle and product lookups can run at the same time without overwriting each other's
     * results.
     */
    fun requestBundleDetails(product: ProductDetailsRequestModel) {
        viewModelScope.launch {
            homeRepository.requestProductDetails(product).onEach {
                _bundleDetails.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }
}
