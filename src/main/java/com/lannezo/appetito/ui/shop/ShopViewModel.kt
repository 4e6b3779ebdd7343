/*
 * Each request method collects a repository Flow and writes every emission into a private
 * MutableLiveData that observers read through a read-only getter; the two save methods and the
 * profile update collect without publishing anything. Collection starts with launchIn inside
 * viewModelScope, so it runs on the main thread and ends when the ViewModel is cleared. Calling a
 * method again starts a second collector beside the first. Only requestUpdateProfile uses
 * GlobalScope and so outlives the ViewModel. Auth and home are requested from init; every other
 * request starts only when its method is called.
 */
package com.lannezo.appetito.ui.shop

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
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.HomeBean
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * State of the legacy home (ShopFragment): home data (customer/home), stored location, auth,
 * profile and gender flag, and the cart and notify actions of its product rows. Auth, profile and
 * gender are wrapped in Event; the other results are plain LiveData.
 */
@HiltViewModel
class ShopViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * True until ShopFragment starts the banner auto-slide, so the slide loop starts once per
     * ViewModel.
     */
    var needUpdate = true

    /**
     * Holds only the latest home response; an observer that subscribes again, as after a rotation,
     * receives that last value at once.
     */
    private val _home = MutableLiveData<NetworkResponse<ResponseModel<HomeBean>, ErrorBean>>()
    val home: LiveData<NetworkResponse<ResponseModel<HomeBean>, ErrorBean>>
        get() = _home

    private val _loadAuth =
        MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _loadAuth

    /**
     * ShopFragment never asks for auth or the first home load itself, so both start here. Only
     * _home and _loadAuth, declared above, may be touched from this block.
     */
    init {
        // Both collectors run side by side, so the auth and home results can arrive in either
        // order.
        requestLoadAuth()
        requestHome()
    }

    fun requestHome() {
        // The outer coroutine only builds the flow and starts its collection with launchIn, then
        // ends; the collection runs as a separate child of viewModelScope.
        viewModelScope.launch {
            homeRepository.requestHome().onEach {
                // onEach runs in the collector's context, which viewModelScope keeps on the main
                // thread, so the value can be set directly without postValue.
                _home.value = it
            }.launchIn(viewModelScope)
        }
    }

    fun requestLoadAuth() {
        viewModelScope.launch {
            userRepository.loadAuth().onEach {
                // Each emission gets a new Event, so every response is a separate event.
                _loadAuth.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    private val _loadLocation =
        MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val loadLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _loadLocation

    /**
     * Not started from init; nothing is published until this is called.
     */
    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation().onEach {
                _loadLocation.value = it
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The saved result is not published; ShopFragment reloads home after saving.
     */
    fun requestSaveLocation(saveLocationBean: SaveLocationBean) {
        viewModelScope.launch {
            // launchIn without onEach collects the save flow and drops each emission; the
            // collection is cancelled with the ViewModel.
            userRepository.saveLocation(saveLocationBean).launchIn(viewModelScope)
        }
    }

    private val _addCart = MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val addCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _addCart

    /**
     * Add, update and delete each publish to their own LiveData, so an observer can tell which
     * cart action a SessionCart result belongs to.
     */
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

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel).onEach {
                _updateCart.value = it
            }.launchIn(viewModelScope)
        }
    }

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
     * productId is passed on unchecked, null included.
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
     * Mirrors requestNotifyProduct but publishes to deleteNotify, so turning notification on and
     * turning it off are observed apart.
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
     * The token result is plain LiveData, so a returning observer receives the last token response
     * again.
     */
    fun requestLoadToken() {
        viewModelScope.launch {
            userRepository.loadToken().onEach {
                _loadToken.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _getProfile =
        MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val getProfile: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _getProfile

    /**
     * Profile results share AuthBean with loadAuth but arrive on a separate LiveData.
     */
    fun requestGetProfile() {
        viewModelScope.launch {
            userRepository.requestGetProfile().onEach {
                _getProfile.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    private val _loadGender =
        MutableLiveData<Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>>()
    val loadGender: LiveData<Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>>
        get() = _loadGender

    /**
     * Reads the stored gender-dialog flag through loadGenderDialog; each emission is wrapped in a
     * fresh Event.
     */
    fun requestLoadGender() {
        viewModelScope.launch {
            userRepository.loadGenderDialog().onEach {
                _loadGender.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    /**
     * The saved flag is not published.
     */
    fun requestSaveGender(genderBean: GenderBean) {
        // As with saving the location, emissions are collected and dropped, and collection ends
        // with the ViewModel.
        viewModelScope.launch {
            userRepository.saveGenderDialog(genderBean).launchIn(viewModelScope)
        }
    }

    fun requestUpdateProfile(request: LoginRequestModel) {
        // Runs in GlobalScope, as on the new home, so the gender update is sent even if the
        // screen goes away. Its result is not published.
        GlobalScope.launch {
            // GlobalScope has no Job and defaults to Dispatchers.Default, so this collection is
            // never cancelled by onCleared and runs off the main thread.
            userRepository.requestUpdateProfile(request).launchIn(GlobalScope)
        }
    }
}
