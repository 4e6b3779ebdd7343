package com.lannezo.appetito.ui.verification

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentVerificationBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.lannezo.appetito.util.UtilHelper.showSnackBar
import com.lannezo.appetito.util.ValidatorHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

/**
 * The SMS code step of log-in in the main graph, reached from LoginFragment
 * (action_to_verifyFragment) and from the log-in card of AccountFragment
 * (action_accountFragment_to_verificationFragment). On success the user and token are already
 * stored; the token is handed back under IntentKeys.AUTH and the screen closes, so LoginFragment
 * passes it on to its own caller.
 */
@AndroidEntryPoint
class VerificationFragment : Hilt_VerificationFragment() {

    private var _binding: FragmentVerificationBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: VerificationViewModel by viewModels()
    private var phone: String? = null
    private var countryCode: String? = null
    private var countDownTimer: CountDownTimer? = null

    /**
     * Resend cooldown of 30 seconds.
     */
    private val timeCountInMilliSeconds: Long = 30000

    /**
     * Becomes true only when the countdown ends, so "send again" is ignored while it runs.
     */
    private var isEnable: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
    }

    private fun observes() {
        viewModel.auth.observe(viewLifecycleOwner, ::onAuthResponse)
        viewModel.updateProfile.observe(viewLifecycleOwner, ::onResendResponse)
    }

    private fun init() {
        phone = arguments?.getString(IntentKeys.PHONE)
        countryCode = arguments?.getString(IntentKeys.COUNTRY)
        // The formatted number comes only from the account card; otherwise the dial code and the
        // typed number are shown.
        val shownPhone = arguments?.getString(IntentKeys.FORMATPHONE) ?: "$countryCode $phone"
        binding.tvMobile.text =
            getString(R.string.send_code) + " " + shownPhone + " " + getString(R.string.enter_code_email)

        // The terms must be accepted unless the caller said the user already has an account.
        val newUser = arguments?.getBoolean(IntentKeys.NEWUSER, true) ?: true
        binding.linTerms.visibility = if (newUser) View.VISIBLE else View.GONE
        binding.tvTerms.setOnClickListener {
            findNavController().navigate(R.id.action_accountFragment_to_termsFragment)
        }

        binding.btVerify.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            if (isValid()) {
                viewModel.requestAuth(
                    LoginRequestModel(
                        phone = phone,
                        countryCode = countryCode,
                        code = binding.etCode.text.toString(),
                    ),
                )
            }
        }

        binding.linAgain.setOnClickListener {
            if (isEnable) {
                binding.etCode.setText("")
                countDownTimer?.cancel()
                countDownTimer = null
                viewModel.requestVerify(LoginRequestModel(phone = phone, countryCode = countryCode))
                startCountDownTimer()
            }
        }
        startCountDownTimer()
    }

    /**
     * The code must not be empty, and a shown terms row must be accepted.
     */
    private fun isValid(): Boolean {
        if (!ValidatorHelper.isNotEmpty(binding.etCode)) return false
        if (binding.linTerms.visibility == View.VISIBLE && !binding.radioTerms.isChecked) {
            binding.root.showSnackBar(getString(R.string.accept_terms))
            return false
        }
        return true
    }

    private fun startCountDownTimer() {
        countDownTimer =
            object : CountDownTimer(timeCountInMilliSeconds, 1000) {
                override fun onTick(remainingTime: Long) {
                    isEnable = false
                    binding.tvTimer.text = hmsTimeFormatter(remainingTime)
                }

                override fun onFinish() {
                    binding.tvTimer.text = ""
                    binding.tvSendAgain.text = getString(R.string.send_again1)
                    isEnable = true
                }
            }
        countDownTimer?.start()
    }

    /**
     * Formats mm:ss, for example 25000 ms as "00:25".
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSeconds)),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)),
        )
    }

    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.cartItemsCount?.let { setCartCount(it) }
            // The ViewModel has stored the user, the token and the user's addresses before this
            // success arrives, so leaving now loses nothing.
            navigationViewWithFragment?.handleToolBar()
            setNavigationResult(data.body.data?.token, IntentKeys.AUTH)
            findNavController().popBackStack()
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    private fun onResendResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    override fun onDestroyView() {
        // The timer writes to the binding, so it stops with the view.
        countDownTimer?.cancel()
        countDownTimer = null
        _binding = null
        super.onDestroyView()
    }
}
