/*
 * Decides where the app goes after startup by settling the user's delivery location. The saved
 * location arrives in onLoadLocationResponse, which validates a saved address or point, or asks
 * the device for a fix; device fixes come back through onLocationHuawei or getLocation, are saved,
 * and are validated too. onValidateResponse then passes coverage results to validLocation or
 * notValidLocation. Both write into the shared saveLocationBean, persist it and open the main or
 * login screen. canRetry allows one fallback from a saved location that is not covered to a fresh
 * device location.
 */
package com.lannezo.appetito.ui

import android.content.Context
import android.location.LocationManager
import androidx.activity.viewModels
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.Location
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ValidateRequestModel
import com.lannezo.appetito.ui.splash.SplashViewModel
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.LocationHelper
import com.lannezo.appetito.util.PermissionsUtils
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.startLoginActivity
import com.lannezo.appetito.util.UtilHelper.startMainActivity
import com.lannezo.appetito.util.UtilHelper.startPermissionActivity

open class BaseLocationActivity : BaseActivity(), HuaweiLocation.OnHuaweiLocationListener, LocationHelper.LocationListner {

    /**
     * True only while a saved address or point is being validated; if that point is not covered,
     * the device location is tried once before giving up.
     */
    private var canRetry: Boolean = false
    protected var showLogin = false
    protected var isLogin = false
    protected var isLogOut = false
    protected var canSkipLogin = false
    protected val viewModel: SplashViewModel by viewModels()
    protected var cartItemsCount: Int = 0
    /**
     * Built lazily with this activity as both context and listener, so fixes come back through
     * getLocation.
     */
    private val locationHelper: LocationHelper by lazy { LocationHelper(this, this) }
    /**
     * Shared working copy: filled from the load response, changed by each branch below, and passed
     * whole to requestSaveLocation.
     */
    protected var saveLocationBean = SaveLocationBean()
    private val huaweiLocation: HuaweiLocation by lazy { HuaweiLocation(this,this) }

    override fun sendRequsestPermission() {
    }

    override fun showLoading() {
    }

    override fun onResume() {
        super.onResume()
        this.checkHuaweiMobile()

    }

    /**
     * With an empty cart, saved data is loaded but never validated, and a fresh device fix is
     * always requested. Otherwise the saved current address wins over the saved point, and only if
     * neither exists is the device asked.
     */
    protected open fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {


        if (data is NetworkResponse.Success) {
            data.body.data?.let { saveLocationBean = it }

            if (cartItemsCount == 0) {
                canRetry = false
                getLocationIfPermissionIsOpen()
            } else {
                if (data.body.data?.currentAddresses != null) {
                    data.body.data?.currentAddresses?.let {

                        canRetry = true
                        viewModel.requestValidateLocation(
                            ValidateRequestModel(
                                it.latitude,
                                it.longitude
                            )
                        )
                        // The address has already been captured in it for validation, so clearing
                        // currentAddresses here changes only what is persisted.
                        saveLocationBean.currentAddresses = null
                        viewModel.requestSaveLocation(
                            saveLocationBean

                        )

                    }
                } else {
                    if (data.body.data?.location != null) {
                        canRetry = true
                        data.body.data?.location?.let {
                            viewModel.requestValidateLocation(
                                ValidateRequestModel(
                                    it.latitude,
                                    it.longitude
                                )
                            )
                        }
                    } else {
                        canRetry = false
                        getLocationIfPermissionIsOpen()
                    }
                }
            }
        }

    }

    /**
     * A null body, a null is_location_covered or a failed response matches no branch, so nothing
     * happens and no screen is opened.
     */
    protected open fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>) {

        if (data is NetworkResponse.Success) {
            data.body.data?.apply {
                when {
                    is_location_covered != null && is_location_covered == true -> {
                        validLocation(this)
                    }

                    is_location_covered != null && is_location_covered == false -> {

                        notValidLocation(this)
                    }
                }
            }

        }
    }

    /**
     * Example: a saved address is not covered with canRetry true, so a device fix is requested.
     * That fix is validated with canRetry now false, and if it is not covered either, the else
     * branch clears the area and location fields and keeps only the returned address list.
     */
    private fun notValidLocation(data: ValidateBean) {
        if (canRetry) {
            canRetry = false
            getLocationIfPermissionIsOpen()
        } else {
            saveLocationBean.areaId = null
            saveLocationBean.currentArea = null
            saveLocationBean.currentAddresses = null
            saveLocationBean.location = null
            saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
            viewModel.requestSaveLocation(
                saveLocationBean
            )
            when {
                // Goes to main when logged in, when login is not to be shown, or when logged out
                // but allowed to skip; every other case opens login.
                isLogin or !showLogin or (isLogOut and canSkipLogin) -> {

                    viewModel.requestSaveIsLogout(false)
                    this.startMainActivity(true)
                }
                else -> this.startLoginActivity(true)
            }


        }
    }

    /**
     * The response area is used first, but a first address flagged as the current location
     * replaces it, becomes currentAddresses and is marked selected in both places.
     */
    private fun validLocation(data: ValidateBean) {
        saveLocationBean.areaId = data.area?.id
        saveLocationBean.currentArea = data.area
        saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
        if (!data.addresses.isNullOrEmpty()) {
            if (data.addresses?.firstOrNull()?.is_current_location == true) {
                saveLocationBean.currentAddresses = data.addresses?.firstOrNull()
                saveLocationBean.areaId = data.addresses?.firstOrNull()?.area?.id
                saveLocationBean.currentArea = data.addresses?.firstOrNull()?.area
                saveLocationBean.addresses?.firstOrNull()?.selected = true
                saveLocationBean.currentAddresses?.selected = true
            }
        }

        viewModel.requestSaveLocation(
            saveLocationBean
        )
        when {
            isLogin or !showLogin or (isLogOut and canSkipLogin) -> {
                viewModel.requestSaveIsLogout(false)
                this.startMainActivity(true)
            }
            else -> this.startLoginActivity(true)
        }


    }

    /**
     * Returns true when any location permission is missing or the GPS provider is off, so true
     * means a device fix cannot be taken yet.
     */
    private fun checkPermissionIsOpen(): Boolean {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return !PermissionsUtils.hasPermissions(
            this,
            *PermissionsUtils.LOCATION_PERMISSIONS
        ) || !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun getLocationIfPermissionIsOpen() {
        if (!checkPermissionIsOpen()) {
           if (this.checkHuaweiMobile()) {
               huaweiLocation.requestLocationUpdatesWithCallback()
           } else {
               locationHelper.init()
           }
        } else {
            // The cart count is passed along to the permission screen.
            this.startPermissionActivity(true, cartItemsCount)
        }
    }

    override fun onLocationHuawei(lat: Double, lon: Double) {
        // Fixes with a latitude of exactly 0.0 are ignored and updates keep running until a
        // nonzero one arrives.
        if (lat != 0.0){
            huaweiLocation.removeLocationUpdatesWithCallback()

            // The point is saved before validation, so it is kept even if the validate request
            // fails.
            saveLocationBean.location = com.lannezo.appetito.model.Location(lat, lon)

            viewModel.requestSaveLocation(
                (
                        saveLocationBean)
            )

            viewModel.requestValidateLocation(
                ValidateRequestModel(
                    lat,
                    lon
                )
            )
        }
    }

    override fun getLocation(location: android.location.Location?) {
        // A null fix is ignored and updates keep running; the first non-null fix stops them, so
        // each request is validated once.
        if(location != null){
            locationHelper.stopLocationUpdate(this)
            saveLocationBean.location = com.lannezo.appetito.model.Location(location.latitude, location.longitude)
            viewModel.requestSaveLocation(
                (
                        saveLocationBean)
            )
            viewModel.requestValidateLocation(
                ValidateRequestModel(
                    location.latitude,
                    location.longitude
                )
            )

        }
    }
}
