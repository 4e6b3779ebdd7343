/*
 * Shows the help texts. onViewCreated observes getHelp with the view's lifecycle and then requests
 * the texts. onHelpResponse then fills the two text views, hides the empty ones, or switches the
 * loader.
 */
package com.lannezo.appetito.ui.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.TermsFragmentBinding
import com.lannezo.appetito.model.HelpBean
import dagger.hilt.android.AndroidEntryPoint

/**
 * Terms and privacy policy (customer/help), shown as plain text. Reached from the account screen
 * (action_accountFragment_to_termsFragment) and from the code step of log-in
 * (action_verifyFragment_to_termsFragment); back returns there.
 */
@AndroidEntryPoint
class TermsFragment : Hilt_TermsFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, because the fragment can outlive its
     * view on the back stack.
     */
    private var _binding: TermsFragmentBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: HelpViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TermsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed along with the view.
        // onHelpResponse therefore does not run after onDestroyView, when binding would throw.
        viewModel.getHelp.observe(viewLifecycleOwner, ::onHelpResponse)
        // Runs on every view creation, so coming back to this screen fetches the texts again.
        viewModel.requestGetHelp()
    }

    private fun onHelpResponse(data: NetworkResponse<ResponseModel<HelpBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.let {
                    // A missing text hides its title as well.
                    binding.tvTerms.text = it.terms
                    // For example, terms of "" or null gives GONE, while " " counts as text and
                    // keeps the title VISIBLE.
                    binding.tvTermsTitle.visibility =
                        if (it.terms.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvPolicy.text = it.privacyPolicy
                    binding.tvPrivecyTitle.visibility =
                        if (it.privacyPolicy.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
            is NetworkResponse.Loading -> {
                // Any response other than Success or Loading falls to the empty branch and leaves
                // the screen as it is.
                loader(data.boolean)
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        // Released before super so that the views the binding holds are not kept after the view is
        // gone.
        _binding = null
        super.onDestroyView()
    }
}
