/*
 * Lets the user choose a map point for a delivery address and checks it with the server before
 * going on to the add or edit screen. On Huawei devices the HMS map view is shown, and otherwise
 * the Google SupportMapFragment plus a Places autocomplete box is used. Both map paths write the
 * camera centre into currentLat and currentLon each time the camera stops moving. The confirm
 * button sends that pair to viewModel.requestValidateLocation, and observes() passes the reply to
 * onValidateResponse. While viewModel.needUpdate is true and no address was passed in, the map is
 * centred once on the first device fix, and then the updates are stopped.
 */
package com.lannezo.appetito.ui.addresses

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentMapBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ValidateRequestModel
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.LocationHelper
import com.lannezo.appetito.util.PermissionsUtils
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.huawei.hms.maps.HuaweiMap

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment(), LocationHelper.LocationListner,
    com.huawei.hms.maps.OnMapReadyCallback, HuaweiLocation.OnHuaweiLocationListener {
    private var _binding: FragmentMapBinding? = null
    private var address :Addresse? = null

    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared;
     * reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: AddressesViewModel by viewModels()
    private lateinit var locationHelper: LocationHelper
    private lateinit var huaweiLocation: HuaweiLocation
    private lateinit var hMap: HuaweiMap
    /**
     * Both start at 0.0 and change only in the camera-idle listeners, so a confirm before the
     * camera first settles sends 0.0, 0.0.
     */
    var currentLat = 0.0
    var currentLon = 0.0
    /**
     * Filled from the saved state under "MapViewBundleKey" and handed to the HMS MapView's
     * onCreate.
     */
    var mapViewBundle: Bundle? = null

    /**
     * Assigned only on the Google path, from the SupportMapFragment's root view, and read only
     * inside callback.
     */
    private lateinit var mapView: View
    var save : Bundle? =null

    /**
     * Google map setup: it stores the map, centres it on a passed address or starts location
     * updates, sets up the location layer, restyles the my-location button and tracks the camera
     * centre.
     */
    private val callback = OnMapReadyCallback { googleMap ->
        mMap = googleMap

        val needUpdate = viewModel.needUpdate
        // Updates start only for a new address whose first fix is still pending, since getLocation
        // sets needUpdate to false.
        if (needUpdate && address == null) {
            locationHelper.init()
        }
        address?.let{
            mMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude!!,
                        it.longitude!!
                    ), 16f
                )
            )
            //zoom to the address location
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        it.latitude!!,
                        it.longitude!!
                    ),
                    16f
                )
            )
        }
        // Request code 3 is the code that onRequestPermissionsResult handles, and that handler
        // enables the location layer once the permissions are granted.
        if (PermissionsUtils.hasPermissions(requireContext(), *PermissionsUtils.LOCATION_PERMISSIONS)) {
            mMap.isMyLocationEnabled = true
            mMap.uiSettings.isMyLocationButtonEnabled = true
        } else {
            requestPermissions(PermissionsUtils.LOCATION_PERMISSIONS, 3)
        }

        // The restyling runs only if the first lookup finds a view; the button is then taken from
        // that view's parent.
        if (mapView.findViewById<View>(Integer.parseInt("1")) != null) {
            // Get the button view
            val locationButton =
                (mapView.findViewById<View>(Integer.parseInt("1")).parent as View?)?.findViewById<View>(
                    Integer.parseInt("2")
                ) as ImageView?
            // and next place it at the bottom right
            locationButton?.setImageResource(R.drawable.ic_gps)
            locationButton?.setPadding(25,25,25,25)
            locationButton?.setBackgroundResource(R.drawable.background_search)
            val layoutParams =
                locationButton?.layoutParams as RelativeLayout.LayoutParams
            // position on right bottom
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
            layoutParams.addRule(
                RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE
            )
            layoutParams.setMargins(0,0,UtilHelper.getPixelValue(requireContext(),16),UtilHelper.getPixelValue(requireContext(),95));
        }
        // This is the only place on the Google path where the coordinates sent by the confirm
        // button are written.
        mMap.setOnCameraIdleListener {
            val location: CameraPosition = mMap.getCameraPosition()
            currentLat = location.target.latitude;
            currentLon = location.target.longitude;
        }
    }

    /**
     * Assigned only inside callback, so the place-selection listener, getLocation and the
     * permission result all depend on the map being ready first.
     */
    private lateinit var mMap: GoogleMap

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init(savedInstanceState)
    }

    private fun init(savedInstanceState: Bundle?) {
        // A null address means a new address is being added; a non-null one is being edited and
        // fixes where the camera starts.
        address = arguments?.getSerializable(IntentKeys.ADDRESS) as Addresse?
        if(context?.let { it.checkHuaweiMobile() } == true){
            binding.linMap.visibility=View.GONE
            binding.mapView.visibility=View.VISIBLE
            binding.linSearch.visibility=View.GONE
            save = savedInstanceState
            if (savedInstanceState != null) {
                mapViewBundle = savedInstanceState.getBundle("MapViewBundleKey")
            }
            // The MapView must get onCreate before getMapAsync; the saved bundle is null on a
            // first launch.
            binding.mapView.onCreate(mapViewBundle)
            binding.mapView.getMapAsync(this)
        }else{
            binding.linMap.visibility=View.VISIBLE
            binding.linSearch.visibility=View.VISIBLE
            binding.mapView.visibility=View.GONE

            // Created before getMapAsync so that callback can call locationHelper.init().
            locationHelper = LocationHelper(requireActivity(), this)
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            mapFragment?.let {
                mapView = mapFragment.requireView()
            }
            mapFragment?.getMapAsync(callback)
            val autocompleteFragment =
                childFragmentManager.findFragmentById(R.id.place_autocomplete) as AutocompleteSupportFragment
            val view = autocompleteFragment.view as LinearLayout?
            val autocompleteImage = view?.getChildAt(0) as ImageView?
            autocompleteImage?.setImageResource(R.drawable.ic_search_map)
            autocompleteFragment.setHint(getString(R.string.search_for_location))
            // LAT_LNG is requested because onPlaceSelected reads place.latLng; moving the camera
            // there also updates the coordinates through the idle listener.
            autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG))
            autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
                override fun onPlaceSelected(place: Place) {
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                place.latLng!!.latitude,
                                place.latLng!!.longitude
                            ), 14f
                        )
                    )
                }

                override fun onError(status: Status) {
                    Timber.e(status.statusMessage)
                }
            })
        }

            // It sends the current camera centre, not the searched place or the device fix.
            binding.btConfirm.setOnClickListener {
                viewModel.requestValidateLocation(ValidateRequestModel(currentLat,currentLon))
            }
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

    }

    override fun showLoading() {

    }

    /**
     * Uses the same request code 3 as the map callback, so both requests end in the same branch of
     * onRequestPermissionsResult.
     */
    override fun sendRequsestPermission() {
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
            3
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            3 -> {
                // Both the coarse and the fine permission must be granted, whatever the
                // grantResults hold; otherwise the map stays without the location layer.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Same condition as in callback, so updates start only for a new address whose
                    // first fix is still pending.
                    if (viewModel.needUpdate && address == null) {
                        locationHelper.init()
                    }
                    mMap.isMyLocationEnabled = true
                    mMap.uiSettings.isMyLocationButtonEnabled = true
                }
            }
        }
    }

    override fun onMapReady(huaweiMap: HuaweiMap) {
        hMap=huaweiMap
        val needUpdate = viewModel.needUpdate
        if (needUpdate && address==null) {
            // Constructing it starts the updates, so it waits for the map they move, and an edited
            // address is not moved to the device's location.
            huaweiLocation= HuaweiLocation(requireActivity(), this@MapFragment)
        }
        // On this path the location layer is enabled without a permission check.
        hMap.uiSettings.isMapToolbarEnabled = true
        hMap.uiSettings.isZoomControlsEnabled = true
        hMap.isMyLocationEnabled=true
        hMap.uiSettings.isMyLocationButtonEnabled = true
        hMap.setWatermarkEnabled(false)
        // An edited address is shown at zoom 14 here, while the Google path uses 16.
        address?.let{
            hMap.animateCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        it.latitude!!,
                        it.longitude!!
                    ), 14f
                )
            )
        }
        // The Huawei counterpart of the Google idle listener, feeding the same currentLat and
        // currentLon.
        hMap.setOnCameraIdleListener {
            val location: com.huawei.hms.maps.model.CameraPosition = hMap.cameraPosition
            currentLat = location.target.latitude;
            currentLon = location.target.longitude;
        }
    }

    override fun onLocationHuawei(lat: Double, lon: Double) {
        // A latitude of exactly 0.0 counts as no fix: the update is ignored and updates keep
        // running until a non-zero latitude arrives.
        if(lat !=0.0){
            viewModel.needUpdate = false
            huaweiLocation.removeLocationUpdatesWithCallback()
            hMap.animateCamera(
                com.huawei.hms.maps.CameraUpdateFactory.newLatLngZoom(
                    com.huawei.hms.maps.model.LatLng(
                        lat,
                        lon
                    ), 14f
                )
            )

        }
    }

    /**
     * A null location is ignored and updates keep running; the first non-null fix clears
     * needUpdate, stops updates and centres the map.
     */
    override fun getLocation(location: Location?) {
        location?.let {
            viewModel.needUpdate = false
            locationHelper.stopLocationUpdate(requireContext())
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(it.latitude, it.longitude), 14f
                )
            )
        }
    }
    private fun observes() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again in
        // each onViewCreated.
        viewModel.validateLocation.observe(viewLifecycleOwner) {
            onValidateResponse(it)
        }
    }

    private fun onValidateResponse(
        data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>?,
    ) {
        when (data) {

            is NetworkResponse.Success -> {
                // A missing data object or a null is_location_covered leads to no navigation and
                // no dialog.
                data.body.data?.is_location_covered?.let { it ->
                    if (it) {
                        val bundle = Bundle()
                        // When editing, the passed Addresse is changed in place to the confirmed
                        // centre and sent to the edit screen; a new address sends only LAT and LON
                        // to the add screen.
                        address?.let { it1 ->
                            it1.latitude = currentLat
                            it1.longitude= currentLon
                            bundle.putSerializable(
                                IntentKeys.ADDRESS, address
                            )
                            findNavController().navigate(
                                R.id.action_mapFragment_to_editAddressesFragment, bundle
                            )
                        }
                            ?: run {
                            bundle.putDouble(IntentKeys.LAT, currentLat)
                            bundle.putDouble(IntentKeys.LON, currentLon)
                            findNavController().navigate(
                                R.id.action_mapFragment_to_addAddressesFragment, bundle
                            )
                        }
                    } else {
                        // The server's message is shown in a dismiss-only dialog; if the fragment
                        // has no context, nothing is shown.
                        context?.apply {
                            DialogHelper.confirmError(
                                this,
                                data.body.message.toString(),
                                null,
                                { dialog -> dialog.dismiss()

                                }, false, 0
                            )
                        }
                    }
                }
            }

            is NetworkResponse.Loading -> data.run { loader(boolean) }

            else -> {}
        }
    }
    override fun onDestroyView() {
        // Updates are stopped here only while needUpdate is still true; once a fix arrives, the
        // location callbacks have already stopped them. The isInitialized checks cover the map
        // path that was not used.
        if (::locationHelper.isInitialized && viewModel.needUpdate && address == null) {
            locationHelper.stopLocationUpdate(requireContext())
        }
        if (::huaweiLocation.isInitialized && viewModel.needUpdate && address == null) {
            huaweiLocation.removeLocationUpdatesWithCallback()
        }
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // When the returned LiveData already holds an Addresse, the value is passed on through
        // setNavigationResult under the same key and this screen pops itself, so a result
        // returning from the add or edit screen moves back past the map.
        this.getNavigationResultLiveData<Addresse>(
            IntentKeys.ADDRESS
        )?.let {
            if (it.value != null) {
                it.observe(viewLifecycleOwner) { address ->
                    this.setNavigationResult(
                        address, IntentKeys.ADDRESS
                    )
                    findNavController().popBackStack()

                }
            }
        }
    }

}
