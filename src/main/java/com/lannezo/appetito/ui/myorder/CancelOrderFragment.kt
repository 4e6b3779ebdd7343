/*
 * Lets the user pick one cancellation reason for an order and submit the cancellation. The reason
 * list arrives in the fragment arguments and is shown through the injected adapter. Row taps come
 * back through onItemClick, which keeps one reason selected and enables the cancel button.
 * Pressing the button logs an analytics event and asks the view model to cancel. The view model's
 * cancelOrder LiveData then feeds onCancelResponse, which passes the returned order back to the
 * previous screen along with the position taken from the arguments.
 */
package com.lannezo.appetito.ui.myorder

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentCancelOrderBinding
import com.lannezo.appetito.model.OrderBean
import com.lannezo.appetito.model.ReasonBean
import com.lannezo.appetito.model.request.CancelOrderRequest
import com.lannezo.appetito.ui.myorder.adapter.CancelOrderAdapter
import com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.setBackStackData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CancelOrderFragment : Hilt_CancelOrderFragment(), CancelOrderAdapter.AdapterInterface {

    private var _binding: FragmentCancelOrderBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var cancelOrderAdapter: CancelOrderAdapter

    private val viewModel: CancelOrderViewModel by viewModels()

    /**
     * Holds the ReasonBean objects whose selected flags onItemClick changes and the cancel click
     * reads.
     */
    private var reasonList: ArrayList<ReasonBean> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentCancelOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered before init wires the button, so a cancel request always has
        // a listener for its response.
        observes()
        init()
    }

    private fun init() {
        binding.rvOrderCancel.adapter = cancelOrderAdapter
        // Routes row taps to onItemClick on this fragment.
        cancelOrderAdapter.adapterInterface = this
        // On API 33 and above the typed getParcelableArrayList overload is used. Either way the
        // arguments must carry the REASON list, because casting a null result to the non-null
        // ArrayList type throws.
        reasonList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList(IntentKeys.REASON, ReasonBean::class.java) as ArrayList<ReasonBean>
        } else {
            arguments?.getParcelableArrayList<ReasonBean>(IntentKeys.REASON) as ArrayList<ReasonBean>
        }
        cancelOrderAdapter.addData(reasonList)
        binding.btCancelOrder.setOnClickListener {
            // Nothing is sent until a reason is selected; with no selected entry the click does
            // nothing.
            val reasonBean = reasonList.firstOrNull { it.selected }
            reasonBean?.let {
                val map: HashMap<String, String> = hashMapOf()
                // Bundle.getInt returns 0 for a missing ID key, so order_id is then "0". With no
                // arguments at all, the safe call gives the text "null".
                map["order_id"] = arguments?.getInt(IntentKeys.ID).toString()
                map["cancellation_reason_id"] = it.id.toString()
                map["cancellation_reason"] = it.name.toString()
                map["comment"] = binding.etOthers.text.toString()
                AnalyticsImp.logEvent("cancel_order", false, map)
                viewModel.requestCancelOrder(
                    CancelOrderRequest(
                        cancellation_reasons_comment = binding.etOthers.text.toString(),
                        id = arguments?.getInt(IntentKeys.ID),
                        cancellation_reasons_id = it.id
                    )
                )
            }
        }
    }

    private fun observes() {
        viewModel.cancelOrder.observe(viewLifecycleOwner, this::onCancelResponse)
    }

    private fun onCancelResponse(data: NetworkResponse<ResponseModel<OrderBean>, ErrorBean>) {
        // Only Success and Loading are handled; every other response state falls through to Unit
        // and changes nothing on screen.
        when (data) {
            is NetworkResponse.Success -> {
                // A success with a null data body puts nothing on the back stack.
                data.body.data?.apply {
                    // The returned order is given the position value from the arguments before it
                    // is handed back under the ORDER key.
                    position = arguments?.getInt(IntentKeys.POSITION)
                    this@CancelOrderFragment.setBackStackData(
                        IntentKeys.ORDER,
                        this
                    )
                }
            }
            is NetworkResponse.Loading -> loader(data.boolean)
            else -> Unit
        }
    }

    override fun onDestroyView() {
        // Dropping the binding before super releases the view hierarchy while the fragment
        // instance can live on.
        _binding = null
        super.onDestroyView()
    }

    override fun onItemClick(view: View, bean: ReasonBean, position: Int) {
        // Clears the previous choice before marking the tapped row, so at most one stays selected.
        // For example, with index 1 selected, a tap on index 3 sets index 1 false and index 3
        // true.
        reasonList.firstOrNull { it.selected }?.selected = false
        reasonList[position].selected = true
        // Rebinds every row so both the old and the new selection redraw.
        cancelOrderAdapter.notifyDataSetChanged()
        enableCancelButton()
    }

    /**
     * Gives the button the primary background, white text and no outline, and enables it; repeated
     * calls leave it in the same state.
     */
    private fun enableCancelButton() {
        binding.btCancelOrder.setBackgroundColor(
            resources.getColor(
                R.color.colorPrimary,
                null
            )
        )
        binding.btCancelOrder.setTextColor(resources.getColor(R.color.white, null))
        binding.btCancelOrder.strokeWidth = 0
        binding.btCancelOrder.isEnabled = true
    }
}
