/*
 * Phone-number login screen. onViewCreated attaches observers to the view model's verify and
 * loadConfig data, then requests the config. The config reply fills in the selected country's
 * code, phone hint and flag, and shows or hides the skip link. The login button validates the
 * number and sends it with the country code for verification. A successful verify navigates to the
 * verify screen carrying both values. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.lannezo.appetito.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentLoginBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.ui.account.AuthViewModel
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.startMainActivity
import com.lannezo.appetito.util.ValidatorHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewLoginFragment : Hilt_NewLoginFragment() {

    /**
     * Nulled in onDestroyView so the fragment does not keep destroyed views; the binding getter
     * throws if it is used outside that window.
     */
    private var _binding: FragmentLoginBinding? = null

    private val viewModel: AuthViewModel by viewModels()


    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        initView()
        // Runs on every view creation, including a return from the verify screen, so the config is
        // fetched again each time.
        viewModel.requestLoadConfig()
    }

    private fun initView() {
        binding.tvLater.setOnClickListener {
            // Opens the main activity from the skip link; if the fragment is detached and context
            // is null, the click does nothing.
            this.context?.let { it1 -> it1.startMainActivity(true) }
        }
        binding.btLogin.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            // Only a non-empty mobile field is checked; the country code is sent exactly as tvCode
            // shows it.
            if (isValid()) {
                viewModel.requestVerify(LoginRequestModel(phone = binding.etMobile.text.toString(), countryCode = binding.tvCode.text.toString()))
            }
        }
    }

    private fun observes() {
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and added
        // again on the next onViewCreated.
        viewModel.verify.observe(viewLifecycleOwner, ::onVerifyResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)
    }

    private fun isValid(): Boolean {
        return ValidatorHelper.isNotEmpty(binding.etMobile)
    }

    private fun onConfigResponse(data:NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        // Only Success is handled; loading and error states of the config call leave the screen
        // unchanged.
        when(data) {
            is NetworkResponse.Success -> {

                data.body.data?.let { d->
                    val c = d.countries?.filter { it.selected }
                    binding.etMobile.hint = c?.firstOrNull()?.phoneHint
                    binding.tvCode.text = c?.firstOrNull()?.code
                    binding.ivCountry.load(c?.firstOrNull()?.flag)
                    // A null canSkipLogin leaves tvLater's visibility as the layout set it.
                    d.canSkipLogin?.let {
                        if (it) {
                            binding.tvLater.visibility = View.VISIBLE
                        } else {
                            binding.tvLater.visibility = View.GONE
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun onVerifyResponse(event: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        // An Event, so the result is not handled again when the view comes back from the code screen.
        when(val data = event.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                val bundle = Bundle()
                // Phone and code are read from the views at navigation time, so they are whatever
                // the fields show when the reply arrives.
                bundle.putString(IntentKeys.PHONE, binding.etMobile.text.toString())
                bundle.putString(IntentKeys.COUNTRY, binding.tvCode.text.toString())
                findNavController().navigate(R.id.action_loginFragment_to_verifyFragment,bundle)
            }
            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }
            else -> {}
        }
    }

}
