/*
 * Lets the user pick a point on a map, validates it through the view model and saves it. The map
 * is a Huawei MapView or a Google SupportMapFragment, chosen by checkHuaweiMobile. onCreate
 * attaches observers and calls init, which sets up the map layout and ends by requesting the saved
 * location. That response fills saveLocationBean and starts async map loading. onMapReady either
 * centres on the saved current address or starts device location, and a camera-idle listener keeps
 * currentLat/currentLon at the map centre. The confirm button sends those coordinates for
 * validation, and validLocation picks a save path from the intent flags.
 */
package com.lannezo.appetito.ui.validate_location

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.ActivityValidateLocationBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.Location
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ValidateRequestModel
import com.lannezo.appetito.ui.splash.SplashViewModel
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.LocationHelper
import com.lannezo.appetito.util.PermissionsUtils
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.startMainActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.MapsInitializer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ValidateLocationActivity : Hilt_ValidateLocationActivity(), OnMapReadyCallback,
    com.huawei.hms.maps.OnMapReadyCallback, HuaweiLocation.OnHuaweiLocationListener,
    LocationHelper.LocationListner {

    /**
     * Injected by Hilt and toggled only through loader, which is driven by the Loading states of
     * the validate and save streams.
     */
    @Inject
    lateinit var progressDialog: Dialog
    /**
     * One SplashViewModel whose validateLocation, loadLocation and saveLocation streams are all
     * observed in observes().
     */
    private val viewModel: SplashViewModel by viewModels()
    private lateinit var mBinding: ActivityValidateLocationBinding
    /**
     * Null until the Google onMapReady runs; callers use safe calls, so place picks or location
     * fixes arriving earlier do nothing.
     */
    private var mMap: GoogleMap? = null
    /**
     * Taken from the last validate response; in the FROMLOCATIOMMAP path a value above zero can
     * trigger the cart confirmation dialog.
     */
    private var cartItemsCount: Int = 0
    /**
     * Shared state: replaced by the load response, changed by the validation paths, and sent to
     * requestSaveLocation. Whether currentAddresses is null decides if the map starts at the saved
     * address or at the device location.
     */
    private var saveLocationBean = SaveLocationBean()
    private lateinit var locationHelper: LocationHelper
    /**
     * Map centre, written only by the camera-idle listeners; both stay 0.0 until the first idle
     * event, so confirming before then sends (0.0, 0.0).
     */
    var currentLat = 0.0
    var currentLon = 0.0

    /**
     * Hold the saved instance state and the "MapViewBundleKey" bundle passed to the Huawei
     * MapView's onCreate.
     */
    var save: Bundle? = null
    var mapViewBundle: Bundle? = null

    /**
     * Assigned only in the Huawei onMapReady, and onLocationHuawei relies on it.
     */
    private lateinit var hMap: HuaweiMap
    /**
     * Assigned only on the Google path in onLoadLocationResponse, before getMapAsync, so the
     * Google onMapReady can search inside it.
     */
    private lateinit var mapView: View
    /**
     * Created only when the Huawei map is ready and there is no saved current address.
     */
    private lateinit var huaweiLocation: HuaweiLocation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityValidateLocationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Observers are attached before init, which ends by firing requestLoadLocation.
        observes()
        init(savedInstanceState)
    }

    override fun showLoading() {
    }

    private fun init(savedInstanceState: Bundle?) {

        val fromHome = intent.getBooleanExtra(IntentKeys.FROMHOME, false)
        // When neither FROMHOME nor FROMLOCATIOMMAP is set, any MESSAGE extra is shown in an error
        // dialog that only dismisses itself.
        if (!fromHome && !intent.getBooleanExtra(IntentKeys.FROMLOCATIOMMAP, false)) {
            intent.getStringExtra(IntentKeys.MESSAGE)?.let {
                DialogHelper.confirmError(this, it, onClickYes = {
                    it.dismiss()
                })
            }
            mBinding.linSearch.visibility = View.GONE
        }

        // Huawei branch: hides the Google container and search, shows the MapView, and forwards
        // any saved bundle to it after MapsInitializer.initialize.
        if (this.checkHuaweiMobile()) {
            mBinding.linMap.visibility = View.GONE
            mBinding.linSearch.visibility = View.GONE
            mBinding.mapView.visibility = View.VISIBLE
            save = savedInstanceState
            MapsInitializer.initialize(this)
            save?.let {
                mapViewBundle = it.getBundle("MapViewBundleKey")
            }
            mBinding.mapView.onCreate(mapViewBundle)
        } else {
            // Google branch: shows the fragment map and the Places search field.
            mBinding.linMap.visibility = View.VISIBLE
            mBinding.linSearch.visibility = View.VISIBLE
            mBinding.mapView.visibility = View.GONE
            val autocompleteSupportFragment =
                supportFragmentManager.findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment
            // The nullable casts cover only a null view; a non-null view of another type throws
            // ClassCastException.
            val linearLayout: LinearLayout? = autocompleteSupportFragment.view as LinearLayout?
            val imageView: ImageView? = linearLayout?.getChildAt(0) as ImageView?
            imageView?.setImageResource(R.drawable.ic_search_map)
            autocompleteSupportFragment.setHint(getString(R.string.search_for_location))

            // LAT_LNG is requested so place.latLng is filled in onPlaceSelected.
            autocompleteSupportFragment.setPlaceFields(
                listOf(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG
                )
            )
            autocompleteSupportFragment.setOnPlaceSelectedListener(object :
                PlaceSelectionListener {
                // Moves the camera to zoom 14 without touching currentLat/currentLon directly; the
                // camera-idle listener records the new centre once the animation stops.
                override fun onPlaceSelected(place: Place) {
                    mMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                place.latLng.latitude,
                                place.latLng.longitude
                            ),
                            14.0f
                        )
                    )
                }

                override fun onError(status: Status) {
                    Timber.e(status.statusMessage)
                }
            })

            // locationHelper is built only on this branch, and its later init calls happen on the
            // Google path.
            locationHelper = LocationHelper(this, this)

        }
        // Sends whatever the camera centre was at the last idle event.
        mBinding.btConfirm.setOnClickListener {
            viewModel.requestValidateLocation(
                ValidateRequestModel(
                    currentLat,
                    currentLon
                )
            )
        }
        mBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // Its response drives map loading in onLoadLocationResponse.
        viewModel.requestLoadLocation()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first.
        AnalyticsImp.logEvent("choose_location")
    }

    private fun observes() {
        viewModel.validateLocation.observe(this, ::onValidateResponse)
        viewModel.loadLocation.observe(this, ::onLoadLocationResponse)
        viewModel.saveLocation.observe(this, ::onSaveResponse)
    }

    /**
     * Only Success is handled; other states fall to the empty else branch, so map loading starts
     * only after a successful load.
     */
    private fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>?) {
        when (data) {
            is NetworkResponse.Success -> {
                // A null body keeps the current bean, which starts as an empty SaveLocationBean.
                data.body.data?.let {
                    saveLocationBean = it
                }
                if (this.checkHuaweiMobile()) {
                    mBinding.mapView.getMapAsync(this as com.huawei.hms.maps.OnMapReadyCallback)
                } else {
                    val mapFragment =
                        supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
                    mapFragment?.requireView()?.let {
                        mapView = it
                    }
                    mapFragment!!.getMapAsync(this)
                }
                // On the Google path with no saved current address, device location is started. On
                // Huawei the same case is handled in the Huawei onMapReady.
                if (saveLocationBean.currentAddresses == null && !this.checkHuaweiMobile()) {
                    locationHelper.init()
                }
            }

            else -> {}
        }
    }

    /**
     * Updates cartItemsCount when present. It branches only when is_location_covered is non-null;
     * a null flag does nothing.
     */
    private fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>?) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    cartItemsCount = it
                }
                data.body.data?.let {
                    it.is_location_covered?.let {
                        if (it) {
                            validLocation(data.body.data!!)
                        } else {
                            notValidLocation(data.body.message.toString())
                        }
                    }
                }
            }

            is NetworkResponse.Loading -> {
                // Loading carries a boolean that shows or hides the progress dialog.
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * A save that returns data hands RESULT_OK back to the caller and leaves the screen; null data
     * keeps the screen open.
     */
    private fun onSaveResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>?) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    setResult(RESULT_OK, Intent())
                    onBackPressed()
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * Example: FROMLOCATIOMMAP set, cart holds 3 items, current inventoryId differs from the new
     * area's, so the dialog is shown. With an empty cart or a matching id it saves directly. Two
     * null ids also count as matching under Kotlin equality.
     */
    private fun validLocation(data: ValidateBean) {
        var fromHome = intent.getBooleanExtra(IntentKeys.FROMHOME, false)
        if (fromHome) {
            saveData(data)
        } else {
            val fromMap = intent.getBooleanExtra(IntentKeys.FROMLOCATIOMMAP, false)
            if (fromMap) {
                if (saveLocationBean.currentArea?.inventoryId == data.area?.inventoryId
                    || cartItemsCount <= 0
                ) {
                    saveData(data)
                } else {
                    showAlertDialogValidateCart(data)
                }
            } else {
                // Neither flag set: the bean takes the new area, addresses and centre, then the
                // save is requested. startMainActivity(true) is called right away, without waiting
                // for the save response.
                saveLocationBean.areaId = data.area?.id
                saveLocationBean.currentArea = data.area
                saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
                saveLocationBean.location = Location(currentLat, currentLon)
                // If the first returned address is flagged is_current_location, it becomes the
                // current address and its area overrides the area set above.
                if (data.addresses?.isNullOrEmpty() == false && data.addresses?.first()?.is_current_location == true) {
                    saveLocationBean.currentAddresses = data.addresses?.first()
                    saveLocationBean.areaId = data.addresses!!.first().area?.id
                    saveLocationBean.currentArea = data.addresses!!.first().area
                    saveLocationBean.addresses?.firstOrNull()?.selected = true
                    saveLocationBean.currentAddresses?.selected = true
                }
                viewModel.requestSaveLocation(saveLocationBean)
                this.startMainActivity(true)
            }
        }
    }

    /**
     * Clears currentAddresses so the saved state points at the chosen map centre instead of a
     * stored address.
     */
    private fun saveData(data: ValidateBean) {
        saveLocationBean.areaId = data.area?.id
        saveLocationBean.currentArea = data.area
        saveLocationBean.addresses = data.addresses as MutableList<Addresse>?
        saveLocationBean.currentAddresses = null
        saveLocationBean.location = Location(currentLat, currentLon)
        viewModel.requestSaveLocation(saveLocationBean)
    }


    private fun notValidLocation(data: String) {
        DialogHelper.confirmError(
            this,
            MedlyText = data,
            onClickYes = {
                it.dismiss()
            })
    }

    /**
     * Only the Yes callback saves. It replaces area and location and clears the current address,
     * but unlike saveData it leaves addresses unchanged. Closing the dialog any other way saves
     * nothing.
     */
    private fun showAlertDialogValidateCart(data: ValidateBean) {
        DialogHelper.confirmTitle(
            this,
            title = getString(R.string.alert_message),
            onClickYes = {
                it.dismiss()
                saveLocationBean.currentAddresses = null
                saveLocationBean.currentArea = data.area
                saveLocationBean.areaId = data.area?.id
                saveLocationBean.location = Location(currentLat, currentLon)
                viewModel.requestSaveLocation(saveLocationBean)
            },
        )

    }

    /**
     * Centres on the saved address at zoom 14, then enables my-location or requests permissions.
     * Request code 3 must match the check in onRequestPermissionsResult. Finally it restyles a
     * view found inside the map fragment and starts tracking the camera centre.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        if (saveLocationBean.currentAddresses != null) {
            mMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        saveLocationBean.currentAddresses?.latitude!!,
                        saveLocationBean.currentAddresses?.longitude!!
                    ),
                    14.0f
                )
            )
        }

        if (PermissionsUtils.hasPermissions(this, *PermissionsUtils.LOCATION_PERMISSIONS)) {
            mMap?.isMyLocationEnabled = true
        } else {
            requestPermissions(PermissionsUtils.LOCATION_PERMISSIONS, 3)
        }
        // mapView is set in onLoadLocationResponse before getMapAsync, so these lookups run on an
        // initialised view.
        if (mapView.findViewById<View>(Integer.parseInt("1")) != null) {
            // Get the button view
            val locationButton =
                (mapView.findViewById<View>(Integer.parseInt("1"))
                    .parent as View).findViewById<ImageView>(
                    Integer.parseInt("2")
                )

            locationButton.setImageResource(R.drawable.ic_gps)
            locationButton.setPadding(25, 25, 25, 25)
            locationButton.setBackgroundResource(R.drawable.background_search)

            // position on right bottom
            val rlp = locationButton.layoutParams as RelativeLayout.LayoutParams
            // A value of 0 removes the rule, so the button can align to the bottom instead.
            rlp.addRule(
                RelativeLayout.ALIGN_PARENT_TOP,
                0
            )   // remove ALIGN_PARENT_TOP rule
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

            // margin end 16, margin bottom 95
            rlp.setMargins(0, 0, UtilHelper.getPixelValue(this, 16), UtilHelper.getPixelValue(this, 95))
        }

        // The only source of currentLat/currentLon on the Google path; each time the camera
        // settles, its target is copied.
        mMap?.setOnCameraIdleListener {
            mMap?.cameraPosition?.let { cameraPosition ->
                currentLat = cameraPosition.target?.latitude!!
                currentLon = cameraPosition.target?.longitude!!
            }
        }
    }

    /**
     * Shows the toolbar and zoom controls and hides the watermark. It then either jumps and
     * animates to the saved address or creates HuaweiLocation, which reports back through
     * onLocationHuawei.
     */
    override fun onMapReady(huaweiMap: HuaweiMap) {
        hMap = huaweiMap
        hMap.uiSettings.isMapToolbarEnabled = true
        hMap.uiSettings.isZoomControlsEnabled = true
        hMap.setWatermarkEnabled(false)
        if (saveLocationBean.currentAddresses != null) {
            hMap.moveCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        saveLocationBean.currentAddresses?.latitude!!,
                        saveLocationBean.currentAddresses?.longitude!!
                    ), 14.0f
                )
            )
            hMap.animateCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        saveLocationBean.currentAddresses?.latitude!!,
                        saveLocationBean.currentAddresses?.longitude!!
                    ), 14.0f
                )
            )
        } else {
            huaweiLocation = HuaweiLocation(this, this)
        }

        // Same centre tracking as the Google listener, for the Huawei map.
        hMap.setOnCameraIdleListener {
            hMap.cameraPosition.let { cameraPosition ->
                currentLat = cameraPosition.target?.latitude!!
                currentLon = cameraPosition.target?.longitude!!
            }
        }
    }

    override fun onLocationHuawei(lat: Double, lon: Double) {
        // A latitude of exactly 0.0 is treated as no fix and ignored. The first other value stops
        // updates, so later fixes don't pull the camera back after the user pans.
        if (lat != 0.0) {
            huaweiLocation.removeLocationUpdatesWithCallback()
            hMap.animateCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(lat, lon),
                    14.0f
                )
            )
        }
    }

    /**
     * Acts only once the Google map exists and the fix is non-null. It then stops updates after
     * the first fix; if the map is not ready yet, the fix is dropped and updates keep running.
     */
    override fun getLocation(location: android.location.Location?) {
        mMap?.let {
            if (location != null) {
                locationHelper.stopLocationUpdate(this)
                mMap?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(location.latitude, location.longitude),
                        14.0f
                    )
                )
            }
        }
    }

    private fun loader(b: Boolean) {
        if (b)
            progressDialog.show()
        else
            progressDialog.dismiss()
    }

    /**
     * Called by LocationHelper; it uses the same request code 3 as onMapReady, so the result lands
     * in the same branch.
     */
    override fun sendRequsestPermission() {
        requestPermissions(PermissionsUtils.LOCATION_PERMISSIONS, 3)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Checks coarse and fine permission again instead of reading grantResults. Both must be
        // granted before my-location is enabled and, without a saved address, device location is
        // started.
        if (requestCode == 3) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                mMap?.isMyLocationEnabled = true
                if (saveLocationBean.currentAddresses == null) {
                    locationHelper.init()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK restarts locationHelper; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            locationHelper.init()
        }
    }
}
