/*
 * Lets the user enter a delivery address as an apartment or a house, pick an icon for it, and then
 * runs a chain of view-model requests that ends on the checkout screen. The continue button
 * validates the fields and sends an add-address request. Its success response updates
 * saveLocationBean and saves it. The save response requests checkout with the new address id, and
 * the checkout response navigates with the result. saveLocationBean, type and iconId are shared
 * across these steps. saveLocationBean is first filled by the load-location response, which also
 * centres the map.
 */
package com.lannezo.appetito.ui.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentChooseAddressBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter
import com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel
import com.lannezo.appetito.util.Event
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
class ChooseAddressFragment : Hilt_ChooseAddressFragment(), OnMapReadyCallback,
    IconAdapter.AdapterInterface {

    private var _binding: FragmentChooseAddressBinding? = null

    /**
     * Throws if read outside the window between onCreateView and onDestroyView, because _binding
     * is only non-null in that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var iconAdapter: IconAdapter

    /**
     * Starts as a default instance and is replaced only by a successful load-location response. If
     * that never happens, addRequest reads its coordinates from the default bean.
     */
    private var saveLocationBean = SaveLocationBean()

    private val viewModel: CheckOutViewModel by viewModels()

    /**
     * 1 means apartment and 2 means house. It picks which validator the continue button uses and
     * is sent as the request's type.
     */
    private var type = 1

    /**
     * Stays null until an icon is tapped, and is sent as null in that case.
     */
    private var iconId: Int? = null
    /**
     * onIconClick indexes this list by adapter position, so it relies on the adapter showing items
     * in the same order as this list.
     */
    private var iconList: ArrayList<IconBean> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentChooseAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initView and requestIcon fire their requests, so this view
        // handles those responses.
        observes()
        initView()
        // Forwards the saved state to the MapView. The matching onResume, onPause and onDestroy
        // calls happen in onMapReady and onDestroyView.
        binding.map.onCreate(savedInstanceState)
        viewModel.requestIcon()
    }

    override fun onResume() {
        super.onResume()
        // The same event name is logged again with address details by logEvent after an address is
        // added.
        AnalyticsImp.logEvent("complete_address")
    }

    private fun initView() {
        // Huawei devices without Google services get no map
        if (context != null && requireContext().checkHuaweiMobile())
            binding.relMap.visibility = View.GONE
        else {
            binding.relMap.visibility = View.VISIBLE
            // Location is only loaded when the map is shown, so without the map getMapAsync is
            // never called.
            viewModel.requestLoadLocation()
        }

        binding.rvIcon.adapter = iconAdapter
        iconAdapter.adapterInterface = this

        binding.cardApartment.setOnClickListener {
            binding.ivApartment.setImageResource(R.drawable.ic_building_red)
            binding.ivHouse.setImageResource(R.drawable.ic_house_gray)
            binding.tvApartment.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.tvHouse.setTextColor(resources.getColor(R.color.secondery, null))
            binding.cardApartment.strokeColor =
                resources.getColor(R.color.colorPrimary, null)
            binding.cardHouse.strokeColor =
                resources.getColor(R.color.white, null)
            type = 1
            // linHouse's visibility follows the chosen type: it is shown for apartment and hidden
            // for house.
            binding.linHouse.visibility = View.VISIBLE
        }

        binding.cardHouse.setOnClickListener {
            binding.ivApartment.setImageResource(R.drawable.ic_building_gray)
            binding.ivHouse.setImageResource(R.drawable.ic_house_red)
            binding.tvApartment.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvHouse.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.cardApartment.strokeColor =
                resources.getColor(R.color.white, null)
            binding.cardHouse.strokeColor =
                resources.getColor(R.color.colorPrimary, null)
            type = 2
            binding.linHouse.visibility = View.GONE
        }
        binding.btContinue.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            // An apartment needs five non-empty fields and a house needs three. For example, a
            // house with only a name, street and building still passes.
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

    private fun addRequest() {
        // All five text fields are read whatever the type, so for a house the hidden floor and
        // apartment fields send whatever text they still hold.
        viewModel.requestAddAddress(
            AddAddressRequest(
                address = binding.etStreetName.text.toString(),
                apartment = binding.etApartNumber.text.toString(),
                building = binding.etBuildingNumber.text.toString(),
                floor = binding.etFloorNumber.text.toString(),
                landmark = binding.etLandName.text.toString(),
                latitude = saveLocationBean.location?.latitude,
                longitude = saveLocationBean.location?.longitude,
                name = binding.etAddressName.text.toString(),
                type = type,
                iconId = iconId
            )
        )
    }

    private fun observes() {
        viewModel.loadLocation.observe(viewLifecycleOwner, this::onLoadLocationResponse)
        viewModel.saveLocation.observe(viewLifecycleOwner, this::onSaveResponse)
        viewModel.addAddress.observe(viewLifecycleOwner, this::onAddAddressResponse)
        viewModel.checkOut.observe(viewLifecycleOwner, this::onCheckOutResponse)
        viewModel.icon.observe(viewLifecycleOwner, this::onIconResponse)
    }

    /**
     * Responses other than success and loading are ignored. A success with null data leaves the
     * list unchanged.
     */
    private fun onIconResponse(data: NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    iconList.clear()
                    iconList.addAll(it)
                    iconAdapter.addData(iconList)
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    private fun onLoadLocationResponse(data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>) {
        // The Event wrapper lets each response be handled once, so a response that was already
        // consumed is not handled again.
        data.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { locationBean ->
                        saveLocationBean = locationBean
                        // The map is requested only after saveLocationBean holds the loaded
                        // location, so onMapReady centres on it.
                        binding.map.getMapAsync(this)
                    }
                }
                else -> {}
            }
        }
    }

    private fun onSaveResponse(data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>) {
        data.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    // The checkout id comes from currentAddresses, which onAddAddressResponse set
                    // just before starting the save. Failed saves end the chain silently.
                    if (it.body.data != null) {
                        viewModel.requestCheckOut(
                            CheckOutRequestModel(
                                address_id = saveLocationBean.currentAddresses?.id
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    private fun onCheckOutResponse(data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>) {
        data.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    it.body.data?.let { it1 ->
                        val bundle = Bundle()
                        // The checkout result is passed as a Serializable under IntentKeys.CHECK
                        // for the destination screen to read.
                        bundle.putSerializable(IntentKeys.CHECK, it1)
                        findNavController().navigate(
                            R.id.action_cartFragment_to_checkOutFragment,
                            bundle
                        )
                    }
                }
                is NetworkResponse.Loading -> {
                    loader(it.boolean)
                }
                else -> {}
            }
        }
    }

    private fun onAddAddressResponse(data: NetworkResponse<ResponseModel<Addresse>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    logEvent(it)
                    // If addresses is null the new address is not appended, but it still becomes
                    // current and the bean is still saved.
                    saveLocationBean.addresses?.add(it)
                    saveLocationBean.currentAddresses = it
                    viewModel.requestSaveLocation(saveLocationBean)
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    private fun logEvent(data: Addresse) {
        val eventData = hashMapOf<String, String>()
        // Kotlin's toString on a null value yields the text "null", so missing fields here are
        // logged as that string rather than left out.
        eventData["latitude"] = data.latitude.toString()
        eventData["longitude"] = data.longitude.toString()
        eventData["address_name"] = data.name.toString()
        eventData["street"] = data.address.toString()
        eventData["floor"] = data.floor.toString()
        eventData["apartment"] = data.apartment.toString()
        // Unlike the fields above, building and area are added only when they are non-null.
        data.building?.let {
            eventData["building"] = it
        }
        data.area?.let {
            eventData["area_id"] = it.id.toString()
            eventData["area_name"] = it.defaultName.toString()
        }
        AnalyticsImp.logEvent("complete_address", false, eventData)
    }

    private fun isValid(): Boolean {
        // && short-circuits, so checking stops at the first field that fails and the later fields
        // are not checked.
        return if (
            ValidatorHelper.isNotEmpty(binding.etAddressName)
            && ValidatorHelper.isNotEmpty(binding.etStreetName)
            && ValidatorHelper.isNotEmpty(binding.etBuildingNumber)
            && ValidatorHelper.isNotEmpty(binding.etFloorNumber)
            && ValidatorHelper.isNotEmpty(binding.etApartNumber)
        ) true else false
    }

    private fun isValidHouse(): Boolean {
        return if (
            ValidatorHelper.isNotEmpty(binding.etAddressName)
            && ValidatorHelper.isNotEmpty(binding.etStreetName)
            && ValidatorHelper.isNotEmpty(binding.etBuildingNumber)
        ) true else false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is paused and destroyed while binding is still set, because the map is only
        // reachable through it.
        binding.map.onPause()
        binding.map.onDestroy()
        _binding = null
    }

    override fun onMapReady(mMap: GoogleMap) {
        (_binding ?: return).map.onResume()
        saveLocationBean.location?.let {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        checkNotNull(it.latitude),
                        checkNotNull(it.longitude)
                    ), 14f
                )
            )
        }
    }

    override fun onIconClick(view: View, bean: IconBean, position: Int) {
        // Only the first selected item is cleared, which is enough as long as this method is the
        // only place that sets a selection.
        iconList.firstOrNull { it.selected }?.selected = false
        iconList[position].selected = true
        iconId = bean.id
        // The whole list is redrawn so that both the old and the new selection update.
        iconAdapter.notifyDataSetChanged()
    }


}
