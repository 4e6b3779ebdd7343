/*
 * Collects a verification code for an email address or, when no email argument is given, for a
 * phone number with a country code. Both come from fragment arguments. Verify sends the code
 * through requestVerifyProfile, and a success passes the returned token back as a navigation
 * result under IntentKeys.AUTH, then pops this screen. Resend is locked by a countdown: the
 * timer's onFinish sets isEnable, and the resend click cancels the old timer, requests a new code
 * and starts a fresh countdown. The timer is cancelled in onDestroyView before the binding is
 * cleared, so its callbacks do not touch a released view.
 */
package com.lannezo.appetito.ui.verification

import android.os.Bundle
import android.os.CountDownTimer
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
import com.lannezo.appetito.databinding.FragmentEmailVerificationBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.setNavigationResult
import com.lannezo.appetito.util.ValidatorHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class EmailVerificationFragment : Hilt_EmailVerificationFragment() {
    private var _binding: FragmentEmailVerificationBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: VerificationViewModel by viewModels()
    private var email: String? = null
    private var name: String? = null
    private var phone: String? = null
    private var countryCode: String? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * 1 * 30000 gives 30000 ms, so the countdown runs 30 seconds with one tick per second.
     */
    var timeCountInMilliSeconds: Long = (1 * 30000).toLong()
    /**
     * Becomes true only in the timer's onFinish and is reset to false on each tick, so resend
     * clicks are ignored while a countdown runs.
     */
    var isEnable: Boolean = false
    var saveLocationBean: SaveLocationBean = SaveLocationBean()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentEmailVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observes()
        init()
    }

    private fun observes() {
        viewModel.verifyProfile.observe(viewLifecycleOwner, ::onVerifyProfileResponse)
        viewModel.updateProfile.observe(viewLifecycleOwner, ::onResendResponse)
    }

    private fun init() {
        email = arguments?.getString(IntentKeys.EMAIL)
        name = arguments?.getString(IntentKeys.NAME)
        phone = arguments?.getString(IntentKeys.PHONE)
        countryCode = arguments?.getString(IntentKeys.COUNTRY)
        // A null or empty email selects the phone flow, and the analytics event is logged only in
        // that branch. The message names whichever contact is used.
        if (email.isNullOrEmpty()) {
            AnalyticsImp.logEvent(
                "update_profile_verification",
            )
            binding.tvMobile.text =
                getString(R.string.send_code) + " " + phone + " " + getString(R.string.enter_code_email)
        } else {
            binding.tvMobile.text =
                getString(R.string.send_code) + " " + email + " " + getString(R.string.enter_code_email)
        }
        binding.btVerify.setOnClickListener {
            // isValid only requires the code field to be non-empty. The request is chosen by the
            // same email check as the message above.
            if (isValid()) {
                if (email.isNullOrEmpty()) {
                    viewModel.requestVerifyProfile(
                        LoginRequestModel(
                            phone = phone,
                            countryCode = countryCode,
                            code = binding.etCode.text.toString(),
                        ),
                    )
                } else {
                    viewModel.requestVerifyProfile(
                        LoginRequestModel(
                            name = name,
                            email = email,
                            code = binding.etCode.text.toString(),
                        ),
                    )
                }
            }
        }

        binding.linAgain.setOnClickListener {
            // When isEnable is true, a timer has finished and is still stored in countDownTimer,
            // so the non-null assertion holds here.
            if (isEnable) {
                binding.etCode.setText("")
                countDownTimer!!.cancel()
                countDownTimer = null
                if (email.isNullOrEmpty()) {
                    viewModel.requestVerify(
                        LoginRequestModel(
                            phone = phone,
                            countryCode = countryCode,
                        ),
                    )
                } else {
                    viewModel.requestVerify(
                        LoginRequestModel(
                            email = email,
                        ),
                    )
                }
                // Restarting the timer right after the request keeps resend locked for another 30
                // seconds.
                startCountDownTimer()
            }
        }
        // The first countdown starts when the view is created, so resend is unavailable for the
        // first 30 seconds.
        startCountDownTimer()
    }

    override fun onDestroyView() {
        // The timer is cancelled before the binding is nulled, since onTick and onFinish write to
        // binding views.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
        _binding = null
    }

    private fun startCountDownTimer() {
        try {
            countDownTimer =
                object : CountDownTimer(timeCountInMilliSeconds, 1000) {
                    override fun onTick(remainingTime: Long) {
                        // isEnable is reset on each tick, which keeps resend disabled for the
                        // whole countdown.
                        isEnable = false
                        binding.tvTimer.setText(hmsTimeFormatter(remainingTime))
                    }

                    override fun onFinish() {
                        binding.tvTimer.setText("")
                        binding.tvSendAgain.text = getString(R.string.send_again1)
                        isEnable = true
                    }
                }
            (countDownTimer as CountDownTimer).start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Formats minutes within the hour and seconds within the minute. For example, 29500 ms gives 0
     * minutes, and 29 seconds minus 0 gives "00:29". Hours are dropped, which is fine for the
     * 30-second range used here.
     */
    private fun hmsTimeFormatter(milliSeconds: Long): String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliSeconds) -
                    TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliSeconds),
                    ),
            TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                    TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                    ),
        )
    }

    private fun isValid(): Boolean = ValidatorHelper.isNotEmpty(binding.etCode)

    private fun onVerifyProfileResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            // The token may be null when the response has no data. The result is set before
            // popping so the previous destination can read it.
            this.setNavigationResult(data.body.data?.token, IntentKeys.AUTH)
            findNavController().popBackStack()
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    private fun onResendResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        // Only loading state is handled here. Success and error responses to a resend change
        // nothing on screen.
        if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }
}
