/*
 * Shows the account tab: a phone login card for a signed-out user, or the name, wallet, points and
 * menu rows for a signed-in one. Data arrives through AccountViewModel streams registered in
 * observes(). The NetworkResponse overload of onConfigResponse stores the feature flags, fills the
 * login card and then requests auth. The auth result picks the layout in updateUi and starts the
 * profile and, with loyalty on, point requests, whose results fill in the wallet, cart count and
 * points. The flags are shared state written by the config handler and read by the auth handler
 * and updateUi. Language and logout run from bottom-sheet dialogs, and both end by restarting the
 * app at the splash screen.
 */
package com.lannezo.appetito.ui.account

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentAccountBinding
import com.lannezo.appetito.databinding.LanguageDialogLayoutBinding
import com.lannezo.appetito.databinding.LogoutDialogLayoutBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.Country
import com.lannezo.appetito.model.PointProfileBean
import com.lannezo.appetito.model.request.LoginRequestModel
import com.lannezo.appetito.ui.BaseFragment
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.hideKeyboard
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.startSplashActivity
import com.lannezo.appetito.util.ValidatorHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    /**
     * Never cleared in this class, so the !! in binding can only fail before the first
     * onCreateView.
     */
    private var _binding: FragmentAccountBinding? = null
    private val viewModel: AccountViewModel by viewModels()
    /**
     * Current language code, "en" until onLangResponse sets it; any other value than "en" or "fr"
     * is labelled and preselected as Arabic.
     */
    private var lang = "en"
    /**
     * Set from the config's countries; the as? cast in onConfigResponse leaves it null when that
     * list is not an ArrayList.
     */
    private var countryArrayList: ArrayList<Country>? = ArrayList()
    /**
     * These three flags stay false until a config result carries a non-null value, and a later
     * config with a null field keeps the previous value.
     */
    private var isReferralEnabled = false
    private var isLoyaltyEnabled = false
    private var isGroupCashBack = false
    /**
     * Replaced by a new instance on each startAnimation call; the runnable reposts itself on
     * whatever handler this field holds when it runs.
     */
    lateinit var handler: Handler
    private lateinit var runnable: Runnable

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept across view recreations and only inflated once
        if (_binding == null) {
            _binding = FragmentAccountBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * The back callback is registered with this fragment as lifecycle owner, so the dispatcher
     * uses it only while the fragment is started, ahead of callbacks added earlier.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    // Back presses are consumed and ignored on this screen
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner and are added again for each new view, before
        // initView installs the click listeners.
        observes()
        initView()
    }

    /**
     * Consumes one-shot flags set by other screens; each is reset before navigating so returning
     * here does not repeat the jump. The checks run in order, so more than one set flag gives more
     * than one navigate call in a single resume.
     */
    override fun onResume() {
         super.onResume()
        AnalyticsImp.logEvent("account")
        if (isOrderCreated) {
            isOrderCreated = false
            // This changes the label on the graph node itself, so it also holds for later visits
            // to that destination.
            findNavController().graph.findNode(R.id.myOrderFragment)?.label =
                getString(R.string.order_item)
            val bundle = Bundle()
            bundle.putBoolean(IntentKeys.FROMORDER, true)
            findNavController().navigate(R.id.action_accountFragment_to_myOrderFragment, bundle)
        }
        if (isGroupCreated) {
            isGroupCreated = false
            findNavController().navigate(AccountFragmentDirections.actionToGroupFragment())
        }
        if (isGroupOrderCreated) {
            isGroupOrderCreated = false
            val bundle = Bundle()
            // Bundle.getBoolean returns false for a missing key, so the value is copied whenever
            // arguments exist, as false if it was never put there.
            arguments?.getBoolean(IntentKeys.FROMCASHBACK)
                ?.let { bundle.putBoolean(IntentKeys.FROMCASHBACK, it) }
            findNavController().navigate(R.id.action_accountFragment_to_myOrderFragment, bundle)

        }
    }

    private fun initView() {
        // Hides the keyboard first, then sends a verify request only when isValid passes; the
        // result comes back in onVerifyResponse.
        binding.llLogin.ivLogin.setOnClickListener {
            requireContext().hideKeyboard(binding.root)
            if (isValid()) {
                viewModel.requestVerify(
                    LoginRequestModel(
                        phone = binding.llLogin.etMobile.text.toString(),
                        countryCode = binding.llLogin.tvCode.text.toString()
                    )
                )
            }
        }
        binding.llTerms.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToTermsFragment())
        }
        binding.tvEditProfile.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToProfileFragment())
        }

        binding.llWallet.setOnClickListener {
            val bundle = Bundle()
            // tvWallet holds the balance followed by the currency, e.g. "12.5 EUR", so the logs
            // screen gets that whole string rather than a bare number.
            bundle.putString(IntentKeys.BALANCE, binding.tvWallet.text.toString())
            findNavController().navigate(R.id.action_accountFragment_to_logsFragment, bundle)

        }

        binding.ivNotification.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToNotificationFragment())
        }

        binding.tvFavourite.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToFavouriteFragment())
        }


        binding.llFaq.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToFaqsFragment())
        }

        binding.llNotificationSetting.setOnClickListener {
            findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToNotificationSettingFragment())
        }
        binding.llChat.setOnClickListener {
            AnalyticsImp.logEvent("chat")
            ChatImp.launchChatActivity(activity)
        }
        binding.llLanguage.setOnClickListener {
            openLanguageDialog()
        }
        binding.llLogout.setOnClickListener {
            openLogoutDialog()
        }
    }

    private fun observes() {
        viewModel.loadAuth.observe(viewLifecycleOwner, ::onAuthResponse)
        viewModel.loadConfig.observe(viewLifecycleOwner, ::onConfigResponse)
        viewModel.verify.observe(viewLifecycleOwner, ::onVerifyResponse)
        viewModel.getProfile.observe(viewLifecycleOwner, ::onProfileResponse)
        viewModel.getPointProfile.observe(viewLifecycleOwner, ::onPointProfileResponse)
        viewModel.loadLang.observe(viewLifecycleOwner, ::onLangResponse)
    }

    /**
     * Only the phone field is checked for being non-empty; the country code text is sent as shown.
     */
    private fun isValid(): Boolean {

        if (!ValidatorHelper.isNotEmpty(binding.llLogin.etMobile)) {
            return false
        }
        return true
    }

    /**
     * On success, passes the typed phone and country code, plus the server's new-user flag and
     * formatted phone when present, to the verification screen. Loading toggles loader; errors get
     * no handling here.
     */
    private fun onVerifyResponse(event: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        // An Event, so the card's result is not handled again when the view comes back from the
        // code screen.
        when (val data = event.contentIfNotHandled) {
            is NetworkResponse.Success -> {
                val bundle = Bundle()
                bundle.putString(IntentKeys.PHONE, binding.llLogin.etMobile.text.toString())
                bundle.putString(IntentKeys.COUNTRY, binding.llLogin.tvCode.text.toString())
                data.body.data?.isNewUser?.let { bundle.putBoolean(IntentKeys.NEWUSER, it) }
                data.body.data?.formattedPhone?.let { bundle.putString(IntentKeys.FORMATPHONE, it) }
                findNavController().navigate(R.id.action_accountFragment_to_verificationFragment,bundle)
            }

            is NetworkResponse.ApiError -> {
            }

            is NetworkResponse.Loading -> {
                loader(data.boolean)
            }

            else -> {
            }
        }
    }

    /**
     * Reads the Event once. Any Success calls updateUi, with null data giving the signed-out
     * layout. Only non-null data fetches the profile and, when loyalty is on, shows the moving
     * dots and fetches points. isLoyaltyEnabled is read here, so the config result must already
     * have stored it.
     */
    private fun onAuthResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
        val success = data.contentIfNotHandled

        if (success is NetworkResponse.Success) {
            if (success.body.data != null) {
                viewModel.requestGetProfile()
                if (isLoyaltyEnabled) {
                    binding.tvPoint.text = getString(R.string.points)
                    binding.loadingWavy.isVisible = true
                    startAnimation()
                    viewModel.requestGetPointProfile()
                }
            }
            updateUi(success.body.data)
        }
    }

    /**
     * Maps the saved code to its label. A null body becomes the string "null" through toString,
     * which like any code other than "en" or "fr" shows the Arabic label.
     */
    private fun onLangResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                lang = data.body.data.toString()
                if (lang == "en") {
                    binding.tvLanguage.text = getString(R.string.english)
                } else if (lang == "fr") {
                    binding.tvLanguage.text = getString(R.string.france)
                } else {
                    binding.tvLanguage.text = getString(R.string.arabic)
                }
            }

            is NetworkResponse.ApiError -> {

            }

            is NetworkResponse.Loading -> {

            }

            else -> {

            }
        }
    }

    /**
     * Updates the cart count and replaces the wallet text that updateUi set from the auth data
     * with the profile's balance, e.g. balance 20.0 and currency "EUR" give "20.0 EUR".
     */
    private fun onProfileResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.cartItemsCount?.let { setCartCount(it) }
                if (data.body.data != null) {
                    binding.tvWallet.text =
                        "${data.body.data!!.walletBalance} ${SaveConfig.currencyApp}"
                }
            }

            is NetworkResponse.ApiError -> {
            }

            is NetworkResponse.Loading -> {

            }

            else -> {
            }
        }
    }

    /**
     * Loading changes nothing, so the dots started in onAuthResponse keep running until a final
     * result.
     */
    private fun onPointProfileResponse(data: NetworkResponse<ResponseModel<PointProfileBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // The dots stop on every result except Loading.
                stopAnimation()
                // With null data the dots stop, but loadingWavy stays visible and tvPoint keeps
                // the bare points label set in onAuthResponse.
                if (data.body.data != null) {
                    binding.loadingWavy.isVisible = false
                    binding.tvPoint.text = "${data.body.data!!.points} ${getString(R.string.points)}"
                }
            }

            is NetworkResponse.ApiError -> {
                stopAnimation()
            }

            is NetworkResponse.Loading -> {

            }

            else -> {
                stopAnimation()
            }
        }
    }

    /**
     * Takes the Event content and does nothing with it. Which overload observes binds to depends
     * on the element type of viewModel.loadConfig.
     */
    private fun onConfigResponse(data: Event<NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>>) {
        val success = data.contentIfNotHandled

        when (success) {
            is NetworkResponse.Success -> {
            }

            else -> {

            }
        }
    }

    /**
     * Fills the login card from the first country marked selected; if none is selected or the cast
     * gives null, the hint, code and flag all receive null.
     */
    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                if (data.body.data != null) {
                    countryArrayList =
                        data.body.data!!.countries as? ArrayList<Country>
                    var list = countryArrayList?.filter { it.selected }
                    binding.llLogin.etMobile.hint = list?.firstOrNull()?.phoneHint
                    binding.llLogin.tvCode.text = list?.firstOrNull()?.code
                    binding.llLogin.ivCountry.load(list?.firstOrNull()?.flag)
                    data.body.data!!.isReferralEnabled?.let {
                        isReferralEnabled = it
                    }
                    data.body.data!!.isLoyaltyEnabled?.let {
                        isLoyaltyEnabled = it
                    }
                    data.body.data!!.groupCashback?.let {
                        isGroupCashBack =  it
                    }
                    binding.tvWelcome.text = data.body.data!!.welcomeDefaultMessage
                    // Auth is requested only after the flags are stored, so onAuthResponse and
                    // updateUi read this config's values.
                    viewModel.requestLoadAuth()

                }

            }

            else -> {

            }
        }
    }

    /**
     * Sets each section's visibility from the three flags and from whether data is present, then
     * installs click listeners that capture data. Until the first auth success reaches this
     * method, the referral, group, orders, address and point rows have no listener at all.
     */
    private fun updateUi(data: AuthBean?) {
        binding.linContainer.isVisible=true
        binding.cardWallet.isVisible=true
        if (isReferralEnabled) {
            binding.llReferrals.isVisible = true
        } else {
            binding.llReferrals.isVisible = false
        }

        if (isLoyaltyEnabled) {
            binding.llPoint.isVisible = true
        } else {
            binding.llPoint.isVisible = false
        }

        if (isGroupCashBack) {
            binding.llGroup.isVisible = true
        } else {
            binding.llGroup.isVisible = false
        }
        if (data != null) {
            binding.tvName.text = data.name
            binding.tvWallet.text = "${data.walletBalance} ${SaveConfig.currencyApp}"
            binding.llLogin.root.isVisible = false
            binding.tvEditProfile.isVisible = true
            binding.llWallet.isVisible = true

            binding.llLogout.isVisible = true
            binding.llNotificationSetting.isVisible = true
            binding.ivNotification.isVisible = true
            binding.tvWelcome.isVisible = true
            binding.tvName.isVisible = true
        } else {
            binding.tvPoint.text = "0 ${getString(R.string.points)}"
            binding.llLogin.root.isVisible = true
            // INVISIBLE rather than GONE, so the edit link keeps its space in the layout.
            binding.tvEditProfile.visibility = View.INVISIBLE
            binding.llWallet.isVisible = false
            binding.ivNotification.isVisible = false
            binding.llLogout.isVisible = false
            binding.llNotificationSetting.isVisible = false
            binding.tvWelcome.isVisible = false
            binding.tvName.isVisible = false
        }
        // A signed-in user navigates; a signed-out one gets the alert_login error dialog. The
        // group, orders, address and point rows below follow the same pattern.
        binding.llReferrals.setOnClickListener {
            if (data != null) {
                findNavController().navigate(AccountFragmentDirections.actionToReferralFragment())
            } else {
                context?.let {
                    val error: String = getString(R.string.alert_login)
                    error.let { it1 ->
                        DialogHelper.confirmError(it, it1,
                            listener = {
                                it.dismiss()
                            })
                    }
                }
            }
        }

        binding.llGroup.setOnClickListener {
            if (data != null) {
                findNavController().navigate(AccountFragmentDirections.actionToGroupFragment())
            } else {
                context?.let {
                    val error: String = getString(R.string.alert_login)
                    error.let { it1 ->
                        DialogHelper.confirmError(it, it1,
                            listener = {
                                it.dismiss()
                            })
                    }
                }
            }
        }
        binding.tvOrders.setOnClickListener {
            if (data != null) {
                findNavController().graph.findNode(R.id.myOrderFragment)?.label =
                    getString(R.string.order_item)
                val bundle = Bundle()
                bundle.putBoolean(IntentKeys.FROMORDER, true)
                findNavController().navigate(R.id.action_accountFragment_to_myOrderFragment, bundle)
            } else {
                context?.let {
                    val error: String = getString(R.string.alert_login)
                    error.let { it1 ->
                        DialogHelper.confirmError(it, it1,
                            listener = {
                                it.dismiss()
                            })
                    }
                }
            }

        }

        binding.tvAddress.setOnClickListener {
            if (data != null) {
                findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToAddressFragment())
            } else {
                context?.let {
                    val error: String = getString(R.string.alert_login)
                    error.let { it1 ->
                        DialogHelper.confirmError(it, it1,
                            listener = {
                                it.dismiss()
                            })
                    }
                }
            }
        }
        binding.llPoint.setOnClickListener {
            if (data != null) {
                findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToPointFragment())
            } else {
                context?.let {
                    val error: String = getString(R.string.alert_login)
                    error.let { it1 ->
                        DialogHelper.confirmError(it, it1,
                            listener = {
                                it.dismiss()
                            })
                    }
                }
            }
        }
    }

    /**
     * Preselects the option for lang, with any code other than "en" or "fr" preselecting Arabic,
     * and colours that option with colorPrimary; tapping an option colours it and turns the other
     * two black.
     */
    private fun openLanguageDialog() {

        val binding = LanguageDialogLayoutBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )

        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        AnalyticsImp.logEvent("language")

        if (lang == "en") {
            binding.rbEnglish.isChecked = true
            binding.rbEnglish.setTextColor(resources.getColor(R.color.colorPrimary, null))
        } else if (lang == "fr") {
            binding.rbFrance.isChecked = true
            binding.rbFrance.setTextColor(resources.getColor(R.color.colorPrimary, null))
        } else {
            binding.rbArabic.isChecked = true
            binding.rbArabic.setTextColor(resources.getColor(R.color.colorPrimary, null))
        }

        binding.rbEnglish.setOnClickListener {
            binding.rbArabic.setTextColor(resources.getColor(R.color.black, null))
            binding.rbFrance.setTextColor(resources.getColor(R.color.black, null))

            binding.rbEnglish.setTextColor(resources.getColor(R.color.colorPrimary, null))
        }
        binding.rbArabic.setOnClickListener {
            binding.rbArabic.setTextColor(resources.getColor(R.color.colorPrimary, null))
            binding.rbEnglish.setTextColor(resources.getColor(R.color.black, null))
            binding.rbFrance.setTextColor(resources.getColor(R.color.black, null))

        }
        binding.rbFrance.setOnClickListener {
            binding.rbArabic.setTextColor(resources.getColor(R.color.black, null))
            binding.rbEnglish.setTextColor(resources.getColor(R.color.black, null))
            binding.rbFrance.setTextColor(resources.getColor(R.color.colorPrimary, null))

        }
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // Changes language only when the checked option differs from lang. Example: with lang
        // "de", Arabic is preselected, and Save with Arabic still checked calls changeLang("ar")
        // because lang is not "ar".
        binding.btSave.setOnClickListener {
            if (binding.rbEnglish.isChecked && lang != "en") {
                changeLang("en")
            } else if (binding.rbArabic.isChecked && lang != "ar") {
                changeLang("ar")
            } else if (binding.rbFrance.isChecked && lang != "fr") {
                changeLang("fr")
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Applies the locale to the default and to this fragment's resources, stores it through the
     * view model and logs it; the restart at the splash screen comes last, after the choice is
     * stored.
     */
    private fun changeLang(lang: String) {
        if (lang.equals("", ignoreCase = true)) return
        val locale = Locale(lang)
        Locale.setDefault(locale)
        // A fresh Configuration carries only the locale into updateConfiguration.
        val config = Configuration()
        config.locale = locale
        resources.updateConfiguration(config, resources.displayMetrics)
        viewModel.saveLang(lang)

        var map: HashMap<String, String> = HashMap()
        map.put("language", lang)
        AnalyticsImp.logEvent("language", false, map)

        requireContext().startSplashActivity(true)
    }

    private fun openLogoutDialog() {

        val binding = LogoutDialogLayoutBinding.inflate(
            LayoutInflater.from(
                requireContext()
            )
        )
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)
        AnalyticsImp.logEvent("logout")

        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Calls requestLogout and then logout on the view model, resets analytics and the chat
        // session, and restarts at the splash screen; the restart is skipped when the fragment has
        // no context.
        binding.btLogout.setOnClickListener {
            AnalyticsImp.logEvent("logout", false)

            viewModel.requestLogout()
            viewModel.logout()
            AnalyticsImp.reset()
            ChatImp.resetChatSession(context)
            context.let {
                it?.let { it1 -> it1.startSplashActivity(true) }
            }

            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Moves the bright dot every 300 ms: count 0 lights dot1, 1 lights dot2, 2 lights dot3, and
     * count 4 gives 4 % 3 = 1, lighting dot2 again. Handler() binds to the calling thread's
     * looper.
     */
    private fun startAnimation() {
        handler = Handler()
        var count = 0
        runnable = object : Runnable {
            override fun run() {
                when (count % 3) {
                    0 -> {
                        binding.dot1.alpha = 1f
                        binding.dot2.alpha = 0.3f
                        binding.dot3.alpha = 0.3f
                    }

                    1 -> {
                        binding.dot1.alpha = 0.3f
                        binding.dot2.alpha = 1f
                        binding.dot3.alpha = 0.3f
                    }

                    2 -> {
                        binding.dot1.alpha = 0.3f
                        binding.dot2.alpha = 0.3f
                        binding.dot3.alpha = 1f
                    }
                }
                // Reposts itself after each frame, so it keeps running until stopAnimation removes
                // it.
                count++
                handler.postDelayed(this, 300)
            }
        }
        // The first frame runs on a later pass of the looper, not inside this call.
        handler.post(runnable)
    }

    /**
     * handler and runnable are lateinit, so nothing is removed if startAnimation has not run yet.
     */
    private fun stopAnimation() {
        if (::handler.isInitialized && ::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Stops the reposting runnable before the view goes away, since every frame writes to the dot
     * views through binding.
     */
    override fun onDestroyView() {
        stopAnimation()
        super.onDestroyView()

    }
}
