/*
 * Shows a rating sheet for one order and sends the chosen star, the ticked answers and a comment
 * to the view model. The order and its list position come from the fragment arguments. The stars
 * fill the stars adapter, and a star click loads that star's questions into the question adapter.
 * A successful rate response is logged to analytics and broadcast locally to the rest of the app,
 * and then the sheet closes. Closing, opening the order and rating all go through
 * handleNotification, which reads the shared SaveConfig.pathData and the type of the loaded
 * notification.
 */
package com.lannezo.appetito.ui.rate

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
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
import com.lannezo.appetito.databinding.FragmentRatingBinding
import com.lannezo.appetito.model.Answer
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.OrderToBeRated
import com.lannezo.appetito.model.RatingStar
import com.lannezo.appetito.model.request.AddRateRequest
import com.lannezo.appetito.ui.rate.adapter.QuestionAdapter
import com.lannezo.appetito.ui.rate.adapter.StarsAdapter
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.NavigationViewWithFragment
import com.lannezo.appetito.util.SaveConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment(), StarsAdapter.AdapterInterface,
    QuestionAdapter.AdapterInterface {
    /**
     * The binding is only non-null between onCreateView and onDestroyView, so reading binding
     * outside that window throws.
     */
    private var _binding: FragmentRatingBinding? = null
    private val binding get() = _binding!!
    private lateinit var navigationViewWithFragment: NavigationViewWithFragment

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var starsAdapter: StarsAdapter

    @Inject
    lateinit var questionAdapter: QuestionAdapter

    /**
     * Holds the id of the tapped star; while it is null the submit button does nothing.
     */
    private var ratingTagId: Int? = null

    private val viewModel: RateViewModel by viewModels()
    private val starList = ArrayList<RatingStar>()
    /**
     * Ids of the ticked answers sent as answers in the request; a star click rebuilds it and
     * answer clicks update it.
     */
    private val selectedList = ArrayList<Int>()
    private var orderToBeRated: OrderToBeRated? = null
    private var position: Int? = null
    /**
     * Filled from the loadNotification response and read by handleNotification to pick a path.
     */
    private var notificationType: String? = null

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentRatingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must implement NavigationViewWithFragment, or this cast throws.
        navigationViewWithFragment = activity as NavigationViewWithFragment
        init()
        observes()
    }

    override fun dismiss() {
        super.dismiss()
    }

    private fun observes() {
        viewModel.rateOrder.observe(viewLifecycleOwner, ::onRateResponse)
        viewModel.lang.observe(this, ::onLangResponse)
        viewModel.loadNotification.observe(viewLifecycleOwner, ::onLoadNotificationResponse)
    }

    private fun init() {
        /*
        * set_adapters
        * */
        binding.rvStar.adapter = starsAdapter
        starsAdapter.adapterInterface = this
        binding.rvQuestion.adapter = questionAdapter
        questionAdapter.adapterInterface = this
        viewModel.requestLang()
        orderToBeRated = arguments?.getParcelable(IntentKeys.RATE)
        // This is null when there are no arguments, and 0 when the key is missing; it is copied
        // onto the rated order so receivers of the broadcast can find its row.
        position = arguments?.getInt(IntentKeys.POSITION, 0)
        /*
        * addData
        * */
        orderToBeRated?.ratingStars?.let { starList.addAll(it) }
        // Only the first set of stars is added here; the stars start unselected until a star
        // click.
        starsAdapter.addData(starList)
        /*
        * set_data
        * */
        binding.tvDate.text = orderToBeRated?.orderCreatedAt
        // The extra view is shown only when the sheet was opened from home, which is also the case
        // where closing skips the rating.
        if (orderToBeRated?.fromHome == true) {
            binding.linView.visibility = View.VISIBLE
        } else {
            binding.linView.visibility = View.GONE
        }
        binding.btAddRating.setOnClickListener {
            // A rating request needs a chosen star; the same order id fills both id and orderId.
            if (ratingTagId != null) {
                val orderId = orderToBeRated?.orderId
                viewModel.requestRateOrder(
                    AddRateRequest(
                        notes = binding.etComment.text.toString(),
                        ratingTagId = ratingTagId,
                        id = orderId,
                        orderId = orderId,
                        answers = selectedList
                    )
                )
            }
        }
        binding.ivClose.setOnClickListener {
            // When opened from home, closing sends a skip request for the order besides settling
            // the pending notification; otherwise it only dismisses.
            if (orderToBeRated?.fromHome == true) {
                handleNotification()
                orderToBeRated?.orderId?.let { orderId ->
                    viewModel.requestSkipRate(orderId)
                }
                dismiss()
            } else {
                dismiss()
            }
        }
        binding.tvOrder.setOnClickListener {
            val bundle = Bundle()
            // Clears the saved notification and the global path before leaving, so the pending
            // notification is not handled again after navigation.
            viewModel.requestSaveNotification(null)
            SaveConfig.pathData = ""
            orderToBeRated?.orderId?.let { it1 ->
                bundle.putInt(
                    IntentKeys.ID,
                    it1
                )
            }
            findNavController().navigate(
                R.id.action_myOrderFragment_to_orderDetailsFragment,
                bundle
            )
            dismiss()
        }
    }

    private fun onLangResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // The question adapter receives the language string only on success; errors and
                // loading leave it unchanged.
                questionAdapter.lang = data.body.data
            }
            else -> {
            }
        }
    }

    /**
     * Wrapped in Event, so each response is handled once, even after the observer is attached
     * again.
     */
    private fun onLoadNotificationResponse(data: Event<NetworkResponse<ResponseModel<LocalNotificationBean>, ErrorBean>>) {
        data.getContentIfNotHandled()?.let {
            when (it) {
                is NetworkResponse.Success -> {
                    val item = it.body.data
                    if (item != null) {
                        item.type?.let { notificationType = it }
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The dialog is dismissed only after a success carrying order data; a success with null data
     * leaves the sheet open.
     */
    private fun onRateResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                val item = data.body.data
                if (item != null) {
                    val map = hashMapOf<String, String>()
                    map["order_id"] = "${item.id}"
                    map["rate"] = "${item.rate?.rate}"
                    map["feedback"] = "${item.rate?.comment}"
                    AnalyticsImp.logEvent("rate_order", false, map)
                    item.position = position
                    // The broadcast action and the extra key both come from IntentKeys, and
                    // receivers get the order with its position set.
                    val intent = Intent(IntentKeys.RATE)
                    intent.putExtra(IntentKeys.ORDER, item)
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                    handleNotification()
                    dismiss()
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    /**
     * Decides whether the host activity should handle the pending notification or the saved
     * notification should be cleared.
     */
    private fun handleNotification() {
        // Any loaded type other than "17" hands control to the activity with 0.
        if (notificationType != null && notificationType != "17") {
            navigationViewWithFragment.handleNotification(0)
        } else {
            // Otherwise the saved path decides: a non-empty path without "rate" goes to the
            // activity, and an empty path or one holding "rate" clears the saved notification and
            // the path.
            if (SaveConfig.pathData.isNotEmpty() && !SaveConfig.pathData.contains(
                    "rate"
                )
            ) {
                navigationViewWithFragment.handleNotification(0)
            } else {
                viewModel.requestSaveNotification(null)
                SaveConfig.pathData = ""
            }

        }
    }

    override fun onStarClick(view: View, bean: RatingStar, position: Int) {
        // Only the answers ticked under this star are sent with it.
        selectedList.clear()
        bean.questions?.forEach { question ->
            question.answers?.forEach { answer -> if (answer.selected) answer.id?.let { selectedList.add(it) } }
        }
        // The star's id is the ratingTagId sent on submit.
        ratingTagId = bean.id
        for (i in starList) {
            i.selected = false
        }
        // Stars from index 0 up to the tapped one are marked, so tapping index 2 selects stars 0,
        // 1 and 2 and clears the rest. This assumes the adapter position matches the index in
        // starList.
        if (position + 1 > 0) {
            for (x in 0 until position + 1) {
                starList[x].selected = true
                starsAdapter.notifyDataSetChanged()
            }
        }
        binding.tvRateValue.visibility = View.VISIBLE
        binding.tvRateValue.text = bean.name
        // Shows the questions of the tapped star, replacing those of the previous star.
        questionAdapter.addData(bean.questions)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Keeps selectedList in step with one answer toggle: a selected answer adds its id, and a
     * deselected one removes its id if present. The selected list the adapter passes in is not
     * used.
     */
    override fun onAnswerClick(
        view: View,
        bean: Answer,
        position: Int,
        selected: ArrayList<Int>
    ) {
        if (bean.selected) {
            bean.id?.let { selectedList.add(it) }
        } else {
            if (!bean.selected && selectedList.contains(bean.id)) {
                selectedList.remove(bean.id)
            }
        }
    }

    /**
     * Shows or hides the injected progress dialog while the rate request is loading.
     */
    private fun loader(b: Boolean) {
        if (b) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }
}
