/*
 * Runs the server calls behind an address and location screen and exposes each result as LiveData.
 * Each request method asks one of three repositories for a flow, collects it in viewModelScope and
 * writes every emitted NetworkResponse into its own MutableLiveData. The UI observes that holder
 * through a read-only getter. Creating the view model already starts one address fetch with a
 * no-argument AddAddressRequest.
 */
package com.lannezo.appetito.ui.addresses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.model.AddressBean
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.model.request.ValidateRequestModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddressesViewModel @Inject constructor(private val orderRepository: OrderRepository,
                                  private val userRepository: UserRepository,
                                  private val configRepository: ConfigRepository,
                                             private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts true and is never changed inside this class, so any reset comes from callers.
     */
    var needUpdate = true

    /**
     * A private mutable holder sits behind a read-only getter, so observers can read results but
     * only this class can post them.
     */
    private val _getAddress = MutableLiveData<NetworkResponse<ResponseModel<AddressBean>, ErrorBean>>()
    val getAddress: LiveData<NetworkResponse<ResponseModel<AddressBean>, ErrorBean>>
        get() = _getAddress

    /**
     * Properties declared below this block are still uninitialised when it runs, so it may touch
     * only _getAddress and members declared above it.
     */
    init {
        // initial address load, once _getAddress exists
        requestGetAddress(AddAddressRequest())
    }

    private val _addAddress = MutableLiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>()
    val addAddress: LiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
        get() = _addAddress

    /**
     * The outer launch returns at once, and launchIn starts a second coroutine that collects the
     * repository flow until the flow completes or the view model is cleared. Calling this again
     * adds another collector, and whichever collector emits last decides what observers see.
     */
    fun requestAddAddress(request : AddAddressRequest) {
        viewModelScope.launch {
            orderRepository.requestAddAddress(request)
                .onEach {
                    // viewModelScope runs on the main dispatcher, and onEach runs in the
                    // collector's context, so setting value directly is allowed here. LiveData
                    // keeps only the latest response, so a late observer sees just that one.
                    _addAddress.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _updateAddress = MutableLiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>()
    val updateAddress: LiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
        get() = _updateAddress

    /**
     * Follows the same collect-and-post pattern as the add call, but posts into its own holder, so
     * add and update results never overwrite each other.
     */
    fun requestUpdateAddress(request : AddAddressRequest) {
        viewModelScope.launch {
            orderRepository.requestUpdateAddress(request)
                .onEach {
                    _updateAddress.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _deleteAddress = MutableLiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>()
    val deleteAddress: LiveData<NetworkResponse<ResponseModel<Addresse>, ErrorBean>>
        get() = _deleteAddress

    fun requestDeleteAddress(request : AddAddressRequest) {
        viewModelScope.launch {
            orderRepository.requestDeleteAddress(request)
                .onEach {
                    _deleteAddress.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    /**
     * Called once from init and again by callers that want a reload; both paths post into the same
     * getAddress holder.
     */
    fun requestGetAddress(request : AddAddressRequest) {
        viewModelScope.launch {
            orderRepository.requestGetAddress(request)
                .onEach {
                    _getAddress.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _loadLocation = MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val loadLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _loadLocation
    /**
     * Location load and save go through userRepository, while validation below goes through
     * configRepository. All three follow the same collect-and-post pattern.
     */
    fun requestLoadLocation() {
        viewModelScope.launch {
            userRepository.loadLocation()
                .onEach {
                    _loadLocation.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _saveLocation = MutableLiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>()
    val saveLocation: LiveData<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
        get() = _saveLocation
    fun requestSaveLocation(saveLocationBean: SaveLocationBean) {
        viewModelScope.launch {
            userRepository.saveLocation(saveLocationBean)
                .onEach {
                    _saveLocation.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _validateLocation = MutableLiveData<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>()
    val validateLocation: LiveData<NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>>
        get() = _validateLocation
    fun requestValidateLocation(validateRequestModel: ValidateRequestModel) {
        viewModelScope.launch {
            configRepository.requestValidateLocation(validateRequestModel)
                .onEach {
                    _validateLocation.value = it
                }
                .launchIn(viewModelScope)
        }
    }

    private val _icon = MutableLiveData<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>>()
    val icon: LiveData<NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>>
        get() = _icon

    /**
     * The icon list arrives as one ResponseModel wrapping a List<IconBean>. Whatever
     * NetworkResponse the flow emits is posted to observers as it is.
     */
    fun requestIcon() {
        viewModelScope.launch {
            orderRepository.requestIcon()
                .onEach {
                    _icon.value = it
                }
                .launchIn(viewModelScope)
        }
    }
}
