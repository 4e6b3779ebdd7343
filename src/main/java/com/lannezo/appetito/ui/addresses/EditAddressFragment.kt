/*
 * Edits one saved address. The fragment reads an Addresse from its arguments, fills the form with
 * it, and lets the user choose apartment (type 1) or house (type 2) and an icon. On view creation
 * it registers three view-model observers and then requests the stored SaveLocationBean and the
 * icon list. The loaded bean decides whether the update request carries an area id, and after a
 * successful update the bean is patched and saved again. The returned address gets the caller's
 * list position and is sent back as a navigation result under IntentKeys.ADDRESS before the
 * fragment pops itself; the map only centers on the address.
 */
package com.lannezo.appetito.ui.addresses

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
import com.lannezo.appetito.databinding.FragmentEditAddressBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.IconBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.AddAddressRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.lannezo.appetito.util.ValidatorHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditAddressFragment : Hilt_EditAddressFragment(), OnMapReadyCallback , IconAdapter.AdapterInterface {
    /**
     * Set in onCreateView and nulled in onDestroyView, so the non-null binding getter throws
     * outside that window; late callbacks such as onMapReady go through _binding instead.
     */
    private var _binding: FragmentEditAddressBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<AddressesViewModel>()
    /**
     * Null when no ADDRESS argument was passed; every request and map call reads coordinates and
     * id from this object, not from the form.
     */
    private var address: Addresse? = null
    /**
     * The caller's list index, copied onto the returned address so the previous screen knows which
     * entry changed.
     */
    private var position: Int? = null
    /**
     * Starts as an empty bean and is replaced only when the load-location request succeeds, so
     * editRequest may run against this empty default.
     */
    private var saveLocationBean = SaveLocationBean()
    /**
     * 1 means apartment and 2 means house; updateUi overwrites the default from the address before
     * the user can press edit.
     */
    private var type: Int = 1
    /**
     * Null until icons arrive or the user taps one; sent as-is in the update request.
     */
    private var iconId: Int? = null
    
    @Inject
    lateinit var iconAdapter: IconAdapter
    /**
     * Its selected flags are changed by both onIconResponse and onIconClick, and adapter positions
     * are used as indexes into it.
     */
    private val iconList = ArrayList<IconBean>()
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the two requests below are fired, so their responses
        // reach the handlers.
        observes()
        initView()
        binding.map.onCreate(savedInstanceState)
        viewModel.requestLoadLocation()
        viewModel.requestIcon()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsImp.logEvent("update_address")
    }

    private fun initView() {
        // A missing argument or a failed cast to the nullable type leaves address null.
        address = arguments?.getSerializable(IntentKeys.ADDRESS) as Addresse?
        position = address?.position
        // The map is hidden on Huawei devices
        if (context?.let { it.checkHuaweiMobile() } == true) {
            binding.relMap.visibility = View.GONE
        } else {
            binding.relMap.visibility = View.VISIBLE
            binding.map.getMapAsync(this)
        }
        binding.rvIcon.adapter = iconAdapter
        iconAdapter.adapterInterface = this
        binding.cardApartment.setOnClickListener {
            updateCardApartment()
        }
        
        binding.cardHouse.setOnClickListener {
            updateCardHouse()
        }
        // Runs after the card listeners exist, and through updateCardApartment or updateCardHouse
        // it also sets type.
        updateUi(address)
        binding.btEdit.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            // An apartment also needs floor and apartment number; a house needs only name, street
            // and building.
            if (type == 1) {
                if (isValid()) {
                    editRequest()
                }
            } else {
                if (isValidHouse()) {
                    editRequest()
                }
            }
        }
    }
    
    private fun editRequest() {
        // When the edited address is the current one, the current address's area id is sent as
        // well. For example, current id 7 and edited id 7 include the area id, while 7 and 9 omit
        // it. Two null ids also count as a match.
        if (saveLocationBean.currentAddresses?.id == address?.id) {
            viewModel.requestUpdateAddress(
                AddAddressRequest(
                    binding.etStreetName.text.toString(),
                    binding.etApartNumber.text.toString(),
                    binding.etBuildingNumber.text.toString(),
                    binding.etFloorNumber.text.toString(),
                    binding.etLandName.text.toString(),
                    address?.latitude,
                    address?.longitude,
                    binding.etAddressName.text.toString(),
                    address?.id,
                    type,
                    iconId,
                    saveLocationBean.currentAddresses?.area?.id
                )
            )
        } else {
            // This request uses the constructor without an area argument.
            viewModel.requestUpdateAddress(
                AddAddressRequest(
                    binding.etStreetName.text.toString(),
                    binding.etApartNumber.text.toString(),
                    binding.etBuildingNumber.text.toString(),
                    binding.etFloorNumber.text.toString(),
                    binding.etLandName.text.toString(),
                    address?.latitude,
                    address?.longitude,
                    binding.etAddressName.text.toString(),
                    address?.id,
                    type,
                    iconId
                )
            )
        }
    }
    
    /**
     * Highlights the apartment card, greys the house card, sets type 1 and shows linHouse.
     */
    private fun updateCardApartment() {
        binding.ivApartment.setImageResource(R.drawable.ic_building_red)
        binding.ivHouse.setImageResource(R.drawable.ic_house_gray)
        binding.tvApartment.setTextColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        binding.tvHouse.setTextColor(resources.getColor(R.color.secondery, null))
        binding.cardApartment.setStrokeColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        binding.cardHouse.setStrokeColor(resources.getColor(R.color.white, null))
        type = 1
        binding.linHouse.visibility = View.VISIBLE
    }
    
    /**
     * The mirror of updateCardApartment: it sets type 2 and hides linHouse.
     */
    private fun updateCardHouse() {
        binding.ivApartment.setImageResource(R.drawable.ic_building_gray)
        binding.ivHouse.setImageResource(R.drawable.ic_house_red)
        binding.tvApartment.setTextColor(resources.getColor(R.color.secondery, null))
        binding.tvHouse.setTextColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        binding.cardApartment.setStrokeColor(resources.getColor(R.color.white, null))
        binding.cardHouse.setStrokeColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        type = 2
        binding.linHouse.visibility = View.GONE
    }
    
    private fun updateUi(address: Addresse?) {
        binding.etAddressName.setText(address?.name)
        binding.etStreetName.setText(address?.address)
        binding.etApartNumber.setText(address?.apartment)
        binding.etFloorNumber.setText(address?.floor)
        binding.etLandName.setText(address?.landmark)
        binding.etBuildingNumber.setText(address?.building)
        // Any type other than 1, including a null address or a null type, selects the house card.
        if (address?.type == 1) {
            updateCardApartment()
        } else {
            updateCardHouse()
        }

    }
    
    private fun observes() {
        // Bound to viewLifecycleOwner, so the handlers stop receiving updates once the view is
        // destroyed.
        viewModel.updateAddress.observe(viewLifecycleOwner, ::onUpdateAddressResponse)
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
        viewModel.icon.observe(viewLifecycleOwner, ::onIconResponse)
    }
    
    /**
     * Only Success and Loading are handled; other response states fall through the when without
     * effect.
     */
    private fun onIconResponse(data: NetworkResponse<ResponseModel<List<IconBean>>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let { list ->
                    iconList.clear()
                    iconList.addAll(list)
                    // With no saved icon, the server's preselected icon is kept. Otherwise the
                    // first preselected icon is cleared and the address's icon is marked. For
                    // example, server icon 3 selected and address icon 5 give iconId 5. If no id
                    // matches, nothing stays selected and iconId becomes null.
                    if (address?.icon == null) {
                        iconId = iconList.firstOrNull { it.selected }?.id
                    } else {
                        iconList.firstOrNull { it.selected }?.selected = false
                        iconList.firstOrNull { it.id == address?.icon?.id }?.selected =
                            true
                        iconId = iconList.firstOrNull { it.selected }?.id
                    }
                    iconAdapter.addData(iconList)
                }
            }
            
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
        }
    }
    
    /**
     * Errors are ignored here, so the screen stays open and nothing is returned.
     */
    private fun onUpdateAddressResponse(data: NetworkResponse<ResponseModel<Addresse>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    // Replaces only the first stored entry with the same id and saves the bean
                    // again. If no id matches, or the list is null, no save is requested.
                    saveLocationBean.addresses?.apply {
                        for (index in indices) {
                            if (this[index].id == it.id) {
                                saveLocationBean.addresses?.set(index, it)
                                viewModel.requestSaveLocation(saveLocationBean)
                                break
                            }
                        }
                    }
                    logEvent(it)
                    // Position is set after logging and just before the result is sent back; the
                    // popBackStack call then closes this screen.
                    it.position = position
                    this.setNavigationResult(it, IntentKeys.ADDRESS)
                    findNavController().popBackStack()
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
        }
    }

    /**
     * toString turns null fields into the text "null". Building and the two area keys are added
     * only when those values are non-null.
     */
    private fun logEvent(data: Addresse) {
        val listValue: MutableMap<String, String> = mutableMapOf()
        listValue["latitude"] = data.latitude.toString()
        listValue["longitude"] = data.longitude.toString()
        listValue["address_name"] = data.name.toString()
        listValue["street"] = data.address.toString()
        listValue["floor"] = data.floor.toString()
        listValue["apartment"] = data.apartment.toString()
        data.building?.let {
            listValue["building"] = it
        }
        data.area?.let {
            listValue["area_id"] = it.id.toString()
            listValue["area_name"] = it.defaultName.toString()
        }
        AnalyticsImp.logEvent(
            "update_address",
            isFirebase = false,
            listValue
        )
    }

    /**
     * Loading and error states are ignored, so on failure saveLocationBean keeps its empty
     * default.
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
     * Apartment validation. Each check runs in order and stops at the first empty field because of
     * short-circuiting.
     */
    private fun isValid() =
        (ValidatorHelper.isNotEmpty(binding.etAddressName)
                && ValidatorHelper.isNotEmpty(binding.etStreetName)
                && ValidatorHelper.isNotEmpty(binding.etBuildingNumber)
                && ValidatorHelper.isNotEmpty(binding.etFloorNumber)
                && ValidatorHelper.isNotEmpty(binding.etApartNumber)
                )
    
    /**
     * House validation leaves floor and apartment number unchecked.
     */
    private fun isValidHouse() =
        (ValidatorHelper.isNotEmpty(binding.etAddressName)
                && ValidatorHelper.isNotEmpty(binding.etStreetName)
                && ValidatorHelper.isNotEmpty(binding.etBuildingNumber))
    
    /**
     * Returns early if the view was destroyed before the async map callback arrived. Otherwise it
     * resumes the map view and animates to the address at zoom 14; latitude and longitude are
     * asserted non-null.
     */
    override fun onMapReady(mMap: GoogleMap) {
        (_binding ?: return).map.onResume()
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    address?.latitude!!,
                    address?.longitude!!,
                ), 14f
            )
        )
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // The map view is paused and destroyed while the binding still exists, because it is
        // nulled right after.
        _binding?.map?.onPause()
        _binding?.map?.onDestroy()
        _binding = null
    }
    
    /**
     * This position is the adapter index, not the field of the same name. The first selected icon
     * is cleared before the tapped one is marked, then the whole list is redrawn.
     */
    override fun onIconClick(view: View, bean: IconBean, position: Int) {
        iconList.firstOrNull { it.selected }?.selected = false
        iconList[position].selected = true
        iconId = bean.id
        iconAdapter.notifyDataSetChanged()
    }
}
