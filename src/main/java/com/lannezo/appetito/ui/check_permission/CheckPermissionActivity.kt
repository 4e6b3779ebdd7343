/*
 * Decides where the app goes after startup, based on the device location. It asks for notification
 * permission and has SplashViewModel load the stored config, auth state and saved location. A tap
 * then gets a location fix from either HuaweiLocation or LocationHelper, which call back into this
 * activity. Each fix, stored address or skip is sent for coverage validation. The validation
 * result updates saveLocationBean, saves it, and opens either the login or the main screen
 * depending on showLogin and isLogin. The fromAddress flag ties each validation request to how its
 * response is handled, allowing one retry when a stored point is not covered.
 */
package com.lannezo.appetito.ui.check_permission

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.ActivityCheckPermissionBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Location
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ValidateRequestModel
import com.lannezo.appetito.ui.splash.SplashViewModel
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.LocationHelper
import com.lannezo.appetito.util.PermissionsUtils
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.startLoginActivity
import com.lannezo.appetito.util.UtilHelper.startMainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements both location listener interfaces, but init sets only one of huaweiLocation and
 * locationHelper, chosen by checkHuaweiMobile; each callback below uses the helper that belongs to
 * its own path.
 */
@AndroidEntryPoint
class CheckPermissionActivity : Hilt_CheckPermissionActivity(), HuaweiLocation.OnHuaweiLocationListener,
    LocationHelper.LocationListner {
    private lateinit var mBinding: ActivityCheckPermissionBinding
    private val viewModel: SplashViewModel by viewModels()
    private lateinit var huaweiLocation: HuaweiLocation
    private lateinit var locationHelper: LocationHelper
    /**
     * Working copy of the saved location state; the observers and callbacks change it in place and
     * pass it to requestSaveLocation after each change.
     */
    private var saveLocationBean: SaveLocationBean = SaveLocationBean()
    /**
     * True while the pending validation used a stored address or stored location rather than a
     * fresh fix; notValidLocation reads it to choose between one retry and clearing the state.
     */
    private var fromAddress: Boolean = false
    /**
     * Read from the intent, default 0; when it is positive and a stored location exists, that
     * stored location is validated instead of the new fix.
     */
    private var cartItemsCount: Int = 0
    /**
     * Set by onAuthResponse; true when the auth response carried non-null data.
     */
    var isLogin: Boolean = false

    @Inject
    lateinit var progressDialog: Dialog

    /**
     * Copied from the config's showLoginAtStart; login is opened only when this is true and
     * isLogin is false.
     */
    var showLogin = false
    /**
     * Registered as a property initializer so registration happens before the activity starts; the
     * grant result is not used.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCheckPermissionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        AnalyticsImp.logEvent(
            "location_permission"
        )
        askNotificationPermission()
        observes()
        init()
    }

    private fun init() {
        // Missing extra gives 0, which turns off the stored-location branch in both location
        // callbacks.
        cartItemsCount = intent.getIntExtra(IntentKeys.CART, 0)
        // These loads are not awaited; their results reach showLogin, isLogin and saveLocationBean
        // only through the observers attached in observes.
        viewModel.requestLoadConfig()
        viewModel.requestLoadAuth()
        viewModel.requestLoadLocation()
        if (this.checkHuaweiMobile()) {
            huaweiLocation = HuaweiLocation(this, this)
        } else {
            locationHelper = LocationHelper(this, this)
        }
        mBinding.btCheck.setOnClickListener {
            if (this.checkHuaweiMobile()) {
                huaweiLocation.requestLocationUpdatesWithCallback()
            } else {
                locationHelper.init()
            }
        }
        mBinding.tvSkip.setOnClickListener {
            // Skip either opens login (showLogin true, isLogin false) or validates the point 0.0,
            // 0.0 and lets onValidateResponse route. Example: showLogin false gives validation
            // whatever isLogin is.
            if (!(this.showLogin && !this.isLogin)) {
                viewModel.requestValidateLocation(
                    ValidateRequestModel(0.0, 0.0)
                )
            } else {
                this.startLoginActivity(
                    true
                )
            }
        }
    }


    private fun askNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // return here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // The request is launched only when no rationale is due; if the system says a
            // rationale should be shown, nothing is requested.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    private fun observes() {
        viewModel.validateLocation.observe(this, this::onValidateResponse)
        viewModel.loadLocation.observe(this, this::onLoadLocationResponse)
        viewModel.loadConfig.observe(this, this::onConfigResponse)
        viewModel.loadAuth.observe(this, this::onAuthResponse)

    }

    /**
     * Only a Success with a non-null showLoginAtStart changes showLogin; any other response leaves
     * the current value, which starts as false.
     */
    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.data?.showLoginAtStart?.let {
                this.showLogin = it
            }
        }
    }

    /**
     * A Success with null data sets isLogin to false; non-Success states leave it unchanged.
     */
    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            isLogin = data.body.data != null
        }
    }

    private fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.data?.let { saveLocationBean = it }
        }
    }


    /**
     * Routing needs a Success with a non-null is_location_covered; a Loading state only shows or
     * hides the dialog, and other states do nothing here.
     */
    private fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            val dataBody = data.body.data
            dataBody?.is_location_covered?.let {
                if (it) {
                    validLocation(dataBody)
                } else {
                    notValidLocation(dataBody)
                }
            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    private fun validLocation(data: ValidateBean) {
        // The response's area is stored first and is overridden below if the first address is
        // flagged as the current location.
        saveLocationBean.areaId = data.area?.id
        saveLocationBean.currentArea = data.area
        saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
        if (!data.addresses.isNullOrEmpty()) {
            // Only the first address is checked. If its is_current_location is true, it becomes
            // the current address, its area replaces the response area, and it is marked selected.
            val isCurrentLocation = data.addresses.firstOrNull()?.is_current_location
            if (isCurrentLocation == true) {
                saveLocationBean.currentAddresses = data.addresses.firstOrNull()
                saveLocationBean.areaId = data.addresses.firstOrNull()?.area?.id
                saveLocationBean.currentArea =
                    data.addresses.firstOrNull()?.area
                saveLocationBean.addresses?.firstOrNull()?.selected = true
                saveLocationBean.currentAddresses?.selected = true
            }
        }
        // The state is saved before leaving, so the next screen can read it through the view
        // model.
        viewModel.requestSaveLocation(saveLocationBean)

        if (this.showLogin && !this.isLogin) {
            this.startLoginActivity(
                true
            )
        } else {
            this.startMainActivity(
                true
            )
        }
    }

    private fun notValidLocation(data: ValidateBean) {
        // Example: a stored address is not covered and fromAddress is true. The flag is reset and
        // saveLocationBean.location is validated once more; if that also fails, the else branch
        // clears the state.
        if (fromAddress) {
            fromAddress = false
            viewModel.requestValidateLocation(
                ValidateRequestModel(
                    saveLocationBean.location?.latitude,
                    saveLocationBean.location?.longitude
                )
            )
        } else {
            // The uncovered point is dropped: location, area and current address are cleared
            // before saving.
            saveLocationBean.location = null
            saveLocationBean.areaId = null
            saveLocationBean.currentArea = null
            saveLocationBean.currentAddresses = null
            // A logged-in user keeps the addresses from the response, and the first one is
            // selected if it is flagged current. A guest gets no addresses.
            if (isLogin) {
                data.addresses?.let {
                    saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
                    if (data.addresses.isNotEmpty()) {
                        val isCurrentLocation = data.addresses.firstOrNull()?.is_current_location
                        if (isCurrentLocation == true) {
                            saveLocationBean.currentAddresses = data.addresses.firstOrNull()
                            saveLocationBean.areaId = data.addresses.firstOrNull()?.area?.id
                            saveLocationBean.currentArea =
                                data.addresses.firstOrNull()?.area
                            saveLocationBean.addresses?.firstOrNull()?.selected = true
                            saveLocationBean.currentAddresses?.selected = true
                        }
                    }

                }
            } else {
                saveLocationBean.addresses = null
            }

            viewModel.requestSaveLocation(saveLocationBean)
            if (this.showLogin && !this.isLogin) {
                this.startLoginActivity(
                    true
                )
            } else {
                this.startMainActivity(
                    true
                )
            }
        }
    }

    /**
     * A latitude of exactly 0.0 is treated as no fix and ignored; any other fix stops further
     * updates.
     */
    override fun onLocationHuawei(latitude: Double, longitude: Double) {
        if (latitude != 0.0) {
            huaweiLocation.removeLocationUpdatesWithCallback()

            // Order of choice: the stored current address first, then the stored location when the
            // cart is not empty, then the fresh fix. Example: cartItemsCount 2 with a stored
            // location validates the stored point, and the new coordinates are not used.
            if (saveLocationBean.currentAddresses != null) {
                fromAddress = true
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = saveLocationBean.currentAddresses?.latitude,
                        longitude = saveLocationBean.currentAddresses?.longitude
                    )
                )
                // The current address is cleared and saved right after its coordinates are sent;
                // validLocation may set it again from the response.
                saveLocationBean.currentAddresses = null
                viewModel.requestSaveLocation(saveLocationBean)

            } else if (saveLocationBean.location != null && cartItemsCount > 0) {
                fromAddress = true
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = saveLocationBean.location?.latitude,
                        longitude = saveLocationBean.location?.longitude
                    )
                )
            } else {
                fromAddress = false
                // Only in this branch is the fresh fix stored and saved, before it is validated,
                // with fromAddress false so a failure clears instead of retrying.
                saveLocationBean.location =
                    Location(latitude = latitude, longitude = longitude)
                viewModel.requestSaveLocation(saveLocationBean)
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = latitude,
                        longitude = longitude
                    )
                )
            }
        }
    }

    override fun getLocation(location: android.location.Location?) {
        // A null location is ignored. Otherwise the loader started by showLoading is dismissed and
        // updates stop, then the same three-way choice as onLocationHuawei applies.
        if (location != null) {
            this.loader(false)
            locationHelper.stopLocationUpdate(this)
            if (saveLocationBean.currentAddresses != null) {
                fromAddress = true
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = saveLocationBean.currentAddresses?.latitude,
                        longitude = saveLocationBean.currentAddresses?.longitude
                    )
                )
                saveLocationBean.currentAddresses = null
                viewModel.requestSaveLocation(saveLocationBean)
            } else if (saveLocationBean.location != null && cartItemsCount > 0) {
                fromAddress = true
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = saveLocationBean.location?.latitude,
                        longitude = saveLocationBean.location?.longitude
                    )
                )
            } else {
                fromAddress = false
                saveLocationBean.location =
                    Location(latitude = location.latitude, longitude = location.longitude)
                viewModel.requestSaveLocation(saveLocationBean)
                viewModel.requestValidateLocation(
                    ValidateRequestModel(
                        latitude = location.latitude,
                        longitude = location.longitude
                    )
                )
            }
        }
    }

    override fun showLoading() {
        this.loader(true)
    }

    override fun sendRequsestPermission() {
        // Request code 3 is the one onRequestPermissionsResult checks.
        requestPermissions(PermissionsUtils.LOCATION_PERMISSIONS, 3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 3) {
            // LocationHelper restarts only when both coarse and fine location are granted; any
            // denial leaves the screen waiting for another tap or Skip.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                locationHelper.init()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 returning RESULT_OK restarts LocationHelper; other results are
        // passed to super only.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            locationHelper.init()
        }
    }

    /**
     * Shows or hides the injected progress dialog; used by Loading states, showLoading and the
     * first non-null fix.
     */
    private fun loader(boolean: Boolean) {
        if (boolean) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

}
