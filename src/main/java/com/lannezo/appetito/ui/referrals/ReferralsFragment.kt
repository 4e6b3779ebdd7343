/*
 * The screen fills itself from one referral request. onViewCreated attaches the steps adapter,
 * observes the view model's LiveData, wires both buttons and then sends the request. A successful
 * response fills the banner, text, code and steps, and keeps shareText for the invite button. The
 * copy button reads the code back from its TextView. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.lannezo.appetito.ui.referrals

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentReferralsBinding
import com.lannezo.appetito.model.ReferralBean
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.shareText
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Refer a friend (customer/profile/referrals): banner, the user's code with a copy button, the
 * steps, and an invite button that shares share_text through the system chooser.
 */
@AndroidEntryPoint
class ReferralsFragment : Hilt_ReferralsFragment() {

    /**
     * This is set in onCreateView and cleared in onDestroyView, so the fragment does not hold the
     * old view tree while its view is gone.
     */
    private var _binding: FragmentReferralsBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to the fragment and outlives its view, so a recreated view gets the
     * last response again from the LiveData.
     */
    private val viewModel: ReferralsViewModel by viewModels()

    @Inject
    lateinit var referralStepsAdapter: ReferralStepsAdapter

    /**
     * This stays null until a Success with data arrives, so taps on the invite button before then
     * do nothing.
     */
    private var shareText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDescription.adapter = referralStepsAdapter
        // The observer is tied to viewLifecycleOwner, so updates stop at onDestroyView, when
        // binding would throw.
        viewModel.getReferral.observe(viewLifecycleOwner, ::onReferralResponse)

        binding.tvCopy.setOnClickListener {
            // An empty code view means nothing is copied and no snackbar is shown.
            val code = binding.tvCode.text.toString()
            if (code.isNotEmpty()) {
                val clipboard =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("", code))
                binding.root.showSnackBar(getString(R.string.code_copy))
            }
        }
        binding.btInvite.setOnClickListener {
            shareText?.let { requireContext().shareText(it) }
        }

        // The request runs on every view creation, so coming back to the screen loads the data
        // again.
        viewModel.requestGetReferral()
    }

    private fun onReferralResponse(data: NetworkResponse<ResponseModel<ReferralBean>, ErrorBean>) {
        // Only Success and Loading change the screen; every other response is ignored here.
        when (data) {
            is NetworkResponse.Success -> {
                // The cart count is applied even when data is null. In that case the views keep
                // their previous content.
                data.body.cartItemsCount?.let { setCartCount(it) }
                data.body.data?.let {
                    binding.ivBanner.load(it.image)
                    binding.tvInvite.text = it.description
                    binding.tvCode.text = it.code
                    referralStepsAdapter.addData(it.referralSteps)
                    shareText = it.shareText
                }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super.onDestroyView, which matches the lifetime rule on
        // binding.
        _binding = null
        super.onDestroyView()
    }
}
