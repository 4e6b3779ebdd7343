/*
 * Shows the signed-in user's name, email and phone, sends edits to one shared edit screen, and
 * deletes the account. onCreateView inflates the binding, sets up LiveData observers and click
 * listeners in observes, then asks AuthViewModel to load the profile. A load result fills the
 * three text views. A successful delete runs the logout and reset chain and restarts at the splash
 * screen.
 */
package com.lannezo.appetito.ui.profile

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
import com.lannezo.appetito.databinding.FragmentProfileBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.ui.account.AuthViewModel
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.startSplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    private var _binding: FragmentProfileBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it may only be used while the
     * view exists.
     */
    private val binding get() = _binding!!
    private val viewModel: AuthViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Observers and listeners are set up before the load request is sent.
        observes()
        viewModel.requestLoadAuth()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the edit screen logs the event again.
        AnalyticsImp.logEvent("account_details")
    }

    private fun observes() {
        viewModel.apply {
            loadAuth.observe(viewLifecycleOwner, ::onAuthResponse)
            deleteProfile.observe(viewLifecycleOwner, ::onDeleteResponse)
        }
        // All three edit icons open the same destination and differ only in the int stored under
        // IntentKeys.PROFILE: 1 from the name icon, 2 from email and 3 from phone.
        binding.ivEditName.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.PROFILE, 1)
            findNavController().navigate(
                R.id.action_profileFragment_to_editProfileFragment, bundle
            )
        }
        binding.ivEditEmail.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.PROFILE, 2)
            findNavController().navigate(
                R.id.action_profileFragment_to_editProfileFragment, bundle
            )

        }
        binding.ivEditPhone.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.PROFILE, 3)
            findNavController().navigate(
                R.id.action_profileFragment_to_editProfileFragment, bundle
            )

        }
        binding.tvDeleteAccount.setOnClickListener {
            // With no context (fragment detached) no dialog is shown. The delete request goes out
            // only after the user confirms, and the dialog is dismissed first.
            context?.let { it1 ->
                DialogHelper.confirmTitle(
                    context = it1,
                    message = getString(R.string.alert_delete_account)
                ) {
                    it.dismiss()
                    viewModel.requestDeleteProfile()
                }
            }
        }
    }

    /**
     * Only Success changes the UI. A null data payload leaves the current text as it was, and all
     * other states are ignored.
     */
    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) =
        when (data) {
            is NetworkResponse.Success -> {
                val response = data.body.data
                response?.apply {
                    binding.tvFullName.text = name
                    binding.tvEmail.text = email
                    binding.tvPhone.text = phone
                }
            }
            else -> {}
        }

    /**
     * On Success the view model's two logout calls run first, then analytics and chat are reset,
     * and finally the splash activity starts. Loading passes its flag to loader, and other states
     * do nothing.
     */
    private fun onDeleteResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) =
        when (data) {
            is NetworkResponse.Success -> {
                viewModel.requestLogout()
                viewModel.logout()
                AnalyticsImp.reset()
                ChatImp.resetChatSession(context)
                context?.let { it.startSplashActivity(true) }
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy, because the fragment itself can outlive its view
        // on the back stack.
        _binding = null
    }
}
