/*
 * Collects a new address, checks it according to the chosen building type, and submits it through
 * AddressesViewModel. When the view is created it registers LiveData observers, wires up the form
 * and icon list, and then requests the icons and a SaveLocationBean. If the map is shown, it
 * centers on the latitude and longitude passed in the fragment arguments. A successful add appends
 * the returned address to the cached SaveLocationBean, asks the view model to save that bean, logs
 * analytics and navigates to the address list.
 */
package com.lannezo.appetito.ui.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentAddAddressBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.ValidatorHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddAddressFragment : Hilt_AddAddressFragment(), OnMapReadyCallback, IconAdapter.AdapterInterface {
    private var _binding: FragmentAddAddressBinding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because onDestroyView
     * sets _binding back to null.
     */
    private val binding get() = _binding!!
    private val viewModel: AddressesViewModel by viewModels()
    /**
     * Starts as a default instance and is replaced only when the location load succeeds. If an add
     * succeeds before that, the append and save act on this default.
     */
    private var saveLocationBean: SaveLocationBean = SaveLocationBean()
    /**
     * 1 means apartment and 2 means house. The value picks the validator in the confirm handler
     * and is sent as the request type.
     */
    private var type: Int = 1
    /**
     * onIconClick flips the selected flags on items in this list and then tells iconAdapter to
     * redraw.
     */
    private var iconList = ArrayList<IconBean>()

    @Inject
    lateinit var iconAdapter: IconAdapter
    /**
     * Stays null until the loaded icons include a selected one or the user taps an icon. It is
     * sent as-is, so a request can carry a null icon id.
     */
    private var iconId: Int? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddAddressBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        initView()
        // Both results come back through the observers registered in observes().
        viewModel.requestIcon()
        viewModel.requestLoadLocation()
        // The MapView receives onCreate here. Its onResume is called from onMapReady and onResume.
        binding.map.onCreate(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        // The safe calls make a resume with no view do nothing instead of throwing.
        _binding?.map?.onResume()
        AnalyticsImp.logEvent("add_address")
    }

    override fun onPause() {
        _binding?.map?.onPause()
        super.onPause()
    }

    private fun initView() {
        // Huawei devices have no Google Maps, so the map section is hidden there
        if (context?.let { it.checkHuaweiMobile() } == true) {
            binding.relMap.visibility = GONE
        } else {
            binding.relMap.visibility = VISIBLE
            binding.map.getMapAsync(this)
        }
        binding.rvIcon.adapter = iconAdapter
        iconAdapter.adapterInterface = this
        // Marks apartment as chosen, shows linHouse and sets type 1, so isValid also requires
        // floor and apartment numbers.
        binding.cardApartment.setOnClickListener {
            binding.ivApartment.setImageResource(R.drawable.ic_building_red)
            binding.ivHouse.setImageResource(R.drawable.ic_house_gray)
            binding.tvApartment.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.tvHouse.setTextColor(resources.getColor(R.color.secondery, null))
            binding.cardApartment.strokeColor = resources.getColor(R.color.colorPrimary, null)
            binding.cardHouse.strokeColor = resources.getColor(R.color.white, null)
            type = 1
            binding.linHouse.visibility = VISIBLE
        }
        // Marks house as chosen, hides linHouse and sets type 2, so only name, street and building
        // are checked.
        binding.cardHouse.setOnClickListener {
            binding.ivApartment.setImageResource(R.drawable.ic_building_gray)
            binding.ivHouse.setImageResource(R.drawable.ic_house_red)
            binding.tvApartment.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvHouse.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.cardApartment.strokeColor = resources.getColor(R.color.white, null)
            binding.cardHouse.strokeColor = resources.getColor(R.color.colorPrimary, null)
            type = 2
            binding.linHouse.visibility = GONE
        }
        // Hides the keyboard first. If validation fails, no request is sent.
        binding.btConfirm.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            if (type == 1) {
                if (isValid()) {
                    addRequest()
                }
            } else {
                if (isValidHouse()) {
                    addRequest()
                }
            }
        }
    }

    /**
     * Reads every field whatever the type, so a house request still carries any floor or apartment
     * text left from the apartment layout.
     */
    private fun addRequest() {
        val name = binding.etAddressName.text.toString()
        val street = binding.etStreetName.text.toString()
        val building = binding.etBuildingNumber.text.toString()
        val floor = binding.etFloorNumber.text.toString()
        val apartment = binding.etApartNumber.text.toString()
        val type = type
        val iconId = iconId
        val landmark = binding.etLandName.text.toString()
        // getDouble gives 0.0 when the key is absent, and the whole call gives null only when
        // arguments is null.
        val lat = arguments?.getDouble(IntentKeys.LAT)
        val lon = arguments?.getDouble(IntentKeys.LON)
        viewModel.requestAddAddress(
            AddAddressRequest(
                address = street,
                apartment = apartment,
                building = building,
                floor = floor,
                landmark = landmark,
                latitude = lat,
                longitude = lon,
                name = name,
                type = type,
                iconId = iconId
            )
        )
    }

    private fun observes() {
        viewModel.addAddress.observe(viewLifecycleOwner, ::onAddAddressResponse)
        viewModel.icon.observe(viewLifecycleOwner, ::onIconResponse)
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
    }

    /**
     * Only Success is handled. Loading and error states, or a null body, leave the current
     * saveLocationBean unchanged.
     */
    private fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    saveLocationBean = it
                }
            }
        }
    }

    /**
     * Logs the address, appends it, requests the save and then navigates. If the bean's addresses
     * list is null, the append is skipped but the save is still requested. Error states are
     * ignored here.
     */
    private fun onAddAddressResponse(data: NetworkResponse<ResponseModel<Addresse>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    logEvent(it)
                    saveLocationBean.addresses?.add(it)
                    viewModel.requestSaveLocation(saveLocationBean)
                    findNavController().navigate(R.id.action_addFragment_to_myAddressFragment)
                }

            }
            is NetworkResponse.Loading -> loader(data.boolean)
        }
    }

    /**
     * Replaces the list contents rather than appending. iconId takes the first selected item, so
     * if items 2 and 3 are both selected it gets item 2's id, and null if none is selected.
     */
    private fun onIconResponse(data: NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    iconList.clear()
                    iconList.addAll(it)
                    iconId = iconList.find { it.selected }?.id
                    iconAdapter.addData(iconList)
                }

            }
            is NetworkResponse.Loading -> loader(data.boolean)
        }
    }

    /**
     * Each value goes through toString, so a null field is logged as the text "null". The building
     * and area keys are added only when those fields are non-null.
     */
    private fun logEvent(it: Addresse) {
        val map = HashMap<String, String?>()
        map["latitude"] = it.latitude.toString()
        map["longitude"] = it.longitude.toString()
        map["address_name"] = it.name.toString()
        map["street"] = it.address.toString()
        map["floor"] = it.floor.toString()
        map["apartment"] = it.apartment.toString()
        it.building?.let { i ->
            map["building"] = i
        }
        it.area?.let {
            map["area_id"] = it.id.toString()
            map["area_name"] = it.defaultName.toString()
        }
        AnalyticsImp.logEvent("add_address", assignedCategory = false, map = map)
    }

    /**
     * The nested ifs return true only if all five fields pass, and checking stops at the first
     * field that fails.
     */
    private fun isValid(): Boolean {
        if (ValidatorHelper.isNotEmpty(binding.etAddressName))
            if (ValidatorHelper.isNotEmpty(binding.etStreetName))
                if (ValidatorHelper.isNotEmpty(binding.etBuildingNumber))
                    if (ValidatorHelper.isNotEmpty(binding.etFloorNumber))
                        if (ValidatorHelper.isNotEmpty(binding.etApartNumber)) {
                            return true
                        }
        return false
    }

    /**
     * Same chain as isValid, limited to name, street and building.
     */
    private fun isValidHouse(): Boolean {
        if (ValidatorHelper.isNotEmpty(binding.etAddressName))
            if (ValidatorHelper.isNotEmpty(binding.etStreetName))
                if (ValidatorHelper.isNotEmpty(binding.etBuildingNumber)) {
                    return true
                }
        return false
    }


    /**
     * Returns at once if the view was destroyed before the map finished loading.
     */
    override fun onMapReady(mMap: GoogleMap) {
        (_binding ?: return).map.onResume()

        // The !! throws if the fragment has no arguments. A missing key gives 0.0, which centers
        // the camera on 0,0 at zoom 14.
        val lat: Double = this.arguments!!.getDouble(IntentKeys.LAT)
        val lon = this.arguments!!.getDouble(IntentKeys.LON)

        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lon),
                14.00f
            )
        )
    }

    override fun onDestroyView() {
        // The MapView must get onDestroy before _binding is cleared, because after that it can no
        // longer be reached.
        _binding?.map?.onDestroy()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Clears the first selected item, then selects the one at the tapped position. This relies on
     * adapter positions matching iconList indexes, and an out-of-range position throws.
     * notifyDataSetChanged redraws every row so both the old and the new selection update.
     */
    override fun onIconClick(view: View, bean: IconBean, position: Int) {
        iconList.find { it.selected }?.selected = false
        iconList[position].selected = true
        iconId = bean.id
        iconAdapter.notifyDataSetChanged()
    }
}
