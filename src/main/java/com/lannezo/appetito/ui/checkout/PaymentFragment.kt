/*
 * Runs the online payment step of checkout. It opens the order's payment URL in a WebView and
 * watches each navigation for a return to the app's own domain, whose query string carries the
 * outcome. A successful return routes to order tracking in one of three ways: directly, through a
 * group tracking screen, or through an order-details request when a cashback group applies. A
 * failed return that carries a merchant reference and a transaction id offers a retry dialog, and
 * the retry response routes the same way. Arguments are read in onViewCreated before the observers
 * and the WebView are set up, because routing depends on them.
 */
package com.lannezo.appetito.ui.checkout

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentPaymentBinding
import com.lannezo.appetito.model.GroupConfigBean
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.request.GetOrderRequest
import com.lannezo.appetito.model.request.RetryPaymentRequest
import com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.IntentKeys.CASHCODE
import com.lannezo.appetito.util.IntentKeys.CONFIG
import com.lannezo.appetito.util.IntentKeys.CREATECASHGROUP
import com.lannezo.appetito.util.IntentKeys.FROMCHECKOUT
import com.lannezo.appetito.util.IntentKeys.GROUP
import com.lannezo.appetito.util.IntentKeys.ID
import com.lannezo.appetito.util.IntentKeys.ORDER
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class PaymentFragment : Hilt_PaymentFragment() {
    private var _binding: FragmentPaymentBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView sets _binding to null.
     */
    private val binding get() = _binding!!
    internal val viewModel: PaymentViewModel by viewModels()
    private var orderBean: OrderBean? = null
    private var cashbackGroupCode: String? = null
    private var configGroupBean: GroupConfigBean? = null
    /**
     * getBoolean returns false for a missing key, so this is null only when the fragment has no
     * arguments at all.
     */
    private var createCashbackGroup: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        orderBean = bundle?.getSerializable(ORDER) as OrderBean?
        configGroupBean = bundle?.getSerializable(CONFIG) as GroupConfigBean?
        cashbackGroupCode = bundle?.getString(CASHCODE)
        createCashbackGroup = bundle?.getBoolean(CREATECASHGROUP)
        // API 33 and above use the typed getSerializable overload, and older versions use the
        // untyped call with a cast. Either branch overwrites the orderBean and configGroupBean
        // values assigned just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            orderBean = bundle?.getSerializable(ORDER, OrderBean::class.java)
            configGroupBean = bundle?.getSerializable(CONFIG, GroupConfigBean::class.java)
        } else {
            orderBean = bundle?.getSerializable(ORDER) as OrderBean?
            configGroupBean = bundle?.getSerializable(CONFIG) as GroupConfigBean?
        }
        // Registered with viewLifecycleOwner, so retry and order-details results are delivered
        // only while this view exists.
        observes()
        AnalyticsImp.logEvent("online_payment")
        setUpWebView()
    }

    private fun observes() {
        viewModel.retryPayment.observe(viewLifecycleOwner, ::onRetryResponse)
        viewModel.getOrderDetails.observe(
            viewLifecycleOwner,
            ::onOrderResponse
        )
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        // The loader stays visible until onPageFinished hides it.
        loader(true)

        orderBean?.payUrl?.let { payUrl ->
            binding.paymentWebView.loadUrl(payUrl)
        }

        binding.paymentWebView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }


        binding.paymentWebView.webViewClient = object : WebViewClient() {
            // Always returns false, so the WebView loads every URL itself. This method only reads
            // the outcome from return URLs, and any exception is printed while the load continues.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // The payment page redirects back to our site with the result in the query
                    val uri = Uri.parse(url)
                    if (isPaymentReturnUrl(uri)) {
                        val isSuccess = uri.getQueryParameter("is_success")
                        val orderId = uri.getQueryParameter("order_id")
                        // Any value containing "true" counts as success. A missing or empty
                        // is_success is treated as a failure.
                        if (!isSuccess.isNullOrEmpty() && isSuccess.contains("true")) {
                            setCartCount(0)
                            // A non-numeric or missing order_id is passed on as null.
                            navigateToTrackOrder(orderId?.toIntOrNull())
                        } else {
                            val message = uri.getQueryParameter("message")
                            val merchantReference = uri.getQueryParameter("merchant_reference")
                            val transactionId = uri.getQueryParameter("transaction_id")
                            // The retry dialog needs both references and a message. If both
                            // references are present but the message is null, no dialog is shown.
                            if (!merchantReference.isNullOrEmpty() && !transactionId.isNullOrEmpty()) {
                                if (message != null) {
                                    context?.let {
                                        DialogHelper.confirmTitle(it,
                                            message,
                                            getString(R.string.try_payment),
                                            getString(R.string.cancel),
                                            { alertDialog ->
                                                viewModel.requestRetryPayment(
                                                    RetryPaymentRequest(
                                                        merchantReference,
                                                        transactionId
                                                    )
                                                )
                                                alertDialog.dismiss()
                                            })
                                    }
                                    // Returns the same value as the end of the method, but skips
                                    // the remaining checks.
                                    return false
                                }
                            } else if (message != null) {
                                context?.let {
                                    DialogHelper.confirmError(
                                        it,
                                        message,
                                        callback = { alertDialog ->
                                            alertDialog.dismiss()
                                        })
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                return false
            }

            override fun onPageFinished(view: WebView, url: String) {
                loader(false)
                super.onPageFinished(view, url)
            }
        }

    }


    private fun isPaymentReturnUrl(uri: Uri): Boolean {
        val scheme = uri.scheme?.lowercase() ?: return false
        val host = uri.host?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        if (host == "foodapp.example" || host.endsWith(".foodapp.example")) return true
        return scheme == "https" && host == "www.myfoodapp.example"
    }

    /**
     * A success routes using the id of the order in the response, and is ignored when the data is
     * null. Loading toggles the loader, and all other states are ignored.
     */
    private fun onRetryResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> data.body.data?.let {
                navigateToTrackOrder(
                    it.id
                )
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {

            }
        }
    }

    /**
     * Navigates only when the returned order has a cashbackGroup. Otherwise the details load and
     * the fragment stays where it is.
     */
    private fun onOrderResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> data.body.data?.let { orderBean ->
                if (orderBean.cashbackGroup != null) {
                    createCashbackEvent(orderBean.cashbackGroup.code)
                    val bundle = Bundle()
                    bundle.putBoolean(FROMCHECKOUT, true)
                    bundle.putSerializable(GROUP, orderBean.cashbackGroup)
                    findNavController().navigate(
                        R.id.action_to_groupsDetailsFragment,
                        bundle
                    )
                }
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {}
        }
    }

    /**
     * Writes the id from the return URL or the retry response onto orderBean before the purchase
     * is logged, so the group route below sends that same id.
     */
    private fun navigateToTrackOrder(orderId: Int?) {
        orderBean?.let {
            it.id = orderId
            AnalyticsImp.logPurchaseEvent(it)
        }
        viewModel.requestSavePromo(null)
        // && binds tighter than ||, so this reads (config present and createCashbackGroup true) or
        // a cashback code present. For example, with no config and code ABC, the order details are
        // fetched. With a config, createCashbackGroup false and no code, the group tracking branch
        // runs.
        if (configGroupBean != null && createCashbackGroup == true || cashbackGroupCode != null) {
            viewModel.requestGetOrderDetails(
                GetOrderRequest(
                    id = orderId,
                )
            )
        } else if (configGroupBean == null) {
            findNavController().navigate((R.id.action_checkFragment_to_trackOrderFragment))
        } else {
            val bundle = Bundle()
            bundle.putSerializable(CONFIG, configGroupBean)
            orderBean?.id?.let {
                // ID is omitted when orderBean or its id is null, for instance when order_id could
                // not be parsed.
                bundle.putInt(ID, it)
            }
            findNavController().navigate(
                R.id.action_checkFragment_to_trackOrderGroupFragment,
                bundle
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view, while the fragment itself may outlive it.
        _binding = null
    }

    private fun createCashbackEvent(code: String?) {
        // A null or false createCashbackGroup logs the join event.
        val event = if (createCashbackGroup == true) {
            "create_group_cashback_from_checkout"
        } else {
            "join_group_cashback_from_checkout"
        }
        val analytedMapParam = HashMap<String, String>()
        // toString turns a null code into the text "null".
        analytedMapParam["group_code"] = code.toString()
        AnalyticsImp.logEvent(event, false, analytedMapParam)
    }
}
