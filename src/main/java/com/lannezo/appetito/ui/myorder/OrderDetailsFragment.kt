/*
 * Shows one order's details and lets the user act on it: reschedule it, edit its notes or payment
 * method, cancel it, reorder it, rate it, copy its id and open a support chat about it. The order
 * comes from the arguments or from a MyOrderViewModel fetch by id. updateUi fills every section
 * and stores the order and the payment and status lists that the bottom sheets read later. Taps
 * call view model request methods, and the LiveData observers toggle the loader, open the next
 * sheet or dialog, navigate, or redraw the changed fields. Sheet selections return through the
 * adapter interfaces and wait in fields until a save sends an EditOrderRequest.
 */
package com.lannezo.appetito.ui.myorder

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.AddNoteDialogBinding
import com.lannezo.appetito.databinding.CancelOrderDialogBinding
import com.lannezo.appetito.databinding.DeliveryTimeDialogBinding
import com.lannezo.appetito.databinding.FragmentOrderDetailsBinding
import com.lannezo.appetito.databinding.OrderStatusDialogBinding
import com.lannezo.appetito.databinding.PaymentDialogBinding
import com.lannezo.appetito.model.DeliveryDay
import com.lannezo.appetito.model.DeliveryDayBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.PaymentMethods
import com.lannezo.appetito.model.ReasonBean
import com.lannezo.appetito.model.ShipmentStatuse
import com.lannezo.appetito.model.TimeSlot
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.model.request.EditOrderRequest
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.ui.checkout.adapter.CartItemAdapter
import com.lannezo.appetito.ui.checkout.adapter.DeliveryTimeAdapter
import com.lannezo.appetito.ui.checkout.adapter.PaymentMethodAdapter
import com.lannezo.appetito.ui.myorder.adapter.InvoiceOrderAdapter
import com.lannezo.appetito.ui.myorder.adapter.OrderStepsAdapter
import com.lannezo.appetito.ui.myorder.viewmodel.MyOrderViewModel
import com.lannezo.appetito.ui.rate.RatingFragment
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.disableButton
import com.lannezo.appetito.util.UtilHelper.enableButton
import com.lannezo.appetito.util.UtilHelper.getBackStackData
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.lannezo.appetito.util.UtilHelper.showCustomSnackBar
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import com.lannezo.appetito.util.ValidatorHelper
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements both adapter interfaces so taps inside the delivery-time and payment sheets come
 * straight back here. The injected adapters are reused each time their sheet is opened again.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment(),DeliveryTimeAdapter.AdapterInterface,
    PaymentMethodAdapter.AdapterInterface {

    private var _binding: FragmentOrderDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var orderItemAdapter: CartItemAdapter

    @Inject
    lateinit var invoiceAdapter: InvoiceOrderAdapter

    @Inject
    lateinit var paymentAdapter: PaymentMethodAdapter

    @Inject
    lateinit var deliveryTimeAdapter: DeliveryTimeAdapter

    @Inject
    lateinit var orderStateAdapter: OrderStepsAdapter

    private val viewModel: MyOrderViewModel by viewModels()

    /**
     * True means the item list is hidden and the next tap on either toggle will show it. Each tap
     * flips the flag.
     */
    private var isOpenItems = true
    /**
     * The payment method picked in the sheet but not yet saved. It starts as the order's method in
     * updateUi and changes in onItemMethodClick.
     */
    private var paymentMethodId: Int? = 0
    /**
     * The payment method the server last reported. openPaymentDialog sends a change only when
     * paymentMethodId differs from it.
     */
    private var currentPaymentMethodId: Int? = 0
    /**
     * The order last drawn by updateUi. The copy, chat, rate and reschedule actions read its id
     * and uniqueId.
     */
    private var orderBean: OrderBean? = null
    /**
     * Filled only when an order has non-empty notes. It pre-fills the notes sheet.
     */
    private var orderNote: String? = null
    /**
     * The three editing sheets are kept in fields so onUpdateResponse can dismiss whichever one
     * produced the successful edit.
     */
    private var bottomSheetNotes: BottomSheetDialog? = null
    private var bottomSheetPayment: BottomSheetDialog? = null
    private var bottomSheetDate: BottomSheetDialog? = null

    /**
     * Backing list for the reschedule sheet. onDeliveryDayResponse replaces it, and
     * onItemDeliveryDayClick marks one entry selected.
     */
    private val deliveryTimeArrayList = ArrayList<DeliveryDay>()
    private val paymentArrayList = ArrayList<PaymentMethods>()
    /**
     * Points at the time slots of the day tapped last. onItemTimeSlotClick swaps it to another
     * day's list, so the previous day's selection can still be cleared.
     */
    private var timeSlotArrayList = ArrayList<TimeSlot>()
    private val stepsArrayList = ArrayList<ShipmentStatuse>()
    /**
     * Set by a time-slot tap. The reschedule save sends only this timestamp, while
     * deliveryTimeSlot and deliveryTime are just recorded.
     */
    private var deliveryTimeStamp: Long? = null
    private var deliveryTimeSlot: String? = null
    private var deliveryTime: String? = null

    /**
     * Assigned each time openDeliveryDayDialog runs. onItemTimeSlotClick enables its save button,
     * so a slot tap must follow an opening of that sheet.
     */
    private lateinit var deliveryTimeDialogBinding: DeliveryTimeDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before init issues its first requests, so the handlers exist for
        // those responses.
        observes()
        init()
        // When a result with key IntentKeys.ORDER arrives, the order is redrawn and then posted on
        // again with the same key through setNavigationResult.
        this@OrderDetailsFragment.getBackStackData(
            IntentKeys.ORDER
        ) { orderBean: OrderBean? ->
            if (orderBean != null) {
                updateUi(orderBean)
                this@OrderDetailsFragment.setNavigationResult(
                    orderBean,
                    IntentKeys.ORDER
                )
            }
        }

    }

    private fun init() {
        val params = HashMap<String, String>()
        // Bundle.getInt returns 0 for a missing key, and a null arguments bundle makes the string
        // "null". For example, id 57 logs order_id = "57".
        params["order_id"] = arguments?.getInt(IntentKeys.ID).toString()
        AnalyticsImp.logEvent("order_details", params = params)
        // From API 33 the typed getSerializable overload is used. Older versions cast the untyped
        // result.
        val orderBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(IntentKeys.ORDER, OrderBean::class.java)
        } else {
            arguments?.getSerializable(IntentKeys.ORDER) as OrderBean?
        }

        // Falls back to loading the order when no passed order with an id is available
        var isUpdated = false
        // A passed order is drawn at once. If it also has an id, a rate prompt is requested and
        // the details fetch is skipped. A passed order without an id is drawn and then fetched by
        // the id argument as well.
        if (orderBean != null) {
            updateUi(orderBean)
            orderBean.id?.let {
                viewModel.requestRateStar(AddRateRequest(orderId = it))
                isUpdated = true
            }

        }

        if (!isUpdated) {
            viewModel.requestGetOrderDetails(
                GetOrderRequest(
                    id = arguments?.getInt(IntentKeys.ID)
                )
            )
        }


        binding.ivBack.setOnClickListener {
            findNavController().navigateUp()
        }

        // Both this label and the collapsed total card toggle the same state. Opening shows the
        // list, hides the summary card, and switches the text and arrow to "hide". Closing does
        // the reverse.
        binding.tvShowItem.setOnClickListener {
            if (isOpenItems) {
                binding.rvOrderItem.visibility = View.VISIBLE
                binding.cardItemsTotal.visibility = View.GONE
                binding.tvShowItem.text = getString(R.string.hide_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_checkout_arrow_up, 0
                )
            } else {
                binding.rvOrderItem.visibility = View.GONE
                binding.cardItemsTotal.visibility = View.VISIBLE
                binding.tvShowItem.text = getString(R.string.show_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_checkout_arrow_down, 0
                )
            }
            isOpenItems = !isOpenItems
        }

        binding.cardItemsTotal.setOnClickListener {
            if (isOpenItems) {
                binding.rvOrderItem.visibility = View.VISIBLE
                binding.cardItemsTotal.visibility = View.GONE
                binding.tvShowItem.text = getString(R.string.hide_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_checkout_arrow_up, 0
                )
            } else {
                binding.rvOrderItem.visibility = View.GONE
                binding.cardItemsTotal.visibility = View.VISIBLE
                binding.tvShowItem.text = getString(R.string.show_items)
                binding.tvShowItem.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_checkout_arrow_down, 0
                )
            }
            isOpenItems = !isOpenItems
        }
        binding.tvChangeNotes.setOnClickListener {
            openAddNotesDialog()
        }
        binding.tvChangePayment.setOnClickListener {
            openPaymentDialog()
        }
        binding.ivOrderMenu.setOnClickListener {
            openStatusDayDialog()
        }
        // Reorders by the id argument, not by the id of the displayed order.
        binding.llReOrder.setOnClickListener {
            arguments?.let {
                viewModel.requestReOrder(it.getInt(IntentKeys.ID))
            }
        }
        binding.tvOrderId.setOnClickListener {
            // Copies the order_id label, a space and the uniqueId. For example, uniqueId "A1B2"
            // copies "<order_id label> A1B2".
            setClipboard(getString(R.string.order_id) + " " + this@OrderDetailsFragment.orderBean?.uniqueId)
            binding.tvOrderId.showSnackBar(getString(R.string.order_copy))
        }

        binding.ivChat.setOnClickListener {
            // The reply, handled in onFreshOrderResponse, decides whether a chat message is sent
            // for this order before the chat opens.
            viewModel.requestLoadFreshOrder()
        }
        binding.llAddRate.setOnClickListener {
            // Runs only when the displayed order has an id. A successful reply opens the rating
            // sheet through onRateStarResponse.
            this@OrderDetailsFragment.orderBean?.id?.let {
                viewModel.requestRateStar(AddRateRequest(orderId = it))
            }
        }

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so callbacks that touch binding stop when the
     * view is destroyed.
     */
    private fun observes() {
        viewModel.getOrderDetails.observe(viewLifecycleOwner, this@OrderDetailsFragment::onOrderResponse)
        viewModel.updateOrder.observe(viewLifecycleOwner, this@OrderDetailsFragment::onUpdateResponse)
        viewModel.reOrder.observe(viewLifecycleOwner, this@OrderDetailsFragment::onReOrderResponse)
        viewModel.reason.observe(viewLifecycleOwner, this@OrderDetailsFragment::onReasonResponse)
        viewModel.deliveryDay.observe(viewLifecycleOwner, this@OrderDetailsFragment::onDeliveryDayResponse)
        viewModel.loadFreshOrder.observe(viewLifecycleOwner, this@OrderDetailsFragment::onFreshOrderResponse)
        viewModel.star.observe(viewLifecycleOwner, this@OrderDetailsFragment::onRateStarResponse)

    }

    /**
     * Only this stream is wrapped in Event and read through contentIfNotHandled. A response with
     * no order data opens nothing.
     */
    private fun onRateStarResponse(data: Event<NetworkResponse<ResponseModel<OrderToBeRated>, ErrorBean>>) {
        when (val response = data.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                val order = response.body.data
                if (order != null) {
                    // The order to be rated is handed to RatingFragment as a parcelable under
                    // IntentKeys.RATE and shown as a child dialog.
                    val ratingFragment = RatingFragment()
                    val bundle = Bundle()
                    bundle.putParcelable(IntentKeys.RATE,order)
                    ratingFragment.arguments = bundle
                    ratingFragment.show(
                        childFragmentManager,
                        ratingFragment.tag
                    )
                }
            }

            is NetworkResponse.Loading -> {
                loader(response.boolean)
            }

            else -> {}
        }
    }

    /**
     * The reply lists the uniqueIds for which a chat message has already been sent. A null list or
     * a list without this order sends a message and saves the list with this id added. An order
     * already in the list only opens the chat.
     */
    private fun onFreshOrderResponse(data: NetworkResponse<ResponseModel<List<String>?>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val orderIds = data.body.data
                if (orderIds == null) {
                    val listIds = ArrayList<String>()
                    listIds.add(orderBean?.uniqueId.toString())
                    viewModel.requestSaveFreshOrder(listIds)
                    sendMessage()
                } else {
                    // For example, with saved ids ["A1"] and order "B2", the saved list becomes
                    // ["A1", "B2"] and a message is sent. With order "A1", the chat opens without
                    // a message.
                    if (orderIds.isNotEmpty() && orderIds.contains(orderBean?.uniqueId)) {
                        ChatImp.launchChatActivity(activity)
                    } else {
                        val listIds = orderIds as ArrayList<String>
                        listIds.add(orderBean?.uniqueId.toString())
                        viewModel.requestSaveFreshOrder(listIds)
                        sendMessage()
                    }
                }

            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * The message text is the order_id label, a space and the uniqueId, tagged with
     * SaveConfig.countryId. It is sent only while the fragment is attached to an activity, but the
     * chat launch is attempted either way.
     */
    private fun sendMessage() {
        val text = getString(R.string.order_id) + " " + orderBean?.uniqueId
        val message = FreshchatMessage().setTag(SaveConfig.countryId).setMessage(text)
        activity?.let {
            Freshchat.sendMessage(it, message)
        }

        ChatImp.launchChatActivity(activity)
    }

    /**
     * A successful fetch redraws the whole page. A success without data leaves the page unchanged.
     */
    private fun onOrderResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val bean = data.body.data
                if (bean != null) {
                    updateUi(bean)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * A reorder reply may carry a new cart count and a message. Each is applied only when present,
     * and the message appears in a dialog that closes on confirm.
     */
    private fun onReOrderResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val data = data.body
                val count = data.cartItemsCount
                if (count != null) {
                    setCartCount(count)
                }
                val msg = data.message
                if (msg != null) {
                    context?.let {
                        // Inside onConfirm, "it" is the dialog passed to that lambda, not the
                        // context captured by the outer let.
                        DialogHelper.confirmError(it,
                            msg,
                            null, onConfirm = {
                                it.dismiss()
                            })
                    }
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * Handles the result of all three edits: reschedule, notes and payment. It shows any server
     * message and then redraws only the date, notes and payment fields from the returned order.
     */
    private fun onUpdateResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val msg = data.body.message
                if (msg != null) {
                    context?.let { context ->
                        DialogHelper.confirmError(context,
                            msg,
                            null, onConfirm = {
                                it.dismiss()
                            })
                    }
                }
                val data = data.body.data
                if (data != null) {
                    if (data.scheduledDate != null) {
                        binding.tvOrderDate.text = data.scheduledDate
                    }
                    // Empty notes switch the button to "add". orderNote keeps its earlier value in
                    // that case, because it is assigned only in the else branch.
                    if (data.notes.isNullOrEmpty()) {
                        binding.tvOrderNotes.text = getString(R.string.no_notes)
                        binding.tvChangeNotes.text = getString(R.string.add)
                    } else {
                        binding.tvOrderNotes.text = data.notes
                        binding.tvChangeNotes.text = getString(R.string.change)
                        orderNote = data.notes

                    }
                    val bean = data.paymentMethod
                    if (bean != null) {
                        // Records the saved method as the server's current one. A later save with
                        // the same choice then only closes the sheet.
                        currentPaymentMethodId = bean.id
                        binding.tvPaymentMethod.text = bean.name
                        binding.ivPayment.load(bean.image)
                    }
                    // All three sheets are dismissed, whichever one started the edit. Sheets that
                    // were never opened are null and are skipped.
                    bottomSheetDate?.dismiss()
                    bottomSheetNotes?.dismiss()
                    bottomSheetPayment?.dismiss()
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * The cancel reasons are fetched first. Only a non-null list leads to the cancel screen, which
     * receives the order id, its list position from the arguments and the reasons as a parcelable
     * list.
     */
    private fun onReasonResponse(data: NetworkResponse<ResponseModel<List<ReasonBean>?>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val reasonList = data.body.data
                if (reasonList != null) {
                    AnalyticsImp.logEvent("cancel_order")
                    val bundle = Bundle()
                    arguments?.let {
                        bundle.putInt(IntentKeys.ID, it.getInt(IntentKeys.ID))
                    }
                    arguments?.let {
                        bundle.putInt(
                            IntentKeys.POSITION, it.getInt(IntentKeys.POSITION)
                        )
                    }
                    bundle.putParcelableArrayList(
                        IntentKeys.REASON, reasonList as ArrayList<out Parcelable?>
                    )
                    findNavController().navigate(R.id.action_orderFragment_to_cancelOrderFragment,
                        bundle)
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * Replaces the day list, clears the slot list and preselects the first day, recording its
     * name. Only then is the reschedule sheet built. A reply without days opens nothing.
     */
    private fun onDeliveryDayResponse(data: NetworkResponse<ResponseModel<DeliveryDayBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val deliveryDayBean = data.body.data
                if (deliveryDayBean != null) {
                    val bean = deliveryDayBean.deliveryDays
                    if (bean != null) {
                        deliveryTimeArrayList.clear()
                        timeSlotArrayList.clear()
                        deliveryTimeArrayList.addAll(bean)
                        bean.firstOrNull()?.selected = true
                        deliveryTime = bean.firstOrNull()?.name
                        openDeliveryDayDialog()
                    }
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }


    /**
     * Redraws the page from one order and stores it as orderBean. Fields that are null keep what
     * the views already show, except the sections whose visibility depends on flags.
     */
    private fun updateUi(bean: OrderBean) {
        binding.linContainer.visibility = View.VISIBLE
        binding.linStatus.visibility = View.VISIBLE
        binding.llActionCancelEdit.visibility = View.VISIBLE
        binding.llActionRateReorder.visibility = View.VISIBLE

        binding.tvOrderId.text = "#" + bean.uniqueId
        orderBean = bean
        val address = bean.address
        if (address != null) {
            binding.tvAddressFormat.text = address.formattedAddress
            binding.tvAddressName.text = address.name
            binding.ivAddressName.load(address.icon?.icon)
        }
        val payment = bean.paymentMethod
        if (payment != null) {
            currentPaymentMethodId = payment.id
            paymentMethodId = payment.id
            binding.tvPaymentMethod.text = payment.name
            binding.ivPayment.load(payment.image)
        }
        if (bean.scheduledDate != null) {
            binding.tvOrderDate.text = bean.scheduledDate
        }

        val orderItems = bean.orderItems
        if (orderItems != null) {
            binding.rvOrderItem.adapter = orderItemAdapter
            // The tapped toggle decides whether this list is visible. Here it only gets its data,
            // and the count label reads, for example, "3 <items_one>".
            orderItemAdapter.addData(bean.orderItems)
            binding.tvTotalItems.text =
                orderItems.size.toString() + " " + getString(R.string.items_one)
        }

        val invoiceItems = bean.invoiceItems
        if (invoiceItems != null) {
            // The subtotal is the value of the invoice item keyed "sub_total" plus the app
            // currency. For example, 45.5 with currency "EGP" shows "45.5 EGP".
            val sumPrice = invoiceItems.firstOrNull { it.key == "sub_total" }?.value.toString()
            binding.tvSubTotal.text = "$sumPrice ${SaveConfig.currencyApp}"
            binding.rvInvoice.adapter = invoiceAdapter
            invoiceAdapter.addData(bean.invoiceItems)
        }
        val payments = bean.availablePaymentMethods
        if (payments != null) {
            // Marks the order's current method as selected inside the server list before copying
            // it, so the payment sheet opens with that method checked.
            payments.firstOrNull {
                it.id == bean.paymentMethod?.id
            }?.selected = true
            // each update replaces the lists: the page is filled again when its view comes back
            paymentArrayList.clear()
            paymentArrayList.addAll(payments)
        }
        bean.shipmentStatuses?.let {
            stepsArrayList.clear()
            stepsArrayList.addAll(it)
        }
        //Rating
        if (bean.rate == null) {
            binding.tvOrderRateTitle.visibility = View.GONE
            binding.cardRate.visibility = View.GONE
        } else {
            binding.tvOrderRateTitle.visibility = View.VISIBLE
            binding.cardRate.visibility = View.VISIBLE
            bean.rate?.rate?.let {
                binding.rateBar.rating = it
            }
        }
        if (bean.canCancel == true) {
            binding.llCancelOrder.visibility = View.VISIBLE
        } else {
            binding.llCancelOrder.visibility = View.GONE
        }
        if (bean.canBeReordered == true) {
            binding.llReOrder.visibility = View.VISIBLE
        } else {
            binding.llReOrder.visibility = View.GONE
        }
        if (bean.canBeRated == true) {
            binding.llAddRate.visibility = View.VISIBLE
        } else {
            binding.llAddRate.visibility = View.GONE
        }
        // The flags are nullable, and a row is hidden only when both flags are explicitly false.
        // For example, canBeReordered null with canBeRated false keeps the rate-and-reorder row
        // visible.
        if (bean.canBeReordered == false && bean.canBeRated == false) {
            binding.llActionRateReorder.visibility = View.GONE
        } else {
            binding.llActionRateReorder.visibility = View.VISIBLE
        }
        if (bean.canCancel == false && bean.canBeEdited == false) {
            binding.llActionCancelEdit.visibility = View.GONE
        } else {
            binding.llActionCancelEdit.visibility = View.VISIBLE
        }
        // The divider between rate and reorder appears only when both buttons are shown.
        if (bean.canBeRated == true && bean.canBeReordered == true) {
            binding.linSperator.visibility = View.VISIBLE
        } else {
            binding.linSperator.visibility = View.GONE
        }
        if (bean.canBeEdited == true) {
            binding.tvReschedule.visibility = View.VISIBLE
            binding.tvChangeNotes.visibility = View.VISIBLE
            // The listener captures this order's id and is rebound on every update. The day list
            // it requests goes to onDeliveryDayResponse.
            binding.tvReschedule.setOnClickListener {
                bean.id?.let {
                    viewModel.requestDeliveryDay(it)
                }
            }
        } else {
            binding.tvReschedule.visibility = View.GONE
            binding.tvChangeNotes.visibility = View.GONE
        }


        if (bean.notes.isNullOrEmpty()) {
            binding.tvOrderNotes.text = getString(R.string.no_notes)
            binding.tvChangeNotes.text = getString(R.string.add)
        } else {
            binding.tvOrderNotes.text = bean.notes
            binding.tvChangeNotes.text = getString(R.string.change)
            orderNote = bean.notes

        }
        // The payment change link appears only for an editable order that offers at least one
        // payment method.
        if (bean.canBeEdited == true) {
            if (payments != null && payments.isNotEmpty()) {
                binding.tvChangePayment.visibility = View.VISIBLE
            } else {
                binding.tvChangePayment.visibility = View.GONE
            }
        } else {
            binding.tvChangePayment.visibility = View.GONE
        }
        bean.status?.let {
            binding.tvOrderStatus.text = it.name
            binding.ivStatus.load(
                it.image
            )
            // The status-steps menu appears for every status id except 6.
            if (it.id != 6) {
                binding.ivOrderMenu.visibility = View.VISIBLE
            } else {
                binding.ivOrderMenu.visibility = View.GONE
            }

        }

        // For an editable order the tap opens a sheet offering reschedule, payment change or
        // cancel. Otherwise it goes straight to fetching cancel reasons.
        binding.llCancelOrder.setOnClickListener {
            if (bean.canBeEdited == true) {
                openCancelOrderDialog()
            } else {
                viewModel.requestReason()
            }

        }

    }

    /**
     * Builds a new sheet on each call over the shared deliveryTimeArrayList. Save starts disabled,
     * and onItemTimeSlotClick enables it once a slot is picked.
     */
    private fun openDeliveryDayDialog() {
        deliveryTimeDialogBinding = DeliveryTimeDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        bottomSheetDate = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetDate?.setContentView(deliveryTimeDialogBinding.root)
        deliveryTimeDialogBinding.btSave.visibility = View.VISIBLE
        deliveryTimeDialogBinding.tvTitle.text = getString(R.string.re_schedule_order)
        deliveryTimeDialogBinding.btSave.disableButton()
        deliveryTimeDialogBinding.ivClose.setOnClickListener {
            bottomSheetDate?.dismiss()
        }
        deliveryTimeDialogBinding.btSave.setOnClickListener {
            // Nothing is sent until a timestamp has been chosen. The order id comes from the
            // arguments.
            deliveryTimeStamp?.let {
                val orderId = arguments?.getInt(IntentKeys.ID)
                viewModel.requestUpdateOrder(
                    EditOrderRequest(
                        deliveryTimeStamp, orderId
                    )
                )
            }

        }

        deliveryTimeDialogBinding.rvTime.adapter = deliveryTimeAdapter
        deliveryTimeAdapter.adapterInterface = this
        deliveryTimeAdapter.addData(deliveryTimeArrayList)
        bottomSheetDate?.show()
    }

    private fun openAddNotesDialog() {
        val binding = AddNoteDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        bottomSheetNotes = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        bottomSheetNotes?.setContentView(binding.root)
        AnalyticsImp.logEvent("order_notes")
        binding.ivClose.setOnClickListener {
            bottomSheetNotes?.dismiss()
        }
        // Pre-filled with the last non-empty note. Submitting sends the typed text only when
        // ValidatorHelper.isNotEmpty accepts the field.
        binding.etNotes.setText(orderNote)
        binding.btAddNotes.setOnClickListener {
            if (ValidatorHelper.isNotEmpty(binding.etNotes)) {
                val note = binding.etNotes.text.toString()
                val orderId = arguments?.getInt(IntentKeys.ID)
                viewModel.requestUpdateOrder(
                    EditOrderRequest(
                        orderId = orderId, notes = note
                    )
                )
            }
        }
        bottomSheetNotes?.show()
    }

    /**
     * The sheet shows paymentArrayList with its current selected flags. Save sends paymentMethodId
     * only when it differs from currentPaymentMethodId; otherwise it just closes the sheet.
     */
    private fun openPaymentDialog() {
        val binding = PaymentDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        bottomSheetPayment = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)

        bottomSheetPayment?.setContentView(binding.root)
        binding.tvTitle.text = getString(R.string.change_payment_method)
        binding.ivClose.setOnClickListener {
            bottomSheetPayment?.dismiss()
        }
        binding.btSave.setOnClickListener {
            // For example, if the current method is 3 and the user taps method 5, the request
            // carries 5. If the user taps back to 3 before saving, the sheet simply closes.
            if (paymentMethodId != currentPaymentMethodId) {
                val orderId = arguments?.getInt(IntentKeys.ID)
                viewModel.requestUpdateOrder(
                    EditOrderRequest(
                        orderId = orderId, paymentMethodId = paymentMethodId
                    )
                )
            } else {
                bottomSheetPayment?.dismiss()
            }

        }
        binding.rvPayment.adapter = paymentAdapter
        paymentAdapter.adapterInterface = this
        paymentAdapter.addData(paymentArrayList)
        bottomSheetPayment?.show()
    }

    /**
     * Shows the shipment steps stored by the last updateUi. This sheet is local because nothing
     * else needs to close it.
     */
    private fun openStatusDayDialog() {
        val binding = OrderStatusDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val bottomSheetTime = BottomSheetDialog(
            requireContext(), R.style.AppBottomSheetDialogTheme
        )
        bottomSheetTime.setContentView(binding.root)
        binding.ivClose.setOnClickListener {
            bottomSheetTime.dismiss()
        }
        binding.rvOrderSteps.adapter = orderStateAdapter
        orderStateAdapter.addData(stepsArrayList)
        bottomSheetTime.show()
    }

    private fun openCancelOrderDialog() {
        val binding = CancelOrderDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )
        val bottomSheetCancel = BottomSheetDialog(
            requireContext(), R.style.AppBottomSheetDialogTheme2
        )
        bottomSheetCancel.setContentView(binding.root)
        // The payment option is hidden when the order offers no payment methods.
        if (paymentArrayList.isEmpty()) {
            binding.cardPayment.visibility = View.GONE
        }

        binding.ivClose.setOnClickListener {
            bottomSheetCancel.dismiss()
        }
        // Each option closes this sheet first and then starts its own flow. Reschedule and cancel
        // wait for a server reply before showing anything new.
        binding.cardReschedule.setOnClickListener {
            bottomSheetCancel.dismiss()
            orderBean?.id?.let {
                viewModel.requestDeliveryDay(it)
            }
        }

        binding.cardPayment.setOnClickListener {
            bottomSheetCancel.dismiss()
            openPaymentDialog()

        }
        binding.cardCancel.setOnClickListener {
            bottomSheetCancel.dismiss()
            viewModel.requestReason()
        }

        bottomSheetCancel.show()
    }

    /**
     * Keeps exactly one day selected: all flags are cleared, then the tapped position is set. The
     * adapter redraws so the highlight moves.
     */
    override fun onItemDeliveryDayClick(view: View, bean: DeliveryDay, position: Int) {
        for (days in deliveryTimeArrayList) {
            days.selected = false
        }
        deliveryTimeArrayList[position].selected = true
        deliveryTimeAdapter.notifyDataSetChanged()
        deliveryTime = bean.name

    }

    override fun onItemTimeSlotClick(
        view: View, bean: TimeSlot, position: Int, deliveryDay: DeliveryDay
    ) {
        // The previous day's slots are cleared before switching lists, then the tapped day's slots
        // are cleared and one is set. For example, after day 1 slot 2, tapping day 2 slot 0
        // unmarks day 1 slot 2 and marks day 2 slot 0.
        for (time in timeSlotArrayList) {
            time.selected = false
        }
        timeSlotArrayList = deliveryDay.timeSlots as ArrayList<TimeSlot>
        for (time in timeSlotArrayList) {
            time.selected = false
        }
        timeSlotArrayList[position].selected = true
        deliveryTimeAdapter.notifyDataSetChanged()
        // The chosen timestamp is what the reschedule save sends. Enabling save here is why the
        // sheet binding must already exist.
        deliveryTimeStamp = bean.timestamp
        deliveryTimeSlot = bean.name
        deliveryTimeDialogBinding.btSave.enableButton()
    }

    override fun onItemMethodClick(view: View, bean: PaymentMethods, position: Int) {
        // Clears the single previously selected method before marking the tapped one, so only one
        // method is ever checked.
        paymentArrayList.firstOrNull { it.selected == true }?.selected = false
        paymentArrayList[position].selected = true

        paymentAdapter.notifyDataSetChanged()
        paymentMethodId = bean.id

    }

    private fun setClipboard(text: String) {
        val clipboard =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the text as plain text with an empty label.
        val clip = ClipData.newPlainText("", text)
        clipboard.setPrimaryClip(clip)

    }

    /**
     * Handles an updated order after rating. It redraws the page, thanks the user, stamps the
     * order with this screen's list position and posts it as a navigation result under
     * IntentKeys.ORDER.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null) {
                when (intent.action) {
                    IntentKeys.RATE -> {
                        val order = intent.getSerializableExtra(IntentKeys.ORDER)
                        updateUi(order as OrderBean)
                        binding.root.showCustomSnackBar(R.string.thanks_for_rate)
                        order.position = arguments?.getInt(IntentKeys.POSITION)
                        this@OrderDetailsFragment.setNavigationResult(
                            order,
                            IntentKeys.ORDER
                        )
                    }

                }
            }
        }
    }

    /**
     * The receiver is registered only while the fragment is resumed and unregistered in onPause,
     * so updateUi never runs from it without a view.
     */
    override fun onResume() {
        super.onResume()
        val filter = IntentFilter(IntentKeys.RATE)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, filter)
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(broadcastReceiver)
        super.onPause()
    }

    override fun onDestroyView() {
        // Drops the view binding when the view goes away, while the fragment instance may live on.
        _binding = null
        super.onDestroyView()
    }
}
