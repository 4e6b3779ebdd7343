/*
 * Home screen view model that turns repository flows into LiveData for the UI to observe. Each
 * request method starts a coroutine in viewModelScope, and every value its flow emits is posted to
 * that request's own LiveData, some wrapped in Event and some raw. Building the object starts both
 * the auth load and a home request. requestHome first waits for the most recent location save, so
 * saving a location and then asking for home keeps that order. The gender save and profile update
 * are collected only for their side effects and feed no LiveData.
 */
package com.lannezo.appetito.ui.newHome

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
import com.lannezo.appetito.model.AllCategoryBean
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.NewHomeBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.Event
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val homeRepository: HomeRepository,
    private val orderRepository: OrderRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {


    var needUpdate = true

    private val _home =
        MutableLiveData<Event<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>>>()
    val home: LiveData<Event<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>>>
        get() = _home

    private val _loadAuth =
        MutableLiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>()
    val loadAuth: LiveData<Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>>
        get() = _loadAuth

    /**
     * Unlike home and auth, save results are posted raw rather than wrapped in Event.
     */
    private val _saveLocation = MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val saveLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _saveLocation

    /**
     * The last location save. A home request made after it waits for it, as the request's area-id
     * header is read from the saved location.
     */
    private var locationSave: Job? = null

    /**
     * Both calls launch at once and their flows run side by side, so the order of the auth and
     * home results is not fixed. locationSave is still null here, so this home request does not
     * wait.
     */
    init {
        requestLoadAuth()
        requestHome()
    }


    fun requestSaveLocation(saveLocationBean: SaveLocationBean) {
        // The job only ends once the save flow has finished collecting, which is what lets
        // requestHome's join wait for the whole save. A later call replaces the reference, so the
        // home request waits only for the newest save, while earlier ones still run.
        locationSave = viewModelScope.launch {
            userRepository.saveLocation(saveLocationBean).collect {
                _saveLocation.value = it
            }
        }
    }

    fun requestHome() {

        // The outer coroutine only does the waiting. join returns at once when no save was started
        // or it has already ended. launchIn then starts a separate collection in viewModelScope,
        // so each call adds another live collection of the home flow.
        viewModelScope.launch {
            locationSave?.join()
            homeRepository.requestNewHome().onEach {
                _home.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }


    private val _allCategory =
        MutableLiveData<Event<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>>()
    val allCategory: LiveData<Event<NetworkResponse<ResponseModel<List<AllCategoryBean>>, ErrorBean>>>
        get() = _allCategory

    /**
     * No wait on locationSave here. Categories are requested as soon as this is called.
     */
    fun requestAllCategory() {
        viewModelScope.launch {
            homeRepository.requestAllCategory().onEach {
                _allCategory.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }


    private val _loadLocation =
        MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val loadLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _loadLocation

    /**
     * Results go to loadLocation, a different LiveData from saveLocation, so observers of one
     * never see the other's values.
     */
    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation().onEach {
                _loadLocation.value = it
            }.launchIn(viewModelScope)
        }
    }


    private val _addCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val addCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _addCart

    /**
     * Add, update and delete take the same request model but call different repository methods.
     * Each posts to its own LiveData, so a screen must observe all three to follow the cart.
     */
    fun requestAddCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestAddCart(addCartFavouriteRequestModel).onEach {
                _addCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _updateCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val updateCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _updateCart

    fun requestUpdateCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestUpdateCart(addCartFavouriteRequestModel).onEach {
                _updateCart.value = it
            }.launchIn(viewModelScope)
        }
    }

    private val _deleteCart =
        MutableLiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>()
    val deleteCart: LiveData<NetworkResponse<ResponseModel<SessionCart>, ErrorBean>>
        get() = _deleteCart

    fun requestDeleteCart(addCartFavouriteRequestModel: AddCartFavouriteRequestModel) {
        viewModelScope.launch {
            homeRepository.requestDeleteCart(addCartFavouriteRequestModel).onEach {
                _deleteCart.value = it
            }.launchIn(viewModelScope)
        }
    }


    private val _notifyProduct =
        MutableLiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>()
    val notifyProduct: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _notifyProduct

    /**
     * productId is passed to the repository as it is, null included.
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
    val deleteNotify: LiveData<NetworkResponse<ResponseModel<ProductBean>, ErrorBean>>
        get() = _deleteNotify

    /**
     * The delete result goes to deleteNotify, not notifyProduct, even though both carry a
     * ProductBean.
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
     * Each call starts a new collection, and every emitted value replaces the value in loadToken.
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
     * Posted as an Event, like loadAuth, though it reads from a separate repository call.
     */
    fun requestGetProfile() {
        viewModelScope.launch {
            userRepository.requestGetProfile().onEach {
                _getProfile.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }




    ///// profile user dialog

    fun requestLoadAuth() {
        // Also called from init, so one auth load always starts when the view model is built. A
        // later call adds a second collection feeding the same LiveData.
        viewModelScope.launch {
            userRepository.loadAuth().onEach {
                _loadAuth.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }


    private val _loadGender =
        MutableLiveData<Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>>()
    val loadGender: LiveData<Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>>
        get() = _loadGender

    /**
     * Gender results are wrapped in Event, like the other dialog data loaded here.
     */
    fun requestLoadGender() {
        viewModelScope.launch {
            userRepository.loadGenderDialog().onEach {
                _loadGender.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }

    fun requestSaveGender(genderBean: GenderBean) {
        viewModelScope.launch {
            // The flow is collected only for its side effect. Nothing it emits reaches any
            // LiveData, so the UI gets no result or error from this call.
            userRepository.saveGenderDialog(genderBean).launchIn(viewModelScope)
        }
    }

    fun requestUpdateProfile(request: LoginRequestModel) {
        // Launched in GlobalScope, so clearing the view model does not cancel the update. Like the
        // gender save, its emissions go to no LiveData.
        GlobalScope.launch {
            userRepository.requestUpdateProfile(request).launchIn(GlobalScope)
        }
    }


    private val _star: MutableLiveData<Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>> =
        MutableLiveData()
    val star: LiveData<Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>>
        get() = _star

    /**
     * The rating response goes to star wrapped in Event, and each call starts its own collection.
     */
    fun requestRateStar(data: AddRateRequest) {
        viewModelScope.launch {
            orderRepository.requestRateStar(data).onEach {
                _star.value = Event(it)
            }.launchIn(viewModelScope)
        }
    }
}
