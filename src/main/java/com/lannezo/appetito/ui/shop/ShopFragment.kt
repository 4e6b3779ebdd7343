/*
 * Runs the home shop screen: a banner carousel with page dots and auto-advance, product sections,
 * categories, an optional announcement, and the current delivery address with a picker for saved
 * addresses. User taps and init() call ShopViewModel request methods, and the results come back
 * through the LiveData handlers wired in observes(), which update views, adapters and shared
 * fields. The cart and notify clicks store the tapped product, its inner list and its index before
 * sending a request, so the response handlers know which row to change and redraw. After a login
 * result, calls run in a chain: auth response, then profile request, then gender-flag request,
 * then possibly the gender sheet.
 */
package com.lannezo.appetito.ui.shop

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.DialogUserAddressesBinding
import com.lannezo.appetito.databinding.FragmentShopBinding
import com.lannezo.appetito.databinding.GenderInfoDialogBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.Banner
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.HomeBean
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.Section
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.ui.shop.adapter.BannerAdapter
import com.lannezo.appetito.ui.shop.adapter.CategoryAdapter
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter
import com.lannezo.appetito.ui.shop.adapter.SectionAdapter
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getCompleteAddressString
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Acts as the click listener for all four injected adapters, so every callback from them arrives
 * on this fragment.
 */
@AndroidEntryPoint
class ShopFragment : Hilt_ShopFragment(), SavedAddressAdapter.AdapterInterface, BannerAdapter.AdapterInterface,
    SectionAdapter.AdapterInterface, CategoryAdapter.AdapterInterface {

    /**
     * Set only in onCreateView, and nothing here sets it back to null, so a later onCreateView
     * reuses the same view hierarchy; the binding getter throws if it is read before the first
     * inflate.
     */
    private var _binding: FragmentShopBinding? = null
    private val binding: FragmentShopBinding
        get() = _binding!!

    /**
     * Read when picking a saved address, to decide whether switching inventory needs confirmation,
     * and passed to the navigation view once home loading ends.
     */
    var cartItemsCount = 0

    /**
     * Kept as fields so the activity-result callback and the address click handlers can dismiss
     * the sheet that is currently open.
     */
    private var bottomSheetSavedAddress: BottomSheetDialog? = null
    private var bottomSheetGender: BottomSheetDialog? = null

    private val viewModel: ShopViewModel by viewModels()

    /**
     * Index of the last tapped product inside recProduct; the cart and notify response handlers
     * pass it to notifyItemChanged.
     */
    private var itemPosition = 0
    /**
     * The product from the last cart or notify tap; response handlers write the new cart item or
     * notifiable flag onto this object, so each response updates whichever product was tapped
     * last.
     */
    private var productBean: Product? = null
    /**
     * Inner product RecyclerView of the section row that was tapped; it is null when that row's
     * view holder could not be found, and then no row is redrawn.
     */
    private var recProduct: RecyclerView? = null

    /**
     * Copy of saveLocationBean.addresses, rebuilt on each location response; its selected flags
     * drive the saved-address sheet.
     */
    private val addressesArrayList: ArrayList<Addresse> = ArrayList()
    /**
     * Last location returned by the server, updated in place when an address is picked and sent
     * back through requestSaveLocation.
     */
    private var saveLocationBean: SaveLocationBean = SaveLocationBean()

    //Gender
    private var gender = 0
    /**
     * Gender from the profile response; null means the profile has none, which is one of the two
     * conditions for showing the gender sheet.
     */
    private var genderResponse: Int? = null

    //Slider
    private var currentPage = 0
    /**
     * Number of banner pages, used by the auto-slider to know when to wrap back to the first page.
     */
    private var numPages = 0
    /**
     * One dot view per banner, rebuilt by initIndicator on every home response and read by the
     * page-change callback.
     */
    private var dots: Array<ImageView?>? = null
    var dotsCount = 0
    /**
     * Handle to the auto-advance loop, cancelled in onDestroy.
     */
    private var sliderJob: Job? = null
    /**
     * Guards against registering a second page-change callback, since initIndicator runs again for
     * every successful home response.
     */
    private var pageCallbackRegistered = false

    /**
     * Injected adapters are shared with this fragment for its whole life; init() sets this
     * fragment as their listener and attaches the ones shown on the main layout.
     */
    @Inject
    lateinit var bannerAdapter: BannerAdapter

    //Auth
    private var isLogin = false

    @Inject
    lateinit var categoryAdapter: CategoryAdapter

    @Inject
    lateinit var sectionAdapter: SectionAdapter

    @Inject
    lateinit var savedAddressAdapter: SavedAddressAdapter

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. It receives the result of ValidateLocationActivity, whether it
     * was opened from the location bar or from openValidateLocationActivityForResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                // Any result code other than RESULT_OK is ignored, leaving the current address and
                // list unchanged.
                RESULT_OK -> {
                    // Clears the old selection because the new location comes from the activity
                    // rather than from the saved list.
                    for (addresse in addressesArrayList) {
                        addresse.selected = false
                    }
                    bottomSheetSavedAddress?.dismiss()
                    savedAddressAdapter.notifyDataSetChanged()
                    // The location is reloaded to refresh the address text and list, and home is
                    // reloaded because its content depends on the chosen location.
                    viewModel.requestLoadLocation()
                    viewModel.requestHome()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates only the first time; when the view is created again, the earlier root and its
        // adapters are reused instead of being rebuilt.
        if (_binding == null) {
            _binding = FragmentShopBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before init() sends requestLoadLocation, so the handlers are in
        // place when that request runs.
        observes()
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("jjnbb")
        super.onCreate(savedInstanceState)
    }

    /**
     * All observers use viewLifecycleOwner, so they stop when the view is destroyed. Auth, gender
     * and profile arrive wrapped in Event and are read through contentIfNotHandled. The other
     * streams are plain values, so LiveData hands the latest one to the handler again whenever the
     * view is recreated.
     */
    private fun observes() {
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
        viewModel.home.observe(viewLifecycleOwner, ::onHomeResponse)
        viewModel.addCart.observe(viewLifecycleOwner, ::onAddCartResponse)
        viewModel.updateCart.observe(viewLifecycleOwner, ::onUpdateCartResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.loadToken.observe(viewLifecycleOwner, ::onTokenResponse)
        viewModel.loadAuth.observe(viewLifecycleOwner, ::onLoadAuthResponse)
        viewModel.loadGender.observe(viewLifecycleOwner, ::onLoadGenderResponse)
        viewModel.getProfile.observe(viewLifecycleOwner, ::onProfileResponse)
        viewModel.notifyProduct.observe(viewLifecycleOwner, ::onNotifyResponse)
        viewModel.deleteNotify.observe(viewLifecycleOwner, ::onDeleteNotifyResponse)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun init() {
        // Logs a chat analytics event before opening chat through ChatImp.
        binding.ivChat.setOnClickListener {
            AnalyticsImp.logEvent("chat")
            ChatImp.launchChatActivity(activity)
        }
        // Adapters are attached here and their listener set to this fragment; the saved-address
        // adapter is attached later, to the sheet's list, in openAddressesDialog.
        binding.vpAds.adapter = bannerAdapter
        bannerAdapter.adapterInterface = this
        savedAddressAdapter.adapterInterface = this
        sectionAdapter.adapterInterface = this
        categoryAdapter.adapterInterface = this
        binding.rvCategory.adapter = categoryAdapter
        binding.rvSection.adapter = sectionAdapter

        // With no saved addresses, the user is sent to ValidateLocationActivity flagged FROMHOME;
        // otherwise the saved-address sheet opens.
        binding.linLocation.setOnClickListener {
            if (saveLocationBean.addresses.isNullOrEmpty()) {
                val intent = Intent(context, ValidateLocationActivity::class.java)
                intent.putExtra(IntentKeys.FROMHOME, true)
                resultLauncher.launch(intent)
            } else {
                openAddressesDialog()
            }
        }

        // Only the location is requested at startup; home content is requested again after a
        // refresh, a new location or an address change.
        viewModel.requestLoadLocation()

        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )
        // onHomeResponse turns the spinner off for every response it gets, including loading
        // states and errors.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.requestHome()
        }
    }

    /**
     * A successful auth response with data marks the user as logged in, passes the user to
     * analytics and chat, and starts the profile request that leads on to the gender check.
     */
    private fun onLoadAuthResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    isLogin = true
                    AnalyticsImp.setUserData(it)
                    viewModel.requestGetProfile()
                    ChatImp.setUserData(it)
                }
            }
            else -> {}
        }
    }

    /**
     * Stores the profile's gender before asking for the gender flag, because onLoadGenderResponse
     * tests genderResponse.
     */
    private fun onProfileResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    genderResponse = it.gender
                    viewModel.requestLoadGender()
                }
            }
            else -> {}
        }
    }

    /**
     * The sheet opens only when the profile has no gender and the flag says to show it. The flag
     * is set to false and saved before the sheet opens, so the saved flag no longer asks for the
     * sheet.
     */
    private fun onLoadGenderResponse(data: Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                response.body.data?.let {
                    if (genderResponse == null && it.shouldShowGenderDialog) {
                        it.shouldShowGenderDialog = false
                        viewModel.requestSaveGender(it)
                        openGenderDialog()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * On success it updates the cart badge, banners, sections, dots and announcement. A true
     * loading state shows the loader at once. A false one hides it about one second later on the
     * main thread and then passes cartItemsCount to the navigation view.
     */
    @SuppressLint("SetTextI18n")
    private fun onHomeResponse(data: NetworkResponse<ResponseModel<HomeBean>, ErrorBean>) {
        // Runs before the branch on the response type, so a failed or loading response also ends
        // the pull-to-refresh animation.
        binding.swipeRefresh.isRefreshing = false
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    setCartCount(it)
                }
                data.body.data?.let {
                    // An empty or null banner list hides the pager, but the list is still passed
                    // to the adapter and initIndicator still runs.
                    if (it.banners.isNullOrEmpty())
                        binding.vpAds.visibility = View.GONE
                    else
                        binding.vpAds.visibility = View.VISIBLE
                    bannerAdapter.addData(it.banners)
                    sectionAdapter.addData(it.sections)
                    // initIndicator reads bannerAdapter.itemCount, so it has to run after addData.
                    initIndicator()
                }
                // A null announcement hides the card. A non-null one shows it, and tapping the
                // card hides it only until the next successful home response shows it again.
                if (data.body.data?.announcement == null) {
                    binding.cardAnnouncement.visibility = View.GONE
                } else {
                    binding.cardAnnouncement.visibility = View.VISIBLE
                    binding.tvAnnouncement.text = data.body.data?.announcement
                    binding.cardAnnouncement.setOnClickListener {
                        AnalyticsImp.logEvent("skip_announcement", false)
                        binding.cardAnnouncement.visibility = View.GONE
                    }
                }
            }
            is NetworkResponse.Loading -> {
                if (data.boolean)
                    loader(data.boolean)
                else
                    GlobalScope.launch {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            loader(data.boolean)
                            navigationViewWithFragment?.handleNotification(cartItemsCount)
                        }
                    }
            }
            else -> {}
        }
    }

    /**
     * Updates the cart badge, logs the add, then stores the returned cart item on the tapped
     * product and redraws only that row.
     */
    private fun onAddCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    setCartCount(it)
                }
                data.body.data?.let {
                    AnalyticsImp.logAddCartEvent(it)
                }
                // The server's cart item, including a null one, replaces the product's cart entry,
                // so the next plus or minus tap uses its id and quantity.
                productBean?.sessionCartItem = data.body.data
                recProduct?.adapter?.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * Same flow as an add: the badge is updated, the update is logged, and the product gets the
     * returned cart item with its new quantity.
     */
    private fun onUpdateCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    setCartCount(it)
                }
                data.body.data?.let {
                    AnalyticsImp.logUpdateCartEvent(it)
                }
                productBean?.sessionCartItem = data.body.data
                recProduct?.adapter?.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * After a delete, the product's cart entry is cleared instead of taking the response data,
     * because the item is no longer in the cart.
     */
    private fun onDeleteCartResponse(data: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let {
                    setCartCount(it)
                }
                data.body.data?.let {
                    AnalyticsImp.logRemoveCartEvent(it)
                }
                // Set to null so the row no longer has a cart item, and a later plus or minus tap
                // has no cart id to send.
                productBean?.sessionCartItem = null
                recProduct?.adapter?.notifyItemChanged(itemPosition)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * Answers requestLoadToken from onNotifyClick. A null token means the user is not signed in,
     * so a prompt offers the login screen. Otherwise the notify state of the tapped product is
     * flipped on the server.
     */
    private fun onTokenResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                if (data.body.data == null) {
                    context?.let {
                        DialogHelper.confirmTitle(it,
                            getString(R.string.alert_login),
                            onPositiveClick = {
                                it.dismiss()
                                findNavController().navigate(R.id.action_to_loginFragment)
                            })
                    }
                } else {
                    // True only when notifiable is exactly true, so null and false both lead to a
                    // subscribe request and true leads to an unsubscribe request.
                    val notifiable =
                        productBean?.notifiable != null && productBean?.notifiable == true
                    if (notifiable) {
                        viewModel.requestDeleteNotify(productBean?.id)
                    } else {
                        viewModel.requestNotifyProduct(productBean?.id)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Shows the server message, and only when the user confirms it does the product become
     * notifiable and its row get redrawn.
     */
    private fun onNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                context?.let {
                    DialogHelper.confirmError(context = it,
                        message = data.body.message.toString(),
                        onPositiveClick = {
                            it.dismiss()
                            productBean?.notifiable = true
                            recProduct?.adapter?.notifyItemChanged(itemPosition)
                        })
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}

        }
    }

    /**
     * Mirror of onNotifyResponse: after the user confirms the message, notifiable is set back to
     * false and the row is redrawn.
     */
    private fun onDeleteNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                context?.let {
                    DialogHelper.confirmError(context = it,
                        message = data.body.message.toString(),
                        onPositiveClick = {
                            it.dismiss()
                            productBean?.notifiable = false
                            recProduct?.adapter?.notifyItemChanged(itemPosition)
                        })
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}

        }
    }

    /**
     * A response with data replaces saveLocationBean and logs a home event, adding area id and
     * name when an area is set. The address list and label are then rebuilt from saveLocationBean,
     * so a response without data shows the previous location again.
     */
    private fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    saveLocationBean = it
                    if (saveLocationBean.currentArea == null) {
                        AnalyticsImp.logEvent("home")
                    } else {
                        val params = HashMap<String, String>()
                        params["area_id"] = saveLocationBean.currentArea?.id.toString()
                        params["area_name"] = saveLocationBean.currentArea?.defaultName.toString()
                        AnalyticsImp.logEvent("home", params = params)
                    }
                }
                // The list is cleared and refilled instead of replaced, because
                // openAddressesDialog gives this same list object to the adapter.
                addressesArrayList.clear()
                saveLocationBean.addresses?.let {
                    addressesArrayList.addAll(it)
                }

                // Label precedence: a saved current address, then the raw location, then the
                // not_support text. For example, name Home with formatted address 12 Main St is
                // shown as "Home ( 12 Main St )".
                if (saveLocationBean.currentAddresses != null) {
                    binding.tvLocation.text = "${saveLocationBean.currentAddresses?.name} ( ${saveLocationBean.currentAddresses?.formattedAddress} )"
                } else if (saveLocationBean.location != null) {
                    binding.tvLocation.text =
                        saveLocationBean.location?.let { location ->
                            context?.let {
                                // The stored coordinates are turned into text by
                                // getCompleteAddressString; without a context the label is set to
                                // null.
                                it.getCompleteAddressString(location.latitude, location.longitude)
                            }
                        }
                } else {
                    binding.tvLocation.text = getString(R.string.not_support)
                }
            }
            else -> {}
        }
    }

    /**
     * Builds a new bottom sheet on every call, gives it the shared savedAddressAdapter, and loads
     * the current list so the selected flags show the active address.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    private fun openAddressesDialog() {
        val binding = DialogUserAddressesBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetSavedAddress = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetSavedAddress?.setContentView(binding.root)
        bottomSheetSavedAddress?.setCancelable(true)
        AnalyticsImp.logEvent("home_addresses")

        binding.rvAddresses.adapter = savedAddressAdapter
        savedAddressAdapter.addData(addressesArrayList)

        bottomSheetSavedAddress?.show()
    }

    /**
     * Opens ValidateLocationActivity flagged FROMLOCATIOMMAP; its result goes through the same
     * resultLauncher as the location-bar flow.
     */
    private fun openValidateLocationActivityForResult() {
        val intent = Intent(context, ValidateLocationActivity::class.java)
        intent.putExtra(IntentKeys.FROMLOCATIOMMAP, true)
        resultLauncher.launch(intent)
    }

    /**
     * Asks for confirmation before switching to an address in another inventory while the cart has
     * items. On confirm it applies the same updates as the direct branch of onItemClick, without
     * the address analytics event, then saves the location and reloads home.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showAlertDialogValidateCart(
        bean: Addresse,
        position: Int,
    ) {
        context?.let {
            DialogHelper.confirmTitle(it,
                getString(R.string.alert_message),
                onPositiveClick = {
                    it.dismiss()
                    saveLocationBean.currentAddresses = bean
                    saveLocationBean.currentArea = bean.area
                    saveLocationBean.areaId = bean.area?.id
                    viewModel.requestSaveLocation(saveLocationBean)
                    bottomSheetSavedAddress!!.dismiss()
                    for (addresse in addressesArrayList) {
                        // Only one address stays marked: all flags are cleared and then the chosen
                        // position is set.
                        addresse.selected = false
                    }
                    addressesArrayList[position].selected = true
                    binding.tvLocation.text = "${bean.name} ( ${bean.formattedAddress} )"
                    savedAddressAdapter.notifyDataSetChanged()
                    bottomSheetSavedAddress!!.dismiss()
                    viewModel.requestHome()
                })
        }
    }

    /**
     * gender 0 means no choice yet, 1 is set by the male option and 2 by the female option; Save
     * does nothing until one of them is picked. Each option highlights itself and clears the
     * other's background.
     */
    private fun openGenderDialog() {
        val binding = GenderInfoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetGender = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetGender?.setContentView(binding.root)

        binding.linMale.setOnClickListener {
            gender = 1
            binding.linMale.setBackgroundResource(R.drawable.gender_select)
            binding.linFemale.setBackgroundResource(0)
        }

        binding.linFemale.setOnClickListener {
            gender = 2
            binding.linMale.setBackgroundResource(0)
            binding.linFemale.setBackgroundResource(R.drawable.gender_select)
        }

        binding.btSave.setOnClickListener {
            if (gender != 0) {
                val loginRequestModel = LoginRequestModel(gender = gender)
                viewModel.requestUpdateProfile(loginRequestModel)
                bottomSheetGender?.dismiss()
            }
        }

        bottomSheetGender?.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(view: View,bean: Addresse,position: Int,) {
        when {
            saveLocationBean.currentAddresses?.id == bean.id -> {
                bottomSheetSavedAddress!!.dismiss()
            }
            // Two null inventory ids compare equal, so an address with no area counts as the same
            // inventory when the current area also has none.
            saveLocationBean.currentArea?.inventoryId != bean.area?.inventoryId && cartItemsCount > 0 -> {
                showAlertDialogValidateCart(bean,
                    position)
            }
            else -> {
                for (addresse in addressesArrayList) {
                    addresse.selected = false
                }
                logAddressEvent(bean)
                addressesArrayList[position].selected = true
                saveLocationBean.currentAddresses = bean
                saveLocationBean.currentArea = bean.area
                saveLocationBean.areaId = bean.area?.id
                viewModel.requestSaveLocation(saveLocationBean)
                binding.tvLocation.text = "${bean.name} ( ${bean.formattedAddress} )"
                savedAddressAdapter.notifyDataSetChanged()
                bottomSheetSavedAddress!!.dismiss()
                viewModel.requestHome()
            }
        }


    }

    /**
     * The area id and name are added only when the address has an area; address_id is always sent,
     * even when the id is null.
     */
    private fun logAddressEvent(it: Addresse) {
        val params = HashMap<String, String>()
        params["address_id"] = it.id.toString()
        it.area?.let { area ->
            params["area_id"] = area.id.toString()
            params["area_name"] = area.defaultName.toString()
        }
        AnalyticsImp.logEvent("address_selected", false, params = params)
    }

    /**
     * Each target field is checked on its own rather than as else-if, so a banner with several
     * targets logs and navigates once for each. Before navigating, the destination's label in the
     * nav graph is set to the target's name, and a product or referral banner goes to its own
     * screen.
     */
    override fun onBannerClick(view: View, bean: Banner, position: Int) {
        if (bean.subCategory != null) {
            val params = HashMap<String, String>()
            params["category_id"] = bean.subCategory?.id.toString()
            params["category_name"] = bean.subCategory?.name.toString()
            params["type"] = "Sub Category"
            AnalyticsImp.logEvent("banner_click", false, params = params)
            bean.subCategory?.id?.let {
                val action = ShopFragmentDirections.actionToProductFragment(
                    listId = 0,
                    brandId = 0,
                    categoryId = it,
                    subId = 0,
                    name = bean.subCategory?.defaultName.toString())
                val destination = findNavController().graph
                    .findNode(R.id.productFragment)
                destination?.label = bean.subCategory?.name
                findNavController().navigate(action)
            }
        }
        if (bean.category != null) {
            val params = HashMap<String, String>()
            params["category_id"] = bean.category?.id.toString()
            params["category_name"] = bean.category?.defaultName.toString()
            params["type"] = "Category"
            AnalyticsImp.logEvent("banner_click", false, params = params)
            bean.category?.id?.let {
                val action = ShopFragmentDirections.actionToProductFragment(listId = 0,
                    brandId = 0,
                    categoryId = 0,
                    subId = it,
                    name = bean.category?.defaultName.toString())
                val destination = findNavController().graph
                    .findNode(R.id.productFragment)
                destination?.label = bean.category?.name
                findNavController().navigate(action)
            }
        }
        if (bean.brand != null) {
            val params = HashMap<String, String>()
            params["brand_id"] = bean.brand?.id.toString()
            params["brand_name"] = bean.brand?.name.toString()
            params["type"] = "Brand"
            AnalyticsImp.logEvent("banner_click", false, params = params)
            bean.brand?.id?.let {
                val action = ShopFragmentDirections.actionToProductFragment(listId = 0,
                    brandId = it,
                    categoryId = 0,
                    subId = 0,
                    name = bean.brand?.defaultName.toString())
                val destination = findNavController().graph
                    .findNode(R.id.productFragment)
                destination?.label = bean.brand?.name
                findNavController().navigate(action)
            }
        }
        if (bean.list != null) {
            val params = HashMap<String, String>()
            params["list_id"] = bean.list?.id.toString()
            params["list_name"] = bean.list?.name.toString()
            params["type"] = "List"
            AnalyticsImp.logEvent("banner_click", false, params = params)
            bean.list?.id?.let {
                val action = ShopFragmentDirections.actionToProductFragment(listId = it,
                    brandId = 0,
                    categoryId = 0,
                    subId = 0,
                    name = bean.list?.defaultName.toString())
                val destination = findNavController().graph
                    .findNode(R.id.productFragment)
                destination?.label = bean.list?.name
                findNavController().navigate(action)
            }
        }
        if (bean.product != null) {
            val action =
                ShopFragmentDirections.actionToProductDetailsFragment(bean.product!!)
            val destination = findNavController().graph
                .findNode(R.id.productDetailsFragment)
            destination?.label = bean.product?.name
            findNavController().navigate(action)
        }
        if (bean.referral != null) {
            // isLogin is set only by a successful auth response, so until then a referral banner
            // shows the login prompt.
            if (isLogin) {
                findNavController().navigate(ShopFragmentDirections.actionToReferralFragment())
            } else {
                context?.let {
                    DialogHelper.confirmTitle(it,
                        getString(R.string.alert_login),
                        onPositiveClick = {
                            it.dismiss()
                            findNavController().navigate(R.id.action_to_loginFragment)
                        })
                }
            }
        }
    }

    /**
     * The click is always logged, but the app navigates only when the section has a listId.
     */
    override fun onSectionClick(view: View, bean: Section, position: Int) {
        val params = HashMap<String, String>()
        params["list_id"] = bean.id.toString()
        params["list_name"] = bean.name.toString()
        AnalyticsImp.logEvent("home_section_clicked", false, params = params)
        bean.listId?.let {
            val action = ShopFragmentDirections.actionToProductFragment(listId = it,
                brandId = 0,
                categoryId = 0,
                subId = 0,
                name = bean.defaultName.toString())
            val destination = findNavController().graph
                .findNode(R.id.productFragment)
            destination?.label = bean.name
            findNavController().navigate(action)
        }

    }

    /**
     * Sets the details destination label to the product name before navigating with the product as
     * argument.
     */
    override fun onSectionProductClick(view: View, bean: Product, position: Int) {
        val params = HashMap<String, String>()
        params["product_id"] = bean.id.toString()
        params["product_name"] = bean.defaultName.toString()
        AnalyticsImp.logEvent("home_product_clicked", false, params = params)
        val action = ShopFragmentDirections.actionToProductDetailsFragment(bean)
        val destination = findNavController().graph
            .findNode(R.id.productDetailsFragment)
        destination?.label = bean.name
        findNavController().navigate(action)
    }

    /**
     * position is the section row in rvSection and prodPosition is the product's index in that
     * section's inner list. Both, with the product, are stored before the request so
     * onAddCartResponse can redraw the right row.
     */
    override fun onAddCartClick(
        view: View,
        bean: Product,
        position: Int,
        prodPosition: Int,
    ) {
        itemPosition = prodPosition
        productBean = bean

        // findViewHolderForAdapterPosition returns null for a row that is not laid out, which
        // leaves recProduct null and skips the redraw.
        recProduct = binding.rvSection.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById(R.id.rv_content)
        val addCartFavouriteRequestModel = AddCartFavouriteRequestModel(product_id = bean.id)
        viewModel.requestAddCart(addCartFavouriteRequestModel)
    }

    /**
     * Sends the current cart quantity plus one with the existing cart id; for example a quantity
     * of 2 is sent as 3.
     */
    override fun onPlusCartClick(
        view: View,
        bean: Product,
        position: Int,
        prodPosition: Int,
    ) {
        itemPosition = prodPosition
        productBean = bean

        recProduct = binding.rvSection.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById(R.id.rv_content)

        //Update Cart
        val addCartFavouriteRequestModel = AddCartFavouriteRequestModel(quantity = productBean?.sessionCartItem?.quantity?.plus(1),
            cart_id = productBean?.sessionCartItem?.id)
        viewModel.requestUpdateCart(addCartFavouriteRequestModel)
    }

    /**
     * A quantity of exactly 1 deletes the cart item; any other quantity is lowered by one and sent
     * as an update, for example 3 becomes 2.
     */
    override fun onMinusCartClick(
        view: View,
        bean: Product,
        position: Int,
        prodPosition: Int,
    ) {
        itemPosition = prodPosition
        productBean = bean

        recProduct = binding.rvSection.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById(R.id.rv_content)

        if (productBean?.sessionCartItem?.quantity == 1) {
            //Delete Cart
            val addCartFavouriteRequestModel = AddCartFavouriteRequestModel(cart_id = productBean?.sessionCartItem?.id)
            viewModel.requestDeleteCart(addCartFavouriteRequestModel)
        } else {
            //Update Cart
            val addCartFavouriteRequestModel = AddCartFavouriteRequestModel(quantity = productBean?.sessionCartItem?.quantity?.minus(1),
                cart_id = productBean?.sessionCartItem?.id)
            viewModel.requestUpdateCart(addCartFavouriteRequestModel)
        }
    }

    /**
     * Stores the product and its row, then asks for the token; the subscribe or unsubscribe
     * request is sent from onTokenResponse.
     */
    override fun onNotifyClick(view: View, bean: Product, position: Int) {
        productBean = bean

        // position is the section row; the product to refresh is the row of its rv_content that
        // holds the tapped button.
        recProduct = binding.rvSection.findViewHolderForAdapterPosition(position)?.itemView
            ?.findViewById(R.id.rv_content)
        // Falls back to the section position when the inner list or the tapped view's holder
        // cannot be found.
        itemPosition = recProduct?.findContainingViewHolder(view)?.layoutPosition ?: position

        viewModel.requestLoadToken()
    }

    /**
     * Navigates only when the subcategory has an id, passing it as categoryId with the other ids
     * left at 0.
     */
    override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {
        val params = HashMap<String, String>()
        params["category_id"] = bean.id.toString()
        params["category_name"] = bean.defaultName.toString()
        AnalyticsImp.logEvent("category_clicked", false, params = params)
        bean.id?.let {
            val action = ShopFragmentDirections.actionToProductFragment(listId = 0,
                brandId = 0,
                categoryId = it,
                subId = 0,
                name = bean.defaultName.toString())
            val destination = findNavController().graph
                .findNode(R.id.productFragment)
            destination?.label = bean.name
            findNavController().navigate(action)
        }
    }


    //Slider

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initIndicator() {
        //Indicator
        dotsCount = bannerAdapter.itemCount
        // numPages and dotsCount both come from the adapter's item count, so the slider and the
        // dots use the same number of pages.
        numPages = bannerAdapter.itemCount
        // A new array replaces the old one, and removeAllViews below drops the old dot views from
        // the layout.
        dots = arrayOfNulls(dotsCount)
        binding.linLayoutDots.removeAllViews()
        if (dotsCount > 0) {
            for (i in 0 until dotsCount) {
                dots!![i] = ImageView(requireActivity())
                dots!![i]?.setImageDrawable(resources.getDrawable(R.drawable.ic_slider, null))
                val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                // setMargins takes pixel values, so the dot spacing does not scale with screen
                // density.
                params.setMargins(8, 0, 8, 0)
                binding.linLayoutDots.addView(dots!![i], params)
            }
        }

        // The first dot starts selected, whatever page the pager is showing.
        dots?.let {
            it.firstOrNull()
                ?.setImageDrawable(resources.getDrawable(R.drawable.ic_slider_selected, null))
        }

        // The callback reads the dots and dotsCount fields when a page is selected, so one
        // registration keeps working after later home responses rebuild them.
        if (!pageCallbackRegistered) {
            pageCallbackRegistered = true
            binding.vpAds.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (dotsCount > 0) {
                        for (i in 0 until dotsCount) {
                            dots!![i]?.setImageResource(R.drawable.ic_slider)
                        }
                    }
                    // Marks the selected page's dot and records the page so the auto-slider
                    // continues from it.
                    dots!![position]?.setImageResource(R.drawable.ic_slider_selected)
                    currentPage = position
                }
            })
        }

        //Slider Move
        if (viewModel.needUpdate) {
            // needUpdate is cleared so later home responses do not start a second loop; onDestroy
            // sets it back to true.
            viewModel.needUpdate = false
            // Runs on the main dispatcher because it changes the pager. Every sliderSpeed seconds
            // it moves one page forward; from the last page, currentPage becomes -1 and the
            // pre-increment sends it to 0. With 3 pages the order is 0, 1, 2, 0.
            sliderJob = GlobalScope.launch(Dispatchers.Main) {
                while (true) {
                    delay((SaveConfig.sliderSpeed * 1000))
                    if (currentPage == numPages - 1) {
                        currentPage = -1
                    }
                    binding.vpAds.setCurrentItem(++currentPage, true)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Consume a pending auth result and open the gift or notification screen
        this.getNavigationResultLiveData<String>(IntentKeys.AUTH)?.let { liveData ->
            liveData.value?.let {
                // Cleared before navigating so the same auth result is acted on only once.
                liveData.value = null
                navigationViewWithFragment?.navigateToGiftOrNotificationScreen()
            }
        }
    }

    override fun onDestroy() {
        // Stops the slider loop and sets needUpdate back to true, so a new instance using the same
        // ViewModel starts its own loop on its first home response.
        sliderJob?.cancel()
        sliderJob = null
        viewModel.needUpdate = true
        super.onDestroy()
    }

}
