/*
 * Runs the home screen: it asks HomeViewModel for the saved location and home content, observes
 * twelve LiveData streams, and renders the filtered component list through an injected HomeAdapter
 * into a container view. The adapters call back into this fragment for clicks. A product click
 * stores the product and its position in fields, so the later cart or notify-me reply updates that
 * one item. An auth reply requests the profile, and the profile reply requests the gender state,
 * which may open a gender bottom sheet. Addresses are picked in a bottom sheet or in
 * ValidateLocationActivity, and a local broadcast received while resumed shows a thank-you
 * snackbar.
 */
package com.lannezo.appetito.ui.newHome

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.DialogUserAddressesBinding
import com.lannezo.appetito.databinding.FragmentHomeBinding
import com.lannezo.appetito.databinding.GenderInfoDialogBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ComponentList
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.NewHomeBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.Product
import com.lannezo.appetito.model.ProductBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SessionCart
import com.lannezo.appetito.model.SubCategory
import com.lannezo.appetito.model.request.AddCartFavouriteRequestModel
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.ui.newHome.adapter.HomeAdapter
import com.lannezo.appetito.ui.rate.RatingFragment
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter
import com.lannezo.appetito.ui.validate_location.ValidateLocationActivity
import com.lannezo.appetito.util.ConstKeys.HomeType
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.OrderNotification
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getCompleteAddressString
import com.lannezo.appetito.util.UtilHelper.showCustomSnackBar
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt injects both adapters, and the fragment registers itself as the click listener of each, so
 * all item clicks end up in the overrides below.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), SavedAddressAdapter.AdapterInterface,
    HomeAdapter.AdapterInterface {

    /**
     * Scoped to this fragment by viewModels(), so the ViewModel and its LiveData outlive view
     * recreation while the fragment stays on the back stack.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Adapter position of the section that holds the last clicked product. Each product click sets
     * it before sending its request, and it starts at 0.
     */
    private var itemPosition = 0

    /**
     * Never set back to null in this class, so the inflated view is kept while the fragment
     * instance lives.
     */
    private var _binding: FragmentHomeBinding? = null

    /**
     * Throws if read while _binding is still null, that is, before the first onCreateView.
     */
    private val binding get() = _binding!!

    /**
     * Rebuilt from saveLocationBean.addresses on each location reply and handed to
     * savedAddressAdapter when the sheet opens. Selection flags are toggled on these objects, and
     * click positions index into this list.
     */
    private val addressesArrayList = arrayListOf<Addresse>()
    /**
     * Starts empty, so addresses is null and a location tap opens ValidateLocationActivity until a
     * reply arrives. Address selection changes it in place before it is sent to
     * requestSaveLocation.
     */
    private var saveLocationBean = SaveLocationBean()

    /**
     * A new dialog is created on each openAddressesDialog. Until the first one exists, the ?.
     * calls that dismiss it do nothing.
     */
    private var bottomSheetSavedAddress: BottomSheetDialog? = null
    private var bottomSheetCategory: BottomSheetDialog? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is created. Only RESULT_OK triggers a reload; any other result leaves the
     * screen as it is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Clears every selection flag, so no stale address stays marked while the new
                // location is loading.
                for (addresse in addressesArrayList) {
                    addresse.selected = false
                }
                bottomSheetSavedAddress?.dismiss()
                savedAddressAdapter.notifyDataSetChanged()
                // Reloads both the location and the home content. The home request here does not
                // wait for the location reply.
                viewModel.requestLoadLocation()
                viewModel.requestHome()
            }
        }

    /**
     * The Product instance the adapter passed with the last cart or notify click. Replies write
     * sessionCartItem or notifiable onto this object, and the item at itemPosition is then
     * redrawn.
     */
    private var productBean: Product? = null
    /**
     * LiveData gives its latest value to every new observer, so re-observing after view recreation
     * would replay the last add-cart reply. Comparing by identity lets only a new response object
     * through.
     */
    private var handledAddCart: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>? = null

    @Inject
    lateinit var homeAdapter: HomeAdapter

    @Inject
    lateinit var savedAddressAdapter: SavedAddressAdapter

    /**
     * Taken from the cartItemsCount of home and cart replies. It drives the cart badge, the check
     * before an area change, the AIDA screen argument and the notification hand-off.
     */
    private var cartCount = 0
    private var cartItemsCount = 0
    /**
     * Gender from the profile reply. Null is one of the two conditions for showing the gender
     * dialog.
     */
    private var genderResponse: Int? = null

    /**
     * Set to true only when an auth reply carries user data, and never reset here. It decides
     * whether a referral banner navigates or asks the user to log in.
     */
    private var isLogin = false

    /**
     * Order id taken from the home reply. A non-zero value skips the handleNotification call after
     * loading. A later reply without the field leaves it as it was.
     */
    var orderToBeRated = 0


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The existing binding is reused, so returning from the back stack keeps the same view and
        // the sections already built into it.
        if (_binding == null)
            _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they go away with the view and are
        // attached again each time onViewCreated runs. init then runs again as well.
        observes()
        init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
    }

    /**
     * The Event-wrapped streams (home, star, auth, gender, profile) skip content that was already
     * consumed. The raw streams hand their latest value to each new observer, so it is processed
     * again, except add-cart, which handledAddCart guards.
     */
    private fun observes() {
        viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
        viewModel.home.observe(viewLifecycleOwner, ::onHomeResponse)
        viewModel.star.observe(viewLifecycleOwner, ::onRateStarResponse)
        viewModel.addCart.observe(viewLifecycleOwner, ::onAddCartResponse)
        viewModel.updateCart.observe(viewLifecycleOwner, ::onUpdateCartResponse)
        viewModel.deleteCart.observe(viewLifecycleOwner, ::onDeleteCartResponse)
        viewModel.loadAuth.observe(viewLifecycleOwner, ::onLoadAuthResponse)
        viewModel.loadGender.observe(viewLifecycleOwner, ::onLoadGenderResponse)
        viewModel.getProfile.observe(viewLifecycleOwner, ::onProfileResponse)
        viewModel.loadToken.observe(viewLifecycleOwner, ::onTokenResponse)
        viewModel.notifyProduct.observe(viewLifecycleOwner, ::onNotifyResponse)
        viewModel.deleteNotify.observe(viewLifecycleOwner, ::onDeleteNotifyResponse)
    }


    private fun init() {
        // A location request is sent every time the view is created, and its reply fills the
        // location label and the address list.
        viewModel.requestLoadLocation()
        homeAdapter.adapterInterface = this
        savedAddressAdapter.adapterInterface = this

        binding.linLocation.setOnClickListener {
            // isNullOrEmpty also covers the null addresses seen before the first location reply.
            // With no saved address, the user is sent to add one, and FROMHOME tells the activity
            // where it was opened from.
            if (saveLocationBean.addresses.isNullOrEmpty()) {
                val intent = Intent(context, ValidateLocationActivity::class.java)
                intent.putExtra(IntentKeys.FROMHOME, true)
                resultLauncher.launch(intent)

            } else {
                openAddressesDialog()
            }
        }

        // The three-argument Resources.getColor with a theme needs API 23 or later. The null theme
        // resolves plain color resources.
        binding.swipeRefresh.setColorSchemeColors(
            resources.getColor(R.color.refresh_progress_1, null),
            resources.getColor(R.color.refresh_progress_2, null),
            resources.getColor(R.color.refresh_progress_3, null)
        )

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.requestHome()
        }

        // A non-empty type means an order notification arrived. Writing "" marks it consumed, and
        // the new empty value is ignored by the isNotEmpty check.
        OrderNotification.getType().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                OrderNotification.addType("")
                // Home is reloaded only if sections are already shown. After the first non-empty
                // value the observer removes itself, so later notifications are not seen until the
                // view is created again.
                if (homeAdapter.data.isNotEmpty())
                    viewModel.requestHome()
                OrderNotification.getType().removeObservers(viewLifecycleOwner)
            }

        }
    }

    private fun onLoadAuthResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        // contentIfNotHandled gives the content once. A redelivered event returns here without
        // doing anything.
        val event = data.contentIfNotHandled ?: return

        when (event) {
            is NetworkResponse.Success -> {
                // A success without data returns early, so isLogin stays false and the profile
                // chain does not start.
                val bean = event.body.data ?: return
                isLogin = true

                AnalyticsImp.setUserData(bean)

                // Starts the auth, then profile, then gender chain: the profile reply stores the
                // gender and then asks for the gender state.
                viewModel.requestGetProfile()
                ChatImp.setUserData(bean)
            }

            is NetworkResponse.Loading -> {

            }

            else -> {}
        }
    }

    private fun onProfileResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        val event = data.contentIfNotHandled ?: return

        when (event) {
            is NetworkResponse.Success -> {
                val authBean = event.body.data ?: return

                // Stored before requestLoadGender is sent, so onLoadGenderResponse reads this
                // profile's gender.
                genderResponse = authBean.gender

                viewModel.requestLoadGender()
            }

            is NetworkResponse.Loading -> {

            }

            else -> {}
        }
    }

    private fun onLoadGenderResponse(data: Event<NetworkResponse<ResponseModel<GenderBean>, ErrorBean>>) {
        val event = data.contentIfNotHandled ?: return

        when (event) {
            is NetworkResponse.Success -> {
                val genderBean = event.body.data ?: return

                // Example: the profile has no gender and shouldShowGenderDialog is true, so the
                // flag is saved as false and the sheet opens. Next time the saved flag is false
                // and the sheet stays closed, even if the user only closed it.
                if (genderResponse == null && genderBean.shouldShowGenderDialog) {
                    genderBean.shouldShowGenderDialog = false
                    viewModel.requestSaveGender(genderBean)

                    openGenderDialog()
                }

            }

            is NetworkResponse.Loading -> {

            }

            else -> {}
        }
    }

    private fun onHomeResponse(
        data: Event<NetworkResponse<ResponseModel<NewHomeBean>, ErrorBean>>
    ) {
        // Runs before the handled-event check, so even a consumed event stops the pull-to-refresh
        // spinner.
        binding.swipeRefresh.isRefreshing = false
        val event = data.contentIfNotHandled ?: return

        when (event) {
            is NetworkResponse.Success -> {

                // The count sits on the response body, not on data. A null count leaves cartCount
                // and the badge unchanged.
                event.body.cartItemsCount?.let {
                    cartCount = it
                    setCartCount(cartCount)
                }

                event.body.data?.let { homeBean ->
                    // Keep only non-empty components of a supported type
                    val components = homeBean.components?.filter {
                        !it.data.isNullOrEmpty()
                    }?.filter {
                        // Type whitelist: a component whose type is missing from this list is
                        // dropped without notice. Sections that pass keep the server's order.
                        it.type in listOf(
                            HomeType.BANNER.intValue,
                            HomeType.BANNERS.intValue,
                            HomeType.ALL_CATEGORIES.intValue,
                            HomeType.CATEGORIES.intValue,
                            HomeType.HORIZONTAL_SECTION.intValue,
                            HomeType.HORIZONTAL_SECTION_WITH_VIEW_ALL.intValue,
                            HomeType.ORDER.intValue,
                            HomeType.STORIES.intValue,
                            HomeType.AIDA.intValue,
                            HomeType.VERTICAL_SECTION.intValue,
                            HomeType.VERTICAL_SECTION_WITH_VIEW_ALL.intValue
                        )
                    }
                    // The adapter gets the container on every reply. removeAll empties the
                    // previous sections so that a refresh replaces them instead of adding to them.
                    // A null component list leaves the adapter empty.
                    homeAdapter.container = binding.llContainer
                    homeAdapter.removeAll()
                    components?.let { homeAdapter.addAll(it) }
                    homeAdapter.notifyItemDataSetChange()
                }


                // A non-null announcement shows the card. Tapping it hides the card only until a
                // later reply brings an announcement again. A null announcement hides the card.
                event.body.data?.announcement?.let {
                    binding.cardAnnouncement.visibility = View.VISIBLE
                    binding.tvAnnouncement.text = it

                    binding.cardAnnouncement.setOnClickListener {
                        AnalyticsImp.logEvent("skip_announcement", false)
                        binding.cardAnnouncement.visibility = View.GONE
                    }
                } ?: run {
                    binding.cardAnnouncement.visibility = View.GONE
                }


                // Asks for the rating data of this order, and the star reply opens RatingFragment.
                event.body.data?.orderToBeRated?.let {
                    orderToBeRated = it
                    viewModel.requestRateStar(
                        AddRateRequest(orderId = it)
                    )
                }

            }

            is NetworkResponse.Failure -> {

            }

            is NetworkResponse.Loading -> {
                // Loading(true) shows the loader at once. Loading(false) hides it 400 ms later,
                // inside a coroutine on lifecycleScope that runs on the main thread.
                if (event.boolean)
                    loader(true)
                else {
                    lifecycleScope.launch {
                        delay(400)
                        withContext(Dispatchers.Main) {
                            loader(false)
                            // The cart count is handed on only when no order is waiting for a
                            // rating.
                            if (orderToBeRated == 0)
                                navigationViewWithFragment?.handleNotification(cartCount)
                        }
                    }
                }
            }
        }
    }

    private fun onRateStarResponse(data: Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>) {
        val event = data.contentIfNotHandled ?: return

        when (event) {
            is NetworkResponse.Success -> {

                event.body.data?.let {
                    val ratingFragment = RatingFragment()
                    val bundle = Bundle()
                    // fromHome is set on the bean before it is put in the bundle, so the rating
                    // dialog receives it. The dialog is shown as a child of this fragment.
                    it.fromHome = true
                    bundle.putParcelable(
                        IntentKeys.RATE,
                        it
                    )
                    ratingFragment.arguments = bundle
                    ratingFragment.show(childFragmentManager, ratingFragment.tag)
                }
            }

            is NetworkResponse.Loading -> {
            }

            else -> {}
        }
    }

    /**
     * Unlike the Event-wrapped handlers, the three cart handlers take the raw response. Add-cart
     * skips a value it already handled; update and delete process every delivered value. Each
     * response is applied to productBean and itemPosition, which hold the last product clicked; a
     * second click before the reply arrives changes the target.
     */
    private fun onAddCartResponse(event: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        // This is an identity check, so a different response object with equal content is still
        // processed.
        if (event === handledAddCart) return
        handledAddCart = event
        when (event) {
            is NetworkResponse.Success -> {

                event.body.cartItemsCount?.let {
                    cartCount = it
                    setCartCount(it)
                }

                event.body.data?.let {
                    AnalyticsImp.logAddCartEvent(it)
                }

                // A null data field clears the product's cart line.
                productBean?.sessionCartItem = event.body.data

                // Redraws only the section at itemPosition, where the tapped product sits, not the
                // whole list.
                homeAdapter.notifyItemChange(itemPosition)
            }

            is NetworkResponse.Loading -> {
                // The loader follows the Loading flag directly, with no delay, unlike the home
                // reply.
                loader(event.boolean)
            }

            else -> {}
        }
    }

    private fun onUpdateCartResponse(event: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (event) {
            is NetworkResponse.Success -> {
                event.body.cartItemsCount?.let {
                    cartCount = it
                    setCartCount(it)
                }

                event.body.data?.let {
                    AnalyticsImp.logUpdateCartEvent(it)
                }

                // Replaces the product's cart line with the updated one, so the redraw shows the
                // new quantity.
                productBean?.sessionCartItem = event.body.data

                homeAdapter.notifyItemChange(itemPosition)
            }

            is NetworkResponse.Loading -> {
                loader(event.boolean)
            }

            else -> {}
        }
    }

    private fun onDeleteCartResponse(event: NetworkResponse<ResponseModel<SessionCart>, ErrorBean>) {
        when (event) {
            is NetworkResponse.Success -> {
                event.body.cartItemsCount?.let {
                    cartCount = it
                    setCartCount(it)
                }

                event.body.data?.let {
                    AnalyticsImp.logRemoveCartEvent(it)
                }

                // A delete always clears the cart line, whatever the body's data holds.
                productBean?.sessionCartItem = null

                homeAdapter.notifyItemChange(itemPosition)
            }

            is NetworkResponse.Loading -> {
                loader(event.boolean)
            }

            else -> {}
        }
    }

    /**
     * Notify-me needs a logged-in user: without a stored token a login prompt is shown, otherwise
     * the product's notifiable flag picks subscribe or unsubscribe.
     */
    private fun onTokenResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        // Only Success is handled. Loading and failure replies do nothing, and the loader is not
        // changed.
        if (data is NetworkResponse.Success) {
            // A null token means no user is logged in. Confirming the prompt opens the login
            // screen.
            if (data.body.data == null) {
                context?.let {
                    DialogHelper.confirmTitle(
                        it,
                        getString(R.string.alert_login),
                        positiveListener = { dialog ->
                            dialog.dismiss()
                            findNavController().navigate(R.id.action_to_loginFragment)
                        },
                    )
                }
            } else if (productBean?.notifiable == true) {
                // Tapping a product already marked notifiable unsubscribes it, and any other state
                // subscribes it. Both use the id of the last clicked product.
                viewModel.requestDeleteNotify(productBean?.id)
            } else {
                viewModel.requestNotifyProduct(productBean?.id)
            }
        }
    }

    /**
     * The server message is shown in a dialog; the flag and the section update once it is
     * dismissed.
     */
    private fun onNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                context?.let {
                    DialogHelper.confirmError(it, data.body.message.toString(), null, { dialog ->
                        dialog.dismiss()
                        // notifiable becomes true only from this dismiss button, so the item is
                        // redrawn after the user confirms the message.
                        productBean?.notifiable = true
                        homeAdapter.notifyItemChange(itemPosition)
                    })
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    private fun onDeleteNotifyResponse(data: NetworkResponse<ResponseModel<ProductBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                context?.let {
                    DialogHelper.confirmError(it, data.body.message.toString(), null, { dialog ->
                        dialog.dismiss()
                        // Mirrors onNotifyResponse but sets notifiable back to false.
                        productBean?.notifiable = false
                        homeAdapter.notifyItemChange(itemPosition)
                    })
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    private fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {

        when (data) {
            is NetworkResponse.Success -> {
                // The analytics event carries area keys only when a current area exists. Without
                // one, a bare home event is logged.
                data.body.data?.let {
                    saveLocationBean = it
                    if (it.currentArea != null) {
                        val map = hashMapOf<String, String?>()
                        map["area_id"] = saveLocationBean.currentArea?.id.toString()
                        map["area_name"] = saveLocationBean.currentArea?.defaultName.toString()
                        AnalyticsImp.logEvent("home", map = map)
                    } else
                        AnalyticsImp.logEvent("home")
                }

                // When data is null, the list is refilled from the previous saveLocationBean, so
                // it never mixes entries from two replies.
                addressesArrayList.clear()
                saveLocationBean.addresses?.let { addressesArrayList.addAll(it) }

                // Label priority: current address as "name ( formattedAddress )", then a geocoded
                // string from latitude and longitude, then not_support. Example: name Home and
                // address Main St give "Home ( Main St )".
                if (saveLocationBean.currentAddresses != null) {
                    binding.tvLocation.text =
                        saveLocationBean.currentAddresses?.name + " ( " + saveLocationBean.currentAddresses?.formattedAddress + " )"

                } else if (saveLocationBean.location != null) {
                    binding.tvLocation.text =
                        saveLocationBean.location?.let {
                            // If the fragment has no context, the label text becomes null.
                            context?.let { it1 ->
                                it1.getCompleteAddressString(
                                    it.latitude, it.longitude
                                )
                            }
                        }
                } else binding.tvLocation.text = getString(R.string.not_support)
            }

            is NetworkResponse.Loading -> {}

            else -> {}
        }
    }

    private fun openAddressesDialog() {
        // A new view and a new BottomSheetDialog are made on every open. The shared
        // savedAddressAdapter is given the current list each time.
        val binding: DialogUserAddressesBinding = DialogUserAddressesBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        bottomSheetSavedAddress = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )

        bottomSheetSavedAddress?.setContentView(binding.root)
        bottomSheetSavedAddress?.setCancelable(true)

        AnalyticsImp.logEvent("home_addresses")

        binding.rvAddresses.setAdapter(savedAddressAdapter)
        savedAddressAdapter.addData(addressesArrayList)

        binding.linMap.setOnClickListener {
            // From the sheet the activity is opened with FROMLOCATIOMMAP instead of FROMHOME. Its
            // result comes back through resultLauncher.
            openValidateLocationActivityForResult()
        }

        binding.ivClose.setOnClickListener {
            bottomSheetSavedAddress?.dismiss()
        }

        bottomSheetSavedAddress?.show()
    }

    private fun openValidateLocationActivityForResult() {
        val intent = Intent(context, ValidateLocationActivity::class.java)
        intent.putExtra(IntentKeys.FROMLOCATIOMMAP, true)
        resultLauncher.launch(intent)
    }

    override fun onItemClick(
        view: View,
        bean: Addresse,
        position: Int
    ) {

        // Tapping the address that is already current only closes the sheet: nothing is saved and
        // home is not reloaded.
        if (saveLocationBean.currentAddresses?.id == bean.id) {
            bottomSheetSavedAddress?.dismiss()
            return
        }

        // Moving to an area with a different inventoryId while cartCount is positive asks for
        // confirmation first. The confirmed path in showAlertDialogValidateCart repeats the steps
        // below.
        if (saveLocationBean.currentArea?.inventoryId != bean.area?.inventoryId && cartCount > 0) {
            showAlertDialogValidateCart(bean, position)
            return
        }

        // All flags are cleared and then position is set. This relies on adapter positions
        // matching the order of addressesArrayList.
        for (addresse in addressesArrayList) {
            addresse.selected = false
        }

        logAddressEvent(bean)

        addressesArrayList[position].selected = true

        // saveLocationBean is changed in place and sent whole. areaId follows the address's area
        // and is null when the address has none.
        saveLocationBean.currentAddresses = bean
        saveLocationBean.currentArea = bean.area
        saveLocationBean.areaId = bean.area?.id
        viewModel.requestSaveLocation(saveLocationBean)

        // The label is set right away instead of waiting for a location reply.
        binding.tvLocation.text =
            bean.name + " ( " + bean.formattedAddress + " )"
        savedAddressAdapter.notifyDataSetChanged()
        bottomSheetSavedAddress?.dismiss()

        // Home is reloaded so that the sections match the newly chosen area.
        viewModel.requestHome()
    }

    private fun logAddressEvent(it: Addresse) {
        val map = hashMapOf<String, String?>()
        map["address_id"] = it.id.toString()
        // area_id and area_name are added only when the address has an area. address_id is logged
        // every time.
        it.area?.let { ar ->
            map["area_id"] = ar.id.toString()
            map["area_name"] = ar.defaultName.toString()
        }
        AnalyticsImp.logEvent("address_selected", false, map)
    }

    private fun showAlertDialogValidateCart(bean: Addresse, position: Int) {

        context?.let {
            // Only a positive listener is given, so the selection, the saved location and the cart
            // stay as they were unless the user confirms.
            DialogHelper.confirmTitle(
                it,
                getString(R.string.alert_message),
                positiveListener = { dialog ->
                    dialog.dismiss()
                    saveLocationBean.currentAddresses = bean
                    saveLocationBean.currentArea = bean.area
                    saveLocationBean.areaId = bean.area?.id

                    viewModel.requestSaveLocation(saveLocationBean)

                    bottomSheetSavedAddress?.dismiss()
                    for (addresse in addressesArrayList) {
                        addresse.selected = false
                    }
                    addressesArrayList[position].selected = true
                    binding.tvLocation.text =
                        bean.name + " ( " + bean.formattedAddress + " )"
                    savedAddressAdapter.notifyDataSetChanged()
                    bottomSheetSavedAddress?.dismiss()

                    viewModel.requestHome()
                }
            )
        }
    }

    /**
     * Assigned only in openGenderDialog, and read only by listeners created there, so it is set
     * before any use.
     */
    private lateinit var bottomSheetGender: BottomSheetDialog
    /**
     * 0 means no choice yet. The male option sets 1 and the female option sets 2. It is a fragment
     * field, so a choice remains if the dialog opens again.
     */
    private var gender = 0

    private fun openGenderDialog() {

        val binding: GenderInfoDialogBinding = GenderInfoDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )

        bottomSheetGender = BottomSheetDialog(
            requireContext(),
            R.style.AppBottomSheetDialogTheme
        )

        bottomSheetGender.setContentView(binding.root)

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

        binding.ivClose.setOnClickListener {
            bottomSheetGender.dismiss()
        }

        binding.btSave.setOnClickListener {
            // Save does nothing until an option is picked. After a pick, the profile update is
            // sent and the sheet closes without waiting for the reply.
            if (gender != 0) {
                viewModel.requestUpdateProfile(LoginRequestModel(gender = gender))
                bottomSheetGender.dismiss()
            }
        }

        bottomSheetGender.show()
    }


    override fun onBannerClick(
        view: View, bean: ComponentList,
        position: Int
    ) {

        // Each banner target is checked on its own. A banner that has several targets set logs and
        // navigates once for each of them, in this order.
        bean.subCategory?.let {
            AnalyticsImp.logEvent("banner_click", false,
                hashMapOf(
                    "category_id" to it.id.toString(),
                    "category_name" to it.name.toString(),
                    "type" to "Sub Category"
                )
            )

            it.id?.let { id ->
                val categoryDirection =
                    HomeFragmentDirections.actionToProductFragment(
                        subId = id,
                        name = it.defaultName.toString(),
                    )
                // Sets the destination node's label in the graph before navigating, so the product
                // screen's label shows this item's name. The name argument uses defaultName
                // instead.
                findNavController().graph.findNode(R.id.productFragment)
                    ?.apply { label = it.name }
                findNavController().navigate(categoryDirection)
            }
        }

        bean.category?.let {
            AnalyticsImp.logEvent("banner_click", false,
                hashMapOf(
                    "category_id" to it.id.toString(),
                    "category_name" to it.defaultName.toString(),
                    "type" to "Category"
                )
            )

            it.id?.let { id ->
                val categoryDirection =
                    HomeFragmentDirections.actionToProductFragment(
                        categoryId = id,
                        name = it.defaultName.toString()
                    )
                findNavController().graph.findNode(R.id.productFragment)
                    ?.apply { label = it.name }
                findNavController().navigate(categoryDirection)
            }
        }

        bean.brand?.let {
            AnalyticsImp.logEvent("banner_click", false,
                hashMapOf(
                    "brand_id" to it.id.toString(),
                    "brand_name" to it.name.toString(),
                    "type" to "Brand"
                )
            )

            it.id?.let { id ->
                val categoryDirection =
                    HomeFragmentDirections.actionToProductFragment(
                        brandId = id,
                        name = it.defaultName.toString()
                    )
                findNavController().graph.findNode(R.id.productFragment)
                    ?.apply { label = it.name }
                findNavController().navigate(categoryDirection)
            }
        }

        bean.list?.let {
            AnalyticsImp.logEvent("banner_click", false,
                hashMapOf(
                    "list_id" to it.id.toString(),
                    "list_name" to it.name.toString(),
                    "type" to "List"
                )
            )

            it.id?.let { id ->
                val categoryDirection =
                    HomeFragmentDirections.actionToProductFragment(
                        listId = id,
                        name = it.defaultName.toString()
                    )
                findNavController().graph.findNode(R.id.productFragment)
                    ?.apply { label = it.name }
                findNavController().navigate(categoryDirection)
            }
        }

        // A product banner goes straight to the detail screen and, unlike the other targets, logs
        // no banner_click event.
        bean.product?.let {
            val productDirection =
                HomeFragmentDirections.actionToProductDetailsFragment(
                    productBean = it
                )
            findNavController().graph.findNode(R.id.productDetailsFragment)
                ?.apply { label = it.name }
            findNavController().navigate(productDirection)
        }

        bean.referral?.let {
            // A referral banner opens the referral screen only after an auth reply has set
            // isLogin. Otherwise the login prompt is shown.
            if (isLogin) {
                val referralDirection =
                    HomeFragmentDirections.actionToReferralFragment()
                findNavController().navigate(referralDirection)
            } else {
                context?.let {
                    DialogHelper.confirmTitle(
                        it,
                        getString(R.string.alert_login),
                        positiveListener = { dialog ->
                            dialog.dismiss()
                            findNavController().navigate(R.id.action_to_loginFragment)
                        },
                    )
                }
            }
        }
    }

    override fun onAidaClick(
        view: View, bean: ComponentList?,
        position: Int
    ) {

        AnalyticsImp.logEvent("aida_home_component_clicked")
        val bundle = Bundle()
        // The current cart count goes to the AIDA screen under CARTCOUNT.
        bundle.putInt(IntentKeys.CARTCOUNT, cartCount)
        findNavController().navigate(R.id.action_searchFragment_to_butlerFragment, bundle)
    }

    override fun onStoryClick(
        view: View,
        bean: ComponentList,
        position: Int,
        list: List<ComponentList>?
    ) {

        AnalyticsImp.logEvent("story_clicked",
            map = hashMapOf(
                "story_id" to bean.id.toString()
            )
        )

        // The whole story list goes across as an array along with the tapped position, so the
        // viewer can start at that story. With a null list the event is still logged but nothing
        // opens.
        list?.toTypedArray()?.let {
            val storyDirection =
                HomeFragmentDirections.actionToStoryFragment(
                    position = position,
                    component = it
                )
            findNavController().navigate(storyDirection)
        }
    }

    override fun onSectionProductClick(view: View, bean: Product, position: Int) {

        AnalyticsImp.logEvent("home_product_clicked", false,
            hashMapOf(
                "product_id" to bean.id.toString(),
                "product_name" to bean.defaultName.toString(),
            )
        )

        // The tapped Product is passed as the navigation argument, and its name becomes the detail
        // screen's label.
        val productDirection =
            HomeFragmentDirections.actionToProductDetailsFragment(productBean = bean)
        findNavController().graph.findNode(R.id.productDetailsFragment)
            ?.apply { label = bean.name }
        findNavController().navigate(productDirection)
    }

    override fun onAddCartClick(view: View, bean: Product, position: Int, itemPosition: Int) {
        // Position and product are stored before the request, so the reply updates this item. A
        // second tap before the reply changes both fields.
        this.itemPosition = itemPosition
        productBean = bean
        val requestModel = AddCartFavouriteRequestModel(product_id = bean.id)
        viewModel.requestAddCart(requestModel)
    }

    override fun onPlusCartClick(view: View, bean: Product, position: Int, itemPosition: Int) {
        this.itemPosition = itemPosition
        productBean = bean
        // Example: quantity 2 sends an update with 3 and the cart line id. If the product has no
        // cart line, both values are null.
        val quantity = productBean?.sessionCartItem?.quantity?.plus(1)
        val id = productBean?.sessionCartItem?.id
        viewModel.requestUpdateCart(
            AddCartFavouriteRequestModel(
                quantity = quantity,
                cart_id = id
            )
        )
    }

    override fun onMinusCartClick(view: View, bean: Product, position: Int, itemPosition: Int) {
        this.itemPosition = itemPosition
        productBean = bean

        // Example: quantity 1 deletes the line instead of updating it to 0, while quantity 3 sends
        // an update with 2.
        if (productBean?.sessionCartItem?.quantity == 1) {
            val id = productBean?.sessionCartItem?.id
            viewModel.requestDeleteCart(
                AddCartFavouriteRequestModel(
                    cart_id = id
                )
            )
        } else {
            val quantity = productBean?.sessionCartItem?.quantity?.minus(1)
            val id = productBean?.sessionCartItem?.id
            viewModel.requestUpdateCart(
                AddCartFavouriteRequestModel(
                    quantity = quantity,
                    cart_id = id
                )
            )
        }
    }

    override fun onNotifyClick(view: View, bean: Product, position: Int, itemPosition: Int) {
        this.itemPosition = itemPosition
        productBean = bean
        // Asks for the token first. onTokenResponse then decides between the login prompt,
        // subscribing and unsubscribing.
        viewModel.requestLoadToken()
    }

    override fun onSectionClick(view: View, bean: ComponentList) {

        AnalyticsImp.logEvent("home_section_clicked", false,
            hashMapOf(
                "list_id" to bean.id.toString(),
                "list_name" to bean.name.toString(),
            )
        )

        // Navigation happens only when the section has a listId. The click is logged even without
        // one.
        bean.listId?.let { id ->
            val categoryDirection =
                HomeFragmentDirections.actionToProductFragment(
                    listId = id,
                    name = bean.defaultName.toString()
                )
            findNavController().graph.findNode(R.id.productFragment)
                ?.apply { label = bean.name }
            findNavController().navigate(categoryDirection)
        }
    }

    override fun onCategoryClick(view: View, bean: ComponentList, position: Int) {
        // Without an id the tap does nothing. Any open category sheet is dismissed before
        // navigating.
        bean.id?.let {
            bottomSheetCategory?.dismiss()
            val categoryDirection =
                HomeFragmentDirections.actionToProductFragment(
                    categoryId = it,
                    name = bean.defaultName.toString()
                )
            findNavController().graph.findNode(R.id.productFragment)
                ?.apply { label = bean.name }
            findNavController().navigate(categoryDirection)
        }
    }

    override fun onOrderClick(view: View, bean: ComponentList, position: Int) {
        val bundle = Bundle()
        // The order id is added only when present, so the details screen may get an empty bundle.
        bean.id?.let { bundle.putInt(IntentKeys.ID, it) }
        findNavController().navigate(
            R.id.action_myOrderFragment_to_orderDetailsFragment,
            bundle
        )
    }

    override fun onSubCategoryClick(view: View, bean: SubCategory, position: Int) {
        AnalyticsImp.logEvent("category_clicked", false,
            hashMapOf(
                "category_id" to bean.id.toString(),
                "category_name" to bean.defaultName.toString(),
            )
        )
        // The sub-category id is passed as subId, and the defaultName string is passed as the
        // screen name.
        bean.id?.let {
            val categoryDirection =
                HomeFragmentDirections.actionToProductFragment(
                    subId = it,
                    name = bean.defaultName.toString()
                )
            findNavController().graph.findNode(R.id.productFragment)
                ?.apply { label = bean.name }
            findNavController().navigate(categoryDirection)
        }

    }

    override fun onResume() {
        super.onResume()
        // The receiver is registered only while the fragment is resumed. A RATE broadcast sent at
        // any other time shows no snackbar.
        val filter = IntentFilter(IntentKeys.RATE)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun onPause() {
        // Unregistered before super.onPause, which pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null)
                // The action check repeats the filter, so any other intent reaching this receiver
                // is ignored.
                if (intent.action == IntentKeys.RATE) {
                    binding.root.showCustomSnackBar(R.string.thanks_for_rate)
                }
        }
    }
}
