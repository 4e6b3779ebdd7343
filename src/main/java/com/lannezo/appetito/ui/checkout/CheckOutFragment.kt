/*
 * Runs a checkout screen that starts from a CheckoutBean passed in the arguments and fills the
 * cart, invoice, address, delivery, payment, promo, wallet and cashback-group views from it. The
 * user's choices live in fragment fields. checkOutRequestModel turns them into a CheckOutViewModel
 * request, and each LiveData stream of the view model has its own on...Response handler that
 * redraws the part it affects. Placing an order loads the auth profile first. If the name is
 * missing it opens a complete-info sheet, which may lead to a verification screen, and otherwise
 * it sends orderRequest through requestCreateOrder. onOrderResponse then navigates to the payment,
 * tracking or group screen. Bottom sheets for delivery time, address, profile info and sub payment
 * methods share the fragment's lists and report clicks back through the adapter interfaces.
 */
package com.lannezo.appetito.ui.checkout

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.CheckoutAddressDialogBinding
import com.lannezo.appetito.databinding.CompleteInfoDialogBinding
import com.lannezo.appetito.databinding.DeliveryTimeDialogBinding
import com.lannezo.appetito.databinding.FragmentCheckOutBinding
import com.lannezo.appetito.databinding.PaymentDialogBinding
import com.lannezo.appetito.model.Addresse
import com.lannezo.appetito.model.Area
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.CheckoutBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.DeliveryDay
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.Invoice
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.PaymentMethods
import com.lannezo.appetito.model.PromoCodes
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.SubPaymentMethods
import com.lannezo.appetito.model.TimeSlot
import com.lannezo.appetito.model.request.CheckOutRequestModel
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.model.request.OrderRequest
import com.lannezo.appetito.ui.checkout.adapter.CartItemAdapter
import com.lannezo.appetito.ui.checkout.adapter.DeliveryTimeAdapter
import com.lannezo.appetito.ui.checkout.adapter.InvoiceAdapter
import com.lannezo.appetito.ui.checkout.adapter.PaymentMethodAdapter
import com.lannezo.appetito.ui.checkout.adapter.SubPaymentAdapter
import com.lannezo.appetito.ui.checkout.adapter.UserPromoAdapter
import com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.getNavigationResultLiveData
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.ValidatorHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Implements five adapter callback interfaces, so each list or bottom-sheet adapter reports taps
 * straight to this fragment, which updates its selection fields and sends any follow-up request
 * itself.
 */
@AndroidEntryPoint
class CheckOutFragment : Hilt_CheckOutFragment(),
    DeliveryTimeAdapter.AdapterInterface,
    SavedAddressAdapter.AdapterInterface,
    PaymentMethodAdapter.AdapterInterface,
    UserPromoAdapter.AdapterInterface,
    SubPaymentAdapter.AdapterInterface {

    /**
     * Backing field for the view binding. It is set only in onCreateView, and nothing in this
     * class sets it back to null.
     */
    private var _binding: FragmentCheckOutBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so views can only be touched
     * after onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Set from the arguments in initView and replaced by every successful checkout response.
     * updateUi redraws from it after a location load, and generateOrderBean copies its cart and
     * invoice items.
     */
    private var checkoutBean: CheckoutBean? = null
    /**
     * Filled only by a successful group-config response. While it stays null, an order without a
     * cashback group goes to the plain tracking screen instead of the group one.
     */
    private var configGroup: GroupConfigBean? = null
    var selected = false

    /**
     * True means the next tap on either item toggle expands the item list. Each tap flips it, so
     * both toggles stay in step.
     */
    private var isOpenItems = true
    /**
     * Limits the pre-selection of the current-location address to the first time the address sheet
     * opens, so later opens keep the user's own pick.
     */
    private var isFirstTimeOpen = true
    /**
     * Copied from the config response. The complete-info sheet shows the email field only while
     * this is true.
     */
    private var emailForced = false
    /**
     * Stays null until the config response sets it. The group cashback card is shown only when
     * this is exactly true.
     */
    private var isGroupCashback: Boolean? = null
    /**
     * True while the create-group switch is on and null otherwise, never false, so requests carry
     * either true or nothing.
     */
    private var createCashbackGroup: Boolean? = null
    /**
     * Name of the chosen delivery day. It feeds the schedule label and the scheduledDate of the
     * local order summary.
     */
    private var deliveryTime: String? = null
    /**
     * Code typed to join a cashback group. It is cleared when the user switches to creating a
     * group, taps clear, or the join gets an ApiError2.
     */
    private var cashbackGroupCode: String? = null
    private var name: String? = null
    private var email: String? = null
    /**
     * Promo code sent with every request. Null means no promo, and both promo-display blocks
     * switch between the chip and the input field on this value.
     */
    private var promo: String? = null
    private var deliveryTimeSlot: String? = null
    private var paymentName: String? = null
    /**
     * Chosen payment method or sub method id. While it is null, isValidOrder blocks every order
     * attempt.
     */
    private var paymentMethodId: Int? = null
    /**
     * Sent as scheduledAt in the order request. It is null for instant delivery and holds the
     * picked slot's timestamp for scheduled delivery.
     */
    private var deliveryTimeStamp: Long? = null
    private var notificationId: Int? = null
    /**
     * Set to 1 in the instant-delivery paths and to 2 in the scheduled paths. It is sent with
     * every checkout request and with the order.
     */
    private var deliveryMethod: Int? = null
    /**
     * Mirrors the wallet switch and is sent as useWalletBalance in both request builders.
     */
    private var walletForced = false
    private var instantDeliveryEnabled = false
    /**
     * Snapshot of the payment method at walletPosition, taken before a sub method's display fields
     * overwrote it. Both restore paths read it.
     */
    private var walletBean: PaymentMethods? = null
    /**
     * Index in paymentArrayList whose name, image and description currently show a chosen sub
     * method, or -1 when no entry has been overwritten.
     */
    private var walletPosition: Int = -1

    /**
     * Each sheet is rebuilt every time it opens. The field keeps the latest instance so that click
     * callbacks and responses can dismiss it.
     */
    private var bottomSheetDate: BottomSheetDialog? = null
    private var bottomSheetAddress: BottomSheetDialog? = null
    private var bottomSheetInfo: BottomSheetDialog? = null
    private var bottomSheetPayment: BottomSheetDialog? = null
    private var currentAddresses: Addresse? = null

    private val viewModel: CheckOutViewModel by viewModels()

    /**
     * Shared by the fragment and its adapters, which hand back positions into these lists. The
     * selected flags on the entries are the selection state the adapters draw.
     */
    private var deliveryTimeArrayList: ArrayList<DeliveryDay> = ArrayList()
    /**
     * Points at the time-slot list of the currently chosen day, not at a copy, so flag changes
     * here are seen by that day's adapter rows.
     */
    private var timeSlotArrayList: ArrayList<TimeSlot> = ArrayList()
    private var addressesArrayList: ArrayList<Addresse> = ArrayList()
    private var paymentArrayList: ArrayList<PaymentMethods> = ArrayList()
    private var subPaymentArrayList: ArrayList<SubPaymentMethods> = ArrayList()
    private var userPromoArrayList: ArrayList<PromoCodes> = ArrayList()
    /**
     * Its currentAddresses supplies the address id for every request and the address labels. A
     * location response replaces it, and an address tap edits it.
     */
    private var saveLocationBean: SaveLocationBean = SaveLocationBean()
    @Inject
    lateinit var cartItemAdapter: CartItemAdapter

    @Inject
    lateinit var invoiceAdapter: InvoiceAdapter

    @Inject
    lateinit var deliveryTimeAdapter: DeliveryTimeAdapter

    @Inject
    lateinit var savedAddressAdapter: SavedAddressAdapter

    @Inject
    lateinit var paymentMethodAdapter: PaymentMethodAdapter

    @Inject
    lateinit var subPaymentAdapter: SubPaymentAdapter

    @Inject
    lateinit var userPromoAdapter: UserPromoAdapter

    /**
     * Inflates only while _binding is null. When the view is created again, the same binding and
     * its root view, with their current state, are returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentCheckOutBinding.inflate(inflater, container, false)

        }

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the LiveData observers against viewLifecycleOwner, then wires the views and
        // reads the checkout argument in initView.
        observes()
        initView()
        // The listener is bound to viewLifecycleOwner, so it stops when this view is destroyed.
        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner
        ) {
            // Hide the place-order bar while the keyboard is open
            if (it) {
                binding.linPlaceOrder.visibility = View.GONE
            } else {
                binding.linPlaceOrder.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Registers a back handler owned by the fragment, so it takes over the system back action
     * while the fragment is at least started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val listNotification = arrayOf(
                    R.id.navigation_home,
                    R.id.notificationFragment
                )
                // When the screen was reached from home or notifications, back pops just this
                // entry. Otherwise it pops back to the cart destination and keeps the cart itself,
                // because inclusive is false.
                if (listNotification.contains(findNavController().previousBackStackEntry?.destination?.id)) {
                    findNavController().popBackStack()
                } else {
                    findNavController().popBackStack(
                        R.id.navigation_cart,
                        false
                    )
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {

        binding.rvOrderItem.adapter = cartItemAdapter
        binding.rvInvoice.adapter = invoiceAdapter
        binding.rvPromo.adapter = userPromoAdapter
        binding.rvPaymentMethod.adapter = paymentMethodAdapter

        // Only the payment and promo adapters get their callback here. The delivery-time,
        // saved-address and sub-payment adapters get theirs when their sheets open.
        paymentMethodAdapter.adapterInterface = this
        userPromoAdapter.adapterInterface = this

        // Switching to instant clears the scheduled timestamp, sets method 1, unmarks the chosen
        // slot of the current day, and sends a wallet request. onWalletResponse then redraws the
        // invoice for the new method.
        binding.linInstantDelivery.setOnClickListener {
            binding.ivInstant.setImageResource(R.drawable.ic_checkout_payment_check_on)
            binding.ivSchedule.setImageResource(R.drawable.ic_checkout_check_off)
            deliveryTimeStamp = null
            deliveryMethod = 1
            timeSlotArrayList.firstOrNull { it.selected }?.selected = false
            binding.tvSchedule.text = getString(R.string.schedule)
            binding.tvSchedule.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvFast.setTextColor(resources.getColor(R.color.text_main_color, null))
            viewModel.requestWallet(checkOutRequestModel())
        }
        binding.linScheduleDelivery.setOnClickListener {
            openDeliveryDayDialog()
        }
        binding.tvAddMoreItem.setOnClickListener {
            findNavController().navigateUp()
        }

        // Clearing sets promo to null before the request is built, so the request carries no
        // promo. onPromoResponse then brings back the input field.
        binding.itemPromo.ivClear.setOnClickListener {
            this.promo = null
            viewModel.requestPromo(
                checkOutRequestModel()
            )
        }
        // A promo code is only sent when the field is not empty. Whether it was accepted is
        // decided in onPromoResponse, which resets promo on API errors.
        binding.tvApplyPromo.setOnClickListener {
            if (ValidatorHelper.isNotEmpty(binding.etPromo)) {
                promo = binding.etPromo.text.toString()
                viewModel.requestPromo(
                    checkOutRequestModel()
                )
            }
        }
        binding.tvChangeAddress.setOnClickListener {
            openAddressesDialog()
        }
        // Placing an order always starts with an auth load. onLoadAuthResponse decides whether to
        // ask for a name or go straight to order creation.
        binding.btPlaceOrder.setOnClickListener {
            viewModel.requestLoadAuth()
        }
        // Shows the item list and hides the total card when isOpenItems is true, and does the
        // reverse when it is false. The flag then flips.
        binding.tvShowItem.setOnClickListener {
            if (isOpenItems) {
                binding.rvOrderItem.visibility = View.VISIBLE
                binding.tvAddMoreItem.visibility = View.VISIBLE
                binding.cardItemsTotal.visibility = View.GONE
                binding.tvShowItem.text = getString(R.string.hide_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkout_arrow_up, 0)
            } else {
                binding.rvOrderItem.visibility = View.GONE
                binding.tvAddMoreItem.visibility = View.GONE
                binding.cardItemsTotal.visibility = View.VISIBLE
                binding.tvShowItem.text = getString(R.string.show_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkout_arrow_down, 0)
            }
            isOpenItems = !isOpenItems
        }
        // Same toggle as tvShowItem, so tapping the total card expands the list exactly as the
        // text toggle does.
        binding.cardItemsTotal.setOnClickListener {
            if (isOpenItems) {
                binding.rvOrderItem.visibility = View.VISIBLE
                binding.tvAddMoreItem.visibility = View.VISIBLE
                binding.cardItemsTotal.visibility = View.GONE
                binding.tvShowItem.text = getString(R.string.hide_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkout_arrow_up, 0)
            } else {
                binding.rvOrderItem.visibility = View.GONE
                binding.tvAddMoreItem.visibility = View.GONE
                binding.cardItemsTotal.visibility = View.VISIBLE
                binding.tvShowItem.text = getString(R.string.show_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_checkout_arrow_down, 0)
            }
            isOpenItems = !isOpenItems
        }
        // The cast yields null when the argument is missing. In that case no analytics event is
        // logged and the screen waits for the checkout response.
        checkoutBean = arguments?.getSerializable(IntentKeys.CHECK) as CheckoutBean?
        checkoutBean?.let {
            AnalyticsImp.logInitCheckOut(it)
        }
        binding.swWallet.setOnCheckedChangeListener { _, b -> //Store the current state of the switch
            if (this.walletForced != b) {
                this.walletForced = b
                viewModel.requestWallet(
                    checkOutRequestModel()
                )
            }
        }
        // Creating a group clears any join code and hides the join row. Turning the switch off
        // shows the join row again and leaves the code input as it was.
        binding.switchGroup.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                createCashbackGroup = true
                cashbackGroupCode = null
                binding.tvJoinTitle.visibility = View.GONE
                binding.linJoin.visibility = View.GONE
                binding.etCode.text = null
                binding.etCode.visibility = View.VISIBLE
                binding.tvJoin.visibility = View.VISIBLE
                binding.linCode.visibility = View.GONE
            } else {
                createCashbackGroup = null
                binding.tvJoinTitle.visibility = View.VISIBLE
                binding.linJoin.visibility = View.VISIBLE
            }

        }
        // The trimmed code is stored before the request, because checkOutRequestModel reads it
        // from the field. onJoinGroupResponse then shows the code chip.
        binding.tvJoin.setOnClickListener {
            if (binding.etCode.text.isNotEmpty()) {
                context?.let { it1 -> it1.hideKeyboard(binding.root) }
                cashbackGroupCode = binding.etCode.text.toString().trim()
                viewModel.requestJoinGroup(
                    checkOutRequestModel()
                )
            }
        }

        // Returns the join row to the input state. No request is sent, so the code simply drops
        // out of later requests.
        binding.ivClearCode.setOnClickListener {
            cashbackGroupCode = null
            binding.etCode.text = null
            binding.etCode.visibility = View.VISIBLE
            binding.tvJoin.visibility = View.VISIBLE
            binding.linCode.visibility = View.GONE
        }


    }

    /**
     * Each view-model stream goes to one handler. createOrder, loadNotification and configGroup
     * are not wrapped in Event, so LiveData hands their latest value to these handlers again
     * whenever the observers are registered anew.
     */
    private fun observes() {
        viewModel.loadLocation.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>> ->
            onLoadLocationResponse(data)
        }
        viewModel.checkOut.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onCheckOutResponse(data)
        }
        viewModel.promo.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onPromoResponse(data)
        }
        viewModel.loadPromo.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<String>, ErrorBean>> ->
            onLoadPromoResponse(data)
        }
        viewModel.changeAddress.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onChangeResponse(data)
        }
        viewModel.subPayment.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onSubPaymentResponse(data)
        }
        viewModel.walletBalance.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onWalletResponse(data)
        }
        viewModel.joinGroup.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>> ->
            onJoinGroupResponse(data)
        }
        viewModel.loadAuth.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> ->
            onLoadAuthResponse(data)
        }
        viewModel.updateProfile.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>> ->
            onUpdateResponse(data)
        }
        viewModel.createOrder.observe(viewLifecycleOwner) { data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean> ->
            onOrderResponse(data)
        }
        viewModel.loadNotification.observe(viewLifecycleOwner) { data: NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean> ->
            onNotificationResponse(data)
        }
        viewModel.loadConfig.observe(viewLifecycleOwner) { data: Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>> ->
            onConfigResponse(data)
        }
        viewModel.configGroup.observe(viewLifecycleOwner) { data: NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>? ->
            onConfigGroupResponse(data)
        }
    }

    /**
     * Keeps the notification id as an Int for orderRequest. Loading and error states are ignored.
     */
    private fun onNotificationResponse(
        data: NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>
    ) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.notificationId?.let {
                    this.notificationId = it.toInt()
                }
            }

            else -> {

            }
        }
    }

    /**
     * Applies the config flags. Only when walletBalanceForced is present does it set the switch
     * and the field and then ask for the saved promo, so that promo loading follows the wallet
     * setting.
     */
    private fun onConfigResponse(
        data: Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.walletBalanceForced?.let {
                    binding.swWallet.isChecked = it
                    this.walletForced = it
                    viewModel.requestLoadPromo()
                }
                res.body.data?.emailForced?.let {
                    this.emailForced = it
                }
                res.body.data?.groupCashback?.let {
                    this.isGroupCashback = it
                }

            }

            else -> {

            }
        }
    }

    /**
     * The parameter is nullable. A null value, like every non-success state, falls into the empty
     * else branch.
     */
    private fun onConfigGroupResponse(
        data: NetworkResponse<ResponseModel<GroupConfigBean>, ErrorBean>?
    ) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    configGroup = it
                }
            }

            else -> {

            }
        }
    }
    /**
     * Stores the loaded location. If the checkout has already arrived, the whole checkout UI is
     * drawn again so that the address fields pick up this location. Otherwise the later checkout
     * response draws it.
     */
    private fun onLoadLocationResponse(
        data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.let { data ->
                    saveLocationBean = data
                    checkoutBean?.let { updateUi(it) }
                }

            }

            else -> {

            }
        }
    }

    /**
     * A promo stored on the server takes priority. Without one, a promo is applied only when the
     * user's promo list holds exactly one code: one code gets applied, while zero or two codes
     * leave promo unset.
     */
    private fun onLoadPromoResponse(
        data: Event<NetworkResponse<ResponseModel<String>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                if (res.body.data != null) {
                    this.promo = res.body.data
                    viewModel.requestPromo(checkOutRequestModel())
                } else if (userPromoAdapter.data.isNotEmpty() && userPromoAdapter.data.size == 1) {
                    this.promo = userPromoAdapter.data.firstOrNull()?.name
                    viewModel.requestPromo(checkOutRequestModel())
                }
            }

            else -> {

            }
        }
    }

    /**
     * The first successful checkout shows the container and draws everything through updateUi.
     * Loading states drive the loader.
     */
    private fun onCheckOutResponse(data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.let { it ->
                    binding.linContainerCheckout.visibility = View.VISIBLE
                    checkoutBean = it
                    updateUi(it)
                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            else -> {

            }
        }
    }

    /**
     * Handles every promo request. Success saves the current promo, even null, and redraws the
     * promo, invoice, cart, hint and savings views. On ApiError or ApiError2, promo goes back to
     * null so later requests stop sending the rejected code.
     */
    private fun onPromoResponse(data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                // Saves before the null check on data, so the stored promo matches the fragment
                // field whenever the call succeeds.
                viewModel.requestSavePromo(promo)
                res.body.data?.let { it ->

                    if (promo != null) {
                        binding.itemPromo.root.visibility = View.VISIBLE
                        binding.tvApplyPromo.visibility = View.GONE
                        binding.etPromo.visibility = View.GONE
                        binding.itemPromo.tvName.text = promo
                    } else {
                        binding.etPromo.visibility = View.VISIBLE
                        binding.tvApplyPromo.visibility = View.VISIBLE
                        binding.itemPromo.root.visibility = View.GONE
                    }
                    binding.etPromo.text = null
                    it.invoiceItems?.let { invoiceItems -> updateInvoiceUi(invoiceItems) }
                    // Moves the selected mark to the list entry whose name equals promo. When
                    // promo is null, no entry matches and all of them end up unselected.
                    userPromoArrayList.firstOrNull { it1 -> it1.selected }?.selected = false
                    userPromoArrayList.firstOrNull { it1 -> it1.name == promo }?.selected = true
                    userPromoAdapter.notifyDataSetChanged()

                    //Update Cart Item
                    cartItemAdapter.addData(it.cartItems)

                    // The hint and savings rows are redrawn the same way updateUi draws them, so a
                    // promo can show, change or remove them.
                    if (it.promoHint != null) {
                        binding.tvPromoHint.visibility = View.VISIBLE
                        binding.tvPromoHint.text = it.promoHint

                    } else {
                        binding.tvPromoHint.visibility = View.GONE
                    }
                    if (it.totalSavings != null) {
                        binding.linTotalSaving.visibility = View.VISIBLE
                        binding.tvTotalSaving.text = it.totalSavings
                        binding.tvCurrency.text = SaveConfig.getCurrencyApp()
                    } else {
                        binding.linTotalSaving.visibility = View.GONE
                    }
                }

            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            is NetworkResponse.ApiError -> {
                promo = null
            }

            is NetworkResponse.ApiError2 -> {
                promo = null
            }

            else -> {

            }
        }
    }

    /**
     * Handles both an address change and a direct payment-method change, since both send
     * requestChangeAddress. The address labels come from saveLocationBean, which onItemClick
     * updates before sending the request.
     */
    private fun onChangeResponse(
        data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.let { checkOutBean ->
                    binding.tvAddressFormat.text = saveLocationBean.currentAddresses?.formattedAddress
                    binding.tvAddressName.text = saveLocationBean.currentAddresses?.name
                    binding.ivAddressName.load(saveLocationBean.currentAddresses?.icon?.icon)
                    //Update Cart Item
                    cartItemAdapter.addData(checkOutBean.cartItems)

                    //Update Invoice item
                    checkOutBean.invoiceItems?.let { invoiceItems ->
                        updateInvoiceUi(
                            invoiceItems
                        )
                    }

                    // Runs only when the response has the flag. It changes the visibility but
                    // leaves the instantDeliveryEnabled field and deliveryMethod as they were.
                    checkOutBean.instantDeliveryEnabled?.let {
                        if (it) {
                            binding.linInstantDelivery.visibility = View.VISIBLE
                            binding.tvInstantPromise.visibility = View.VISIBLE
                            binding.ivSchedule.setImageResource(R.drawable.ic_checkout_check_off)
                            binding.tvInstantPromise.text = checkOutBean.instantDeliveryPromise
                        } else {
                            binding.linInstantDelivery.visibility = View.GONE
                            binding.tvInstantPromise.visibility = View.GONE
                        }
                    }

                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            else -> {

            }
        }
    }

    /**
     * On success, closes the payment sheet, records the selected sub method as the payment, shows
     * it in place of its parent method's row, and redraws the cart and invoice.
     */
    private fun onSubPaymentResponse(
        data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>
    ) {

        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.let { checkOutBean ->
                    bottomSheetPayment?.dismiss()
                    // Inside apply, the receiver is the selected SubPaymentMethods, so id,
                    // defaultName, name, description and image below are its values, while it
                    // inside let is the parent PaymentMethods row.
                    subPaymentArrayList.firstOrNull { it.selected }?.apply {
                        this@CheckOutFragment.paymentMethodId = id
                        this@CheckOutFragment.paymentName = defaultName
                        // The save button sets walletPosition before sending this request, so here
                        // it names the row the sheet was opened from, unless a direct method tap
                        // has reset it in between.
                        if (walletPosition != -1) {
                            paymentArrayList.firstOrNull { it.selected }?.selected = false
                            paymentArrayList[walletPosition].let {
                                it.name = name
                                it.defaultName = defaultName
                                it.description = description
                                it.image = image
                                it.selected = true
                            }
                            paymentMethodAdapter.notifyDataSetChanged()
                        }
                    }

                    //Update Cart Item
                    cartItemAdapter.addData(checkOutBean.cartItems)
                    checkOutBean.invoiceItems?.let { invoiceItems -> updateInvoiceUi(invoiceItems) }

                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            else -> {

            }
        }

    }

    /**
     * Wallet, instant-delivery and time-slot changes all use this stream. Only the invoice is
     * redrawn from the response.
     */
    private fun onWalletResponse(
        data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                res.body.data?.let { checkOutBean ->
                    checkOutBean.invoiceItems?.let { invoiceItems ->
                        updateInvoiceUi(
                            invoiceItems
                        )
                    }
                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            else -> {

            }
        }

    }

    /**
     * The code chip replaces the input only when data is non-null. An ApiError2 drops the stored
     * code and leaves the input visible, and other error types keep the code.
     */
    private fun onJoinGroupResponse(
        data: Event<NetworkResponse<ResponseModel<CheckoutBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                if (res.body.data != null) {
                    binding.etCode.visibility = View.GONE
                    binding.tvJoin.visibility = View.GONE
                    binding.linCode.visibility = View.VISIBLE
                    binding.tvCode.text = cashbackGroupCode
                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }

            is NetworkResponse.ApiError2 -> {
                cashbackGroupCode = null
            }

            else -> {

            }
        }

    }

    /**
     * Draws the full checkout from a bean and sets the default delivery and payment choices. It
     * runs for each successful checkout response and again after a location load.
     */
    private fun updateUi(checkOutBean: CheckoutBean) {

        //Update Cart Item
        checkOutBean.cartItems?.let { cartItems ->
            cartItemAdapter.addData(cartItems)
            // The item count is the list size plus a string, so three cart items read as "3 "
            // followed by the items_one text.
            binding.tvTotalItems.text = cartItems.size.toString() + " " + getString(R.string.items_one)
        }

        //Update Invoice item
        checkOutBean.invoiceItems?.let { invoiceItems -> updateInvoiceUi(invoiceItems) }

        // The colour string must be a format Color.parseColor accepts, such as #RRGGBB. It tints
        // the delivery icons and the promo and wallet images.
        checkOutBean.iconsColor?.let {
            val colorStateList: ColorStateList =
                ColorStateList.valueOf(Color.parseColor(it))
            TextViewCompat.setCompoundDrawableTintList(binding.tvFast, colorStateList)
            TextViewCompat.setCompoundDrawableTintList(binding.tvSchedule, colorStateList)
            binding.ivPromoDesc.setColorFilter(Color.parseColor(it), android.graphics.PorterDuff.Mode.SRC_IN);
            binding.ivUseWallet.setColorFilter(Color.parseColor(it), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        // Codes go into both the fragment list and the adapter. onPromoResponse marks selection in
        // the fragment list and then refreshes the adapter.
        checkOutBean.promoCodes?.let { promoCodes ->
            userPromoArrayList.addAll(promoCodes)
            userPromoAdapter.addData(promoCodes)
        }

        //Update Address
        binding.tvAddressFormat.text = saveLocationBean.currentAddresses?.formattedAddress
        binding.tvAddressName.text = saveLocationBean.currentAddresses?.name
        binding.ivAddressName.load(saveLocationBean.currentAddresses?.icon?.icon)

        // A missing flag keeps the previous value, which starts as false.
        checkOutBean.instantDeliveryEnabled?.let {
            this.instantDeliveryEnabled = it
        }

        if (checkOutBean.promoHint != null) {
            binding.tvPromoHint.visibility = View.VISIBLE
            binding.tvPromoHint.text = checkOutBean.promoHint

        } else {
            binding.tvPromoHint.visibility = View.GONE
        }
        if (checkOutBean.totalSavings != null) {
            binding.linTotalSaving.visibility = View.VISIBLE
            binding.tvTotalSaving.text = checkOutBean.totalSavings
            binding.tvCurrency.text = SaveConfig.getCurrencyApp()
        } else {
            binding.linTotalSaving.visibility = View.GONE
        }
        // Update delivery days
        checkOutBean.deliveryDays?.let { it ->
            it.firstOrNull()?.selected = true
            this.deliveryTimeStamp = it.firstOrNull()?.timestamp
            this.deliveryTime = it.firstOrNull()?.name
            this.deliveryTimeSlot = it.firstOrNull()?.timeSlots?.firstOrNull()?.name
            if (!this.instantDeliveryEnabled) {
                it.firstOrNull()?.timeSlots?.firstOrNull()?.selected = true
            }
            this.deliveryTimeStamp = it.firstOrNull()?.timeSlots?.firstOrNull()?.timestamp
            // The cast keeps the same list object as the day's slots, so later flag changes reach
            // that day's entries.
            it.firstOrNull()?.timeSlots?.let { it1 -> timeSlotArrayList = it1 as ArrayList<TimeSlot> }
            deliveryTimeArrayList.addAll(it)
        }
        // With instant delivery on, the default becomes method 1 with a null timestamp. The else
        // branch makes method 2 with the first slot's timestamp set above.
        if (this.instantDeliveryEnabled) {
            binding.linInstantDelivery.visibility = View.VISIBLE
            binding.tvInstantPromise.visibility = View.VISIBLE
            binding.ivInstant.setImageResource(R.drawable.ic_checkout_payment_check_on)
            binding.ivSchedule.setImageResource(R.drawable.ic_checkout_check_off)
            binding.tvInstantPromise.text =
                checkOutBean.instantDeliveryPromise
            this.deliveryTimeStamp = null
            this.deliveryMethod = 1
            binding.tvSchedule.setTextColor(resources.getColor(R.color.secondery, null))
            binding.tvFast.setTextColor(resources.getColor(R.color.text_main_color, null))

        } else {
            binding.linInstantDelivery.visibility = View.GONE
            binding.tvInstantPromise.visibility = View.GONE
            binding.ivSchedule.setImageResource(R.drawable.ic_checkout_payment_check_on)
            if (this.deliveryTime != null) {
                // With day "Sunday" and slot "10-12", the label reads "Sunday ( 10-12 )". It falls
                // back to the later text only when no day name was set.
                binding.tvSchedule.text = deliveryTime + " ( " + deliveryTimeSlot + " )"
            } else {
                binding.tvSchedule.text = getString(R.string.later)
            }
            this.deliveryMethod = 2
            binding.tvSchedule.setTextColor(resources.getColor(R.color.text_main_color, null))
            binding.tvFast.setTextColor(resources.getColor(R.color.secondery, null))
        }

        //Update payment
        checkOutBean.paymentMethods?.let { methodsList ->
            methodsList.firstOrNull()?.selected = true
            this.paymentMethodId = methodsList.firstOrNull()?.id
            this.paymentName = methodsList.firstOrNull()?.defaultName
            paymentArrayList.addAll(methodsList)
            // The adapter receives the whole accumulated list, which is the same list object
            // onItemMethodClick later edits.
            paymentMethodAdapter.addData(paymentArrayList)
        }

        //Update change Address
        checkOutBean.availableAddresses?.let { addresses ->
            binding.tvChangeAddress.visibility = View.VISIBLE
            addressesArrayList.addAll(addresses)
        }?: run {
            binding.tvChangeAddress.visibility = View.GONE
        }

        // Shows the promo chip when a promo is set and the input field otherwise, matching the
        // logic in onPromoResponse.
        if (promo != null) {
            binding.itemPromo.root.visibility = View.VISIBLE
            binding.tvApplyPromo.visibility = View.GONE
            binding.etPromo.visibility = View.GONE
            binding.itemPromo.tvName.text = promo
        } else {
            binding.etPromo.visibility = View.VISIBLE
            binding.tvApplyPromo.visibility = View.VISIBLE
            binding.itemPromo.root.visibility = View.GONE
        }

        // The balance is put inside the wallet label, so a balance of 12.5 reads as the wallet
        // text followed by " ( 12.5 )".
        binding.tvWalletBalance.text = getString(R.string.wallet) + " ( " + checkOutBean.userWalletBalance + " )"

        // Stays hidden until the config response has set isGroupCashback to true, and also
        // whenever the bean has no expected cashback value.
        if (this.isGroupCashback == true && checkOutBean.expectedGroupCashbackValue != null) {
            binding.cardGroupCash.visibility = View.VISIBLE
            binding.tvGroupEarn.text = checkOutBean.expectedGroupCashbackValue
        } else {
            binding.cardGroupCash.visibility = View.GONE
        }

    }

    /**
     * Finds the entries keyed sub_total and total for the two price labels. The adapter gets a
     * copy without the last entry: with [sub_total, delivery, total], the rows show sub_total and
     * delivery. An empty list stays empty.
     */
    private fun updateInvoiceUi(invoiceList: List<Invoice>) {
        val subTotal = invoiceList.firstOrNull { it.key == "sub_total" }?.value
        val totalPrice = invoiceList.firstOrNull { it.key == "total" }?.value
        binding.tvSubTotal.text = subTotal + " " + SaveConfig.getCurrencyApp()
        binding.tvTotalPrice.text = totalPrice + " " + SaveConfig.getCurrencyApp()
        // toMutableList makes a new list, so removing its last entry does not change invoiceList
        // or the bean's invoice items.
        invoiceAdapter.addData(invoiceList.toMutableList().apply {
            removeLastOrNull()
        })

    }

    /**
     * A null or empty profile name opens the complete-info sheet. A present name goes through
     * isValidOrder and, if that passes, creates the order. This handler shows no loader.
     */
    private fun onLoadAuthResponse(
        data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                if (res.body.data?.name.isNullOrEmpty()) {
                    openCompleteInfoDialog()
                } else if (isValidOrder()) {
                    viewModel.requestCreateOrder(orderRequest())
                }

            }

            else -> {

            }
        }

    }

    /**
     * After a profile update the info sheet closes. A null data body sends the entered email and
     * name to verification, and otherwise the order is created if a payment method is set.
     */
    private fun onUpdateResponse(
        data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>
    ) {
        when (val res = data.getContentIfNotHandled()) {
            is NetworkResponse.Success -> {
                bottomSheetInfo?.dismiss()
                if (res.body.data == null) {
                    val args = Bundle().apply {
                        putString(IntentKeys.EMAIL, email)
                        putString(IntentKeys.NAME, name)
                    }
                    findNavController().navigate(
                        R.id.action_checkFragment_to_verificationFragment,
                        args
                    )
                } else if (isValidOrder()) {
                    viewModel.requestCreateOrder(orderRequest())
                }
            }

            is NetworkResponse.Loading -> {
                loader(res.boolean)
            }
            else -> {

            }
        }

    }

    /**
     * Updates the cart count from the response before navigating, so the badge is current on the
     * next screen.
     */
    private fun onOrderResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    data.body.cartItemsCount?.let { cartCount -> setCartCount(cartCount) }
                    navigateToOrder(it)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {

            }
        }

    }

    /**
     * Clears the saved notification first. A pay URL leads to the payment screen with a locally
     * built order summary. Otherwise the purchase is logged, the saved promo is cleared, and the
     * order goes to tracking or to the group screen.
     */
    private fun navigateToOrder(orderBean: OrderBean) {
        viewModel.requestSaveNotification(null)
        if (orderBean.payUrl != null) {
            val args = Bundle()
            // The summary comes from the fragment's own state, not from the server's order. Only
            // payUrl is taken from the response.
            val order = generateOrderBean()
            order.payUrl = orderBean.payUrl
            args.putSerializable(IntentKeys.ORDER, order)
            args.putSerializable(IntentKeys.CONFIG, configGroup)
            // The group settings go along to payment, and createCashbackGroup is added only when
            // it is true, since it is otherwise null.
            args.putString(IntentKeys.CASHCODE, cashbackGroupCode)
            createCashbackGroup?.let {
                args.putBoolean(IntentKeys.CREATECASHGROUP, it)
            }
            findNavController().navigate(
                R.id.action_checkFragment_to_paymentFragment,
                args
            )
        } else {
            AnalyticsImp.logPurchaseEvent(orderBean)
            viewModel.requestSavePromo(null)
            // Without a cashback group on the order, whether configGroup is set picks between the
            // plain and the group tracking screens. With one, the group details screen opens,
            // flagged as coming from checkout.
            if (orderBean.cashbackGroup == null) {
                if (configGroup == null) {
                    findNavController().navigate(
                        R.id.action_checkFragment_to_trackOrderFragment
                    )
                } else {
                    val args = Bundle().apply {
                        putSerializable(IntentKeys.CONFIG, configGroup)
                        orderBean.id?.let { it1 -> putInt(IntentKeys.ID, it1) }
                    }
                    findNavController().navigate(
                        R.id.action_checkFragment_to_trackOrderGroupFragment,
                        args
                    )
                }
            } else {
                createCashbackEvent(orderBean.cashbackGroup.code)
                val args = Bundle().apply {
                    putBoolean(IntentKeys.FROMCHECKOUT, true)
                    putSerializable(IntentKeys.GROUP, orderBean.cashbackGroup)
                }
                findNavController().navigate(
                    R.id.action_to_groupsDetailsFragment,
                    args
                )

            }
        }
    }

    /**
     * The event name is create when createCashbackGroup is true and join otherwise.
     * code.toString() turns a null code into the text "null".
     */
    private fun createCashbackEvent(code: String?) {
        val name = if (createCashbackGroup == true) "create_group_cashback_from_checkout" else "join_group_cashback_from_checkout"
        AnalyticsImp.logEvent(name, false, hashMapOf("group_code" to code.toString()))
    }

    /**
     * Builds a local order summary from the current address, area, payment id and name, notes,
     * promo and the checkout's cart and invoice items. scheduledDate gets the day name, not the
     * timestamp.
     */
    private fun generateOrderBean(): OrderBean {
        val addressesBean =
            saveLocationBean.currentAddresses
        val addresse = Addresse(
            id = addressesBean?.id,
            name = addressesBean?.name,
            area = Area(
                inventoryId = addressesBean?.area?.inventoryId,
                inventoryName = addressesBean?.area?.inventoryName,
                id = addressesBean?.area?.id,
                name = addressesBean?.area?.name
            )
        )

        val payment = PaymentMethods(
            id = paymentMethodId,
            name = paymentName
        )
        val selectDeliveryTime = deliveryTime
        val notes = binding.etNotes.text.toString()
        val anyPromo = promo

        val checkOutBean = checkoutBean

        val cartItems = checkOutBean?.cartItems
        val invoiceItems = checkOutBean?.invoiceItems

        return OrderBean(
            address = addresse,
            scheduledDate = selectDeliveryTime,
            paymentMethod = payment,
            orderItems = cartItems,
            invoiceItems = invoiceItems,
            notes = notes,
            promo = anyPromo
        )

    }

    /**
     * Builds a new sheet and binding on each open and hands the adapter the accumulated day list.
     * Save only dismisses, because day and slot choices take effect on tap.
     */
    private fun openDeliveryDayDialog() {
        val dateBinding = DeliveryTimeDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDate = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDate!!.setContentView(dateBinding.root)
        AnalyticsImp.logEvent("delivery_dates")
        dateBinding.ivClose.setOnClickListener {
            bottomSheetDate!!.dismiss()
        }

        dateBinding.btSave.setOnClickListener {
            bottomSheetDate!!.dismiss()
        }
        dateBinding.rvTime.adapter = deliveryTimeAdapter
        deliveryTimeAdapter.adapterInterface = this
        deliveryTimeAdapter.addData(deliveryTimeArrayList)
        bottomSheetDate!!.show()

    }

    /**
     * On the first open, the address flagged as current location is marked selected. Later opens
     * keep whatever flags onItemClick left.
     */
    private fun openAddressesDialog() {
        val addressBinding =
            CheckoutAddressDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetAddress = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetAddress!!.setContentView(addressBinding.root)
        bottomSheetAddress!!.setCancelable(true)
        AnalyticsImp.logEvent("checkout_addresses")
        if (isFirstTimeOpen) {
            isFirstTimeOpen = false
            addressesArrayList.firstOrNull { it.is_current_location == true }?.selected = true
        }
        addressBinding.rvAddresses.adapter = savedAddressAdapter
        savedAddressAdapter.adapterInterface = this
        savedAddressAdapter.addData(addressesArrayList)
        addressBinding.ivClose.setOnClickListener {
            bottomSheetAddress!!.dismiss()
        }
        bottomSheetAddress!!.show()

    }

    /**
     * Builds the profile sheet. The email field appears only when emailForced is set, and pressing
     * the button requires a non-empty full name.
     */
    private fun openCompleteInfoDialog() {
        val infoInfoBinding =
            CompleteInfoDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetInfo = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetInfo!!.setContentView(infoInfoBinding.root)
        AnalyticsImp.logEvent("complete_profile_info")
        infoInfoBinding.ivClose.setOnClickListener {
            bottomSheetInfo!!.dismiss()
        }
        if (emailForced) {
            infoInfoBinding.etEmail.visibility = View.VISIBLE
        } else {
            infoInfoBinding.etEmail.visibility = View.GONE
        }
        infoInfoBinding.btPlaceOrder.setOnClickListener {
            if (ValidatorHelper.isNotEmpty(infoInfoBinding.etFullName)) {
                // A blank email keeps the previously stored email, which is then sent in the
                // update request together with the new name.
                if (infoInfoBinding.etEmail.text.toString().isNotEmpty()) {
                    this.email = infoInfoBinding.etEmail.text.toString()
                }
                this.name = infoInfoBinding.etFullName.text.toString()
                viewModel.requestUpdateProfile(
                    LoginRequestModel(
                        name = infoInfoBinding.etFullName.text.toString(),
                        email = email
                    )
                )
            }
        }
        bottomSheetInfo!!.show()

    }

    /**
     * Shows the sub methods of the tapped payment row. Closing unmarks the chosen sub method, and
     * saving copies it onto the row at this position after a request.
     */
    private fun openPaymentDialog(position: Int, bean: PaymentMethods) {
        val paymentBinding =
            PaymentDialogBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetPayment = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetPayment!!.setContentView(paymentBinding.root)
        paymentBinding.btSave.text = getString(R.string.done)
        paymentBinding.tvTitle.text = bean.subPaymentTitle
        paymentBinding.ivClose.setOnClickListener {
            subPaymentArrayList.firstOrNull { it.selected }?.selected = false
            bottomSheetPayment!!.dismiss()
        }
        paymentBinding.btSave.setOnClickListener {
            subPaymentArrayList.firstOrNull { it.selected }?.let {

                // Put back a method replaced under another position before copying this one
                if (walletPosition != -1 && walletPosition != position) {
                    walletBean?.let { old ->
                        paymentArrayList[walletPosition].name = old.name
                        paymentArrayList[walletPosition].defaultName = old.defaultName
                        paymentArrayList[walletPosition].description = old.description
                        paymentArrayList[walletPosition].image = old.image
                    }
                    walletBean = null
                }
                // Set before the request, so onSubPaymentResponse writes the sub method's display
                // fields onto this row.
                walletPosition = position
                // Keep a copy of the original method so it can be restored later
                if (walletBean == null) {
                    // Takes a snapshot of the payment method at this position before its fields
                    // are overwritten by the chosen sub method. The list is copied item by item
                    // first, so the snapshot is a separate object. The snapshot is taken only
                    // while walletBean is null, which it is again after a restore or a change of
                    // position, so each restore uses the snapshot of its own method.
                    walletBean =
                        paymentArrayList.toMutableList().map { it.copy() }[walletPosition]

                }
                // A request is sent only when the chosen sub method differs from the current
                // payment. It carries the sub method's id directly, and onSubPaymentResponse later
                // stores that id in paymentMethodId.
                if (paymentMethodId != it.id) {
                    val addressesBean =
                        saveLocationBean.currentAddresses
                    val id = addressesBean?.id
                    viewModel.requestChangeSubPayment(
                        CheckOutRequestModel(
                            address_id = id,
                            deliveryMethod = deliveryMethod,
                            promo = promo,
                            paymentMethodId = it.id,
                            useWalletBalance = walletForced
                            ,cashbackGroupCode = cashbackGroupCode
                        )
                    )
                } else {
                    bottomSheetPayment!!.dismiss()
                }

            }

        }
        paymentBinding.rvPayment.adapter = subPaymentAdapter
        subPaymentAdapter.adapterInterface = this
        subPaymentAdapter.addData(subPaymentArrayList)
        bottomSheetPayment!!.show()

    }

    /**
     * Only the day name changes here. The timestamp and slot stay at the previous values until a
     * slot is tapped, which also updates the label.
     */
    override fun onItemDeliveryDayClick(view: View, bean: DeliveryDay, position: Int) {

        for (day in deliveryTimeArrayList) {
            day.selected = false
        }
        deliveryTimeArrayList.get(position).selected = true
        deliveryTimeAdapter.notifyDataSetChanged()
        this.deliveryTime = bean.name

    }

    override fun onItemTimeSlotClick(view: View, bean: TimeSlot, position: Int, deliveryDay: DeliveryDay) {

        // Clears the flags on the previous day's slots, then switches to the tapped day's own list
        // and clears it too, so only one slot across days stays marked.
        for (slot in timeSlotArrayList) {
            slot.selected = false
        }
        this.timeSlotArrayList = deliveryDay.timeSlots as ArrayList<TimeSlot>
        for (slot in timeSlotArrayList) {
            slot.selected = false
        }
        timeSlotArrayList.get(position).selected = true
        deliveryTimeAdapter.notifyDataSetChanged()
        this.deliveryMethod = 2
        // The check runs before deliveryTimeStamp is updated, so only a move away from instant
        // (null timestamp) sends a wallet request to recompute the invoice. The request already
        // carries method 2.
        if (instantDeliveryEnabled && this.deliveryTimeStamp == null) {
            viewModel.requestWallet(checkOutRequestModel())
        }
        this.deliveryTimeStamp = bean.timestamp
        this.deliveryTimeSlot = bean.name
        binding.tvSchedule.text = deliveryTime + " ( " + deliveryTimeSlot + " )"
        binding.ivSchedule.setImageResource(R.drawable.ic_checkout_payment_check_on)
        binding.ivInstant.setImageResource(R.drawable.ic_checkout_check_off)
        binding.tvSchedule.setTextColor(resources.getColor(R.color.text_main_color, null))
        binding.tvFast.setTextColor(resources.getColor(R.color.secondery, null))
        bottomSheetDate?.dismiss()

    }

    /**
     * Marks the tapped address and saves it as the current location. Then a change request is
     * sent, whose response reads the address labels from saveLocationBean.
     */
    override fun onItemClick(view: View, bean: Addresse, position: Int) {
        for (addresse in addressesArrayList) {
            addresse.selected = false
        }
        addressesArrayList[position].selected = true
        savedAddressAdapter.notifyDataSetChanged()
        this.currentAddresses = bean
        this.saveLocationBean.currentAddresses = bean
        viewModel.requestSaveLocation(saveLocationBean)
        viewModel.requestChangeAddress(checkOutRequestModel())
        bottomSheetAddress?.dismiss()


    }

    /**
     * A method with an empty sub-method list is chosen directly and any row overwritten by a sub
     * method is restored. A null list fails the isEmpty() == true test and opens the sub-method
     * sheet with nothing in it.
     */
    override fun onItemMethodClick(view: View, bean: PaymentMethods, position: Int) {
        if (bean.subPaymentMethods?.isEmpty() == true) {
            paymentArrayList.firstOrNull { it.selected }?.selected = false
            paymentArrayList[position].selected = true
            subPaymentArrayList.firstOrNull { it.selected }?.selected = false
            // Restore the method that was replaced by a sub payment
            if (walletPosition != -1) {
                walletBean?.let {
                    paymentArrayList[walletPosition].name = it.name
                    paymentArrayList[walletPosition].defaultName = it.defaultName
                    paymentArrayList[walletPosition].description = it.description
                    paymentArrayList[walletPosition].image = it.image
                    paymentArrayList[walletPosition].id = it.id
                    paymentArrayList[walletPosition].selected =
                        it.selected
                }
                walletPosition = -1
                walletBean = null
            }
            // Hands the adapter the updated list, then sends a change request so that
            // onChangeResponse redraws the cart and invoice for the new method.
            paymentMethodAdapter.addData(paymentArrayList)
            this.paymentMethodId = bean.id
            this.paymentName = bean.defaultName
            viewModel.requestChangeAddress(checkOutRequestModel())

        } else {
            subPaymentArrayList.clear()
            bean.subPaymentMethods?.let { subPaymentArrayList.addAll(it) }
            openPaymentDialog(position, bean)
        }

    }

    /**
     * Tapping an already selected code does nothing. Otherwise the code becomes the promo, and
     * onPromoResponse moves the selected mark.
     */
    override fun onPromoClick(view: View, bean: PromoCodes, position: Int) {
        if (!bean.selected) {
            this.promo = bean.name
            viewModel.requestPromo(
                checkOutRequestModel()
            )
        }


    }

    /**
     * Only moves the mark inside the sheet. No request is sent until the save button is pressed.
     */
    override fun onSubMethodClick(view: View, bean: SubPaymentMethods, position: Int) {
        subPaymentArrayList.firstOrNull { it.selected }?.selected = false
        subPaymentArrayList[position].selected = true
        subPaymentAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume. An order is requested when the stored AUTH result is non-null
        // and a payment method is set; the result is cleared first, so it places one order.
        this.getNavigationResultLiveData<String>(IntentKeys.AUTH)
            ?.let { authLiveData ->
                if (authLiveData.value != null && isValidOrder()) {
                    authLiveData.value = null
                    viewModel.requestCreateOrder(orderRequest())
                }
            }

    }

    /**
     * Reads every choice at call time, including the notes typed into the view, so the order
     * reflects the latest state of the screen.
     */
    private fun orderRequest(): OrderRequest {
        val addressesBean = saveLocationBean.currentAddresses
        val id = addressesBean?.id

        return OrderRequest(
            addressId = id,
            paymentMethodId = paymentMethodId,
            promo = promo,
            scheduledAt = deliveryTimeStamp,
            notes = binding.etNotes.text.toString(),
            notificationId = notificationId,
            useWalletBalance = walletForced,
            deliveryMethod = deliveryMethod,
            createCashbackGroup = createCashbackGroup,
            cashbackGroupCode = cashbackGroupCode
        )
    }

    /**
     * Every checkout request except the sub-payment one is built here. That one uses the tapped
     * sub method's id instead of paymentMethodId.
     */
    private fun checkOutRequestModel(): CheckOutRequestModel {
        val addressesBean = saveLocationBean.currentAddresses
        val id = addressesBean?.id

        return CheckOutRequestModel(
            address_id = id,
            deliveryMethod = deliveryMethod,
            promo = promo,
            paymentMethodId = paymentMethodId,
            useWalletBalance = walletForced,
            cashbackGroupCode = cashbackGroupCode
        )
    }

    /**
     * Checks only that a payment method is set. The error dialog appears only while the fragment
     * is attached to a context, and false is returned either way.
     */
    private fun isValidOrder(): Boolean {
        if (paymentMethodId == null) {
            context?.let {
                DialogHelper.confirmError(
                    context = it, description = getString(R.string.payment_error), callback = { }
                )
            }
            return false
        }
        return true
    }

}
