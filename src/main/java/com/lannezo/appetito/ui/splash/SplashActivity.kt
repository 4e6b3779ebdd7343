/*
 * Launch screen that plays a logo GIF once while several view-model requests run, then routes the
 * user onward. onCreate registers observers and then, in init, starts the GIF, records
 * notification extras or a deep-link path from the intent, and requests config; it also requests
 * language, auth and logout state. Routing waits for two events: the end of the animation and a
 * successful config response. Whichever comes second calls configCallBack. That either opens the
 * update screen or loads the local tutorial flag, which leads to the tutorial screen or to a
 * location request handled by the inherited handlers.
 */
package com.lannezo.appetito.ui.splash

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.ActivitySplashBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.GenderBean
import com.lannezo.appetito.model.LocalNotificationBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.model.request.ConfigRequestBean
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.SaveConfig
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.setLocale
import com.lannezo.appetito.util.UtilHelper.startTutorialActivity
import com.lannezo.appetito.util.UtilHelper.startUpdateActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * Remote version for this device type with the dots removed, parsed to an Int in
     * configCallBack; null when the config has no version string.
     */
    private var appVersion: Int? = null
    /**
     * Copied from the config in performRoute; together with the locally stored flag it decides
     * whether the tutorial opens.
     */
    private var showTutorial: Boolean = false
    private lateinit var mBinding: ActivitySplashBinding
    /**
     * Filled from intent extras only when the launch intent carries a non-empty TYPE extra.
     */
    private var localNotificationBean: LocalNotificationBean = LocalNotificationBean()
    /**
     * isAnimationComplete and isConfigComplete gate configCallBack: each event sets its own flag
     * and calls configCallBack only if the other flag is already set, so routing starts after
     * both.
     */
    var isAnimationComplete = false
    var isConfigComplete = false
    /**
     * Kept from the config response so the animation-end callback can pass it on if the config
     * arrived first.
     */
    var configBean: ConfigBean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        observes()
        init()
        // Language, auth and logout state load independently of config; their handlers set the
        // locale and login-related fields rather than route.
        viewModel.requestLang()
        viewModel.requestLoadAuth()
        viewModel.requestLoadIsLogout()
    }

    private fun init() {
        val requestBuilder = Glide.with(this)
            .asGif()
            .load(R.drawable.ic_new_gif)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .listener(object : RequestListener<GifDrawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<GifDrawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves the failure to Glide's default handling.
                    return false
                }

                override fun onResourceReady(
                    resource: GifDrawable?,
                    model: Any?,
                    target: com.bumptech.glide.request.target.Target<GifDrawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A loop count of 1 makes the GIF play once so onAnimationEnd fires; returning
                    // false still lets Glide set the drawable into ivLogo.
                    resource?.setLoopCount(1)
                    resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            isAnimationComplete = true
                            if (isConfigComplete) configCallBack(configBean)
                        }
                    })
                    return false
                }
            })

        requestBuilder.into(mBinding.ivLogo)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        val type = intent.getStringExtra(IntentKeys.TYPE)
        // A non-empty TYPE extra marks a notification launch, and its item and notification fields
        // are copied and saved; otherwise any deep-link URI path is stored in SaveConfig.
        if (!type.isNullOrEmpty()) {
            localNotificationBean.itemId = intent.getStringExtra(IntentKeys.ITEMID)
            localNotificationBean.itemNameAr = intent.getStringExtra(IntentKeys.ITEMNAMEAR)
            localNotificationBean.itemNameEn = intent.getStringExtra(IntentKeys.ITEMNAMEEN)
            localNotificationBean.itemNameFr = intent.getStringExtra(IntentKeys.ITEMNAMEFR)
            localNotificationBean.notificationId = intent.getStringExtra(IntentKeys.NOTIFICATIONID)
            localNotificationBean.type = intent.getStringExtra(IntentKeys.TYPE)
            viewModel.requestSaveNotification(localNotificationBean)
        } else {
            if (intent.data != null) {
                val data: Uri? = intent.data
                data?.path?.let { it1 -> SaveConfig.setPathData(it1) }
            }
        }
        val notificationId = intent.getStringExtra(IntentKeys.NOTIFICATIONID)
        // The config request carries the notification id when one is present, else an empty
        // ConfigRequestBean.
        if (!notificationId.isNullOrEmpty()) viewModel.requestConfig(
            ConfigRequestBean(
                intent.getStringExtra(
                    IntentKeys.NOTIFICATIONID
                )
            )
        ) else viewModel.requestConfig(
            ConfigRequestBean()
        )
    }

    override fun onResume() {
        super.onResume()
        AnalyticsImp.logEvent("launch_screen")
    }

    private fun observes() {
        viewModel.config.observe(this, ::onConfigResponse)

        viewModel.validateLocation.observe(this, ::onValidateResponse)

        viewModel.loadAuth.observe(this, ::onAuthResponse)

        viewModel.isLogout.observe(this, ::onLogoutResponse)

        viewModel.loadGender.observe(this, ::onGenderResponse)

        viewModel.loadLocation.observe(this, ::onLoadLocationResponse)

        viewModel.lang.observe(this, ::onLangResponse)

        viewModel.loadTutorialLocal.observe(this, ::onLoadTutorialResponse)
    }

    private fun onLangResponse(data: NetworkResponse<ResponseModel<String>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // With no saved language, the device language is kept if it is ar or fr, else en
                // is used, and the choice is saved; for example, a device set to de gives en. A
                // saved language is only applied, not saved again.
                if (data.body.data.isNullOrEmpty()) {
                    when (val lang = Locale.getDefault().language) {
                        "ar" -> {
                            this.setLocale(lang)
                            viewModel.saveLang(lang)
                        }
                        "fr" -> {
                            this.setLocale(lang)
                            viewModel.saveLang(lang)
                        }
                        else -> {
                            this.setLocale("en")
                            viewModel.saveLang("en")
                        }
                    }
                } else this.setLocale(data.body.data.toString())
            }
        }
    }

    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // A null auth body means not logged in; a present one also triggers the gender
                // load.
                if (data.body.data == null) {
                    isLogin = false
                } else {
                    viewModel.requestLoadGender()
                    isLogin = true
                }
            }
        }
    }

    private fun onGenderResponse(data: NetworkResponse<ResponseModel<GenderBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.apply {
                    // The counter is checked before it is incremented, so the dialog flag is set
                    // when the stored count is 0, 5, 10 and so on. For example, count 4 gives no
                    // dialog and is saved as 5; on the next load, 5 sets the flag and is saved as
                    // 6.
                    if (genderDialogPresented % 5 == 0)
                        shouldShowGenderDialog = true
                    genderDialogPresented += 1
                    viewModel.requestSaveGender(this)
                }
            }
        }
    }

    private fun onLogoutResponse(data: NetworkResponse<ResponseModel<Boolean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                data.body.data?.apply {
                    // Only a non-null body updates isLogOut.
                    isLogOut = this
                }
            }
        }
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                configBean = data.body.data
                // cartItemsCount changes only when the response includes it.
                data.body.cartItemsCount?.let { cartItemsCount = it }
                isConfigComplete = true
                if (isAnimationComplete) configCallBack(configBean)
            }
        }
    }

    fun configCallBack(data: ConfigBean?) {
        val isHuawei = this.checkHuaweiMobile()
        // Huawei devices compare against huaweiVersion, others against android.
        var deviceVersion = if (isHuawei)
            data?.appVersion?.huaweiVersion
        else data?.appVersion?.android
        // Versions are compared as integers after the dots are removed: the built-in 8.7.3 becomes
        // 873, so a remote 8.8.0 (880) opens the update screen, while 8.7.3 or lower continues
        // routing.
        deviceVersion = deviceVersion?.replace(".", "")
        appVersion = deviceVersion?.toInt()
        var currentAppVersion = "8.7.3"
        // A -stg suffix is also stripped before parsing.
        currentAppVersion = currentAppVersion.replace(".", "").replace("-stg", "")
        val currentVersion = currentAppVersion.toInt()
        // showLogin and canSkipLogin change only when the config provides them.
        data?.showLoginAtStart?.let {
            showLogin = it
        }
        data?.canSkipLogin?.let {
            canSkipLogin = it
        }
        // A missing appVersion block goes straight to performRoute. A null version string counts
        // as 0, so it also skips the update screen. The update screen receives the appVersion
        // block.
        data?.appVersion?.let {
            if (currentVersion < appVersion ?: 0) {
                this.startUpdateActivity(true, it)
            } else performRoute(data)
        }?: performRoute(data)
    }

    private fun performRoute(response: ConfigBean?) {
        response?.showTutorial?.let {
            showTutorial = it
        }
        // Routing continues in onLoadTutorialResponse once the stored tutorial flag arrives.
        viewModel.requestLoadTutorialLocal()
    }

    private fun onLoadTutorialResponse(data: NetworkResponse<ResponseModel<Boolean>, ErrorBean>) {
        when (data) {
            is NetworkResponse.Success -> {
                // Routing continues only when the stored flag is non-null.
                data.body.data?.apply {
                    checkSplashRouting((this))
                }
            }
        }
    }

    private fun checkSplashRouting(fromLocal: Boolean) {
        // The tutorial opens only when the config asks for it and the stored flag is false;
        // otherwise the saved location is loaded and handled by onLoadLocationResponse.
        if (showTutorial && !fromLocal)
            this.startTutorialActivity(true)
        else viewModel.requestLoadLocation()
    }

    /**
     * Delegates to the inherited handler; observes() binds loadLocation to this method.
     */
    override fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        super.onLoadLocationResponse(data)
    }

    /**
     * Delegates to the inherited handler; observes() binds validateLocation to this method.
     */
    override fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>) {
        super.onValidateResponse(data)
    }
}
