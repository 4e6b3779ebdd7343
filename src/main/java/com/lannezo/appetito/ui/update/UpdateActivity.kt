/*
 * Shows an update prompt built from an AppVersion parcelable in the launching intent, and either
 * sends the user to a store or lets them skip when the update is not forced. On creation it
 * registers observers first and then requests config and auth. The handlers copy showLoginAtStart,
 * showTutorial, canSkipLogin and a logged-in flag into activity and inherited state. Skipping asks
 * for the locally stored tutorial flag, and its response either opens the tutorial or requests the
 * saved location. Location and validation responses go to the inherited handlers, while the
 * injected progress dialog is toggled around loading and location delivery.
 */
package com.lannezo.appetito.ui.update

import android.app.Dialog
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.lannezo.appetito.R
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.ActivityUpdateBinding
import com.lannezo.appetito.model.AppVersion
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.LocationHelper
import com.lannezo.appetito.util.UtilHelper
import com.lannezo.appetito.util.UtilHelper.checkHuaweiMobile
import com.lannezo.appetito.util.UtilHelper.load
import com.lannezo.appetito.util.UtilHelper.startAppGallery
import com.lannezo.appetito.util.UtilHelper.startGooglePlay
import com.lannezo.appetito.util.UtilHelper.startTutorialActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UpdateActivity : Hilt_UpdateActivity(), HuaweiLocation.OnHuaweiLocationListener, LocationHelper.LocationListner {
    private lateinit var mBinding: ActivityUpdateBinding

    @Inject
    lateinit var progressDialog: Dialog

    /**
     * Stays false until a successful config response supplies a value, so a skip before config
     * arrives never opens the tutorial.
     */
    private var showTutorial: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        // Observers are attached before the requests on the next lines so that their responses
        // reach the handlers below.
        observes()
        viewModel.requestLoadConfig()
        viewModel.requestLoadAuth()
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val appVersion: AppVersion? =
            when {
                // API 33 added the class-typed getParcelableExtra, and older versions fall back to
                // the untyped overload. If the extra is absent, appVersion is null, and the title,
                // description and image then receive null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> intent.getParcelableExtra(
                    IntentKeys.UPDATE,
                    AppVersion::class.java,
                )

                else ->
                    intent.getParcelableExtra(
                        IntentKeys.UPDATE,
                    )
            }
        mBinding.tvTitle.setText(appVersion?.forceUpdateTitle)
        mBinding.tvDescription.setText(appVersion?.forceUpdateMessage)
        mBinding.ivUpdate.load(
            appVersion?.forceUpdateImage,
        )
        // Skip is hidden only when forceUpdateEnabled is exactly true, so a null appVersion or a
        // null flag leaves skip visible.
        if (appVersion?.forceUpdateEnabled == true) {
            mBinding.tvSkip.visibility =
                View.GONE
        } else {
            mBinding.tvSkip.visibility =
                View.VISIBLE
        }
        mBinding.btUpdate.setOnClickListener {
            // The store is chosen by device type: AppGallery when checkHuaweiMobile reports true,
            // otherwise Google Play.
            if (this.checkHuaweiMobile()) {
                this.startAppGallery()
            } else {
                this.startGooglePlay()
            }
        }
        mBinding.tvSkip.setOnClickListener {
            skip()
        }
    }

    private fun observes() {
        viewModel.validateLocation.observe(this, ::onValidateResponse)
        viewModel.loadLocation.observe(this, ::onLoadLocationResponse)
        viewModel.loadConfig.observe(this, ::onConfigResponse)
        viewModel.loadAuth.observe(this, ::onAuthResponse)
        viewModel.loadTutorialLocal.observe(
            this,
            ::onLoadTutorialResponse,
        )
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        // Non-success responses are ignored, and each null config field leaves the current value
        // unchanged.
        if (data is NetworkResponse.Success) {
            data.body.data?.showLoginAtStart?.let {
                showLogin = it
            }
            data.body.data?.showTutorial?.let {
                showTutorial = it
            }
            data.body.data?.canSkipLogin?.let {
                canSkipLogin = it
            }
        }
    }

    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        // Any Success with null data counts as logged out. Errors and loading states leave isLogin
        // as it was.
        if (data is NetworkResponse.Success) {
            if (data.body.data == null) {
                isLogin = false
            } else {
                isLogin = true
            }
        }
    }

    private fun skip() {
        viewModel.requestLoadTutorialLocal()
    }

    private fun onLoadTutorialResponse(data: NetworkResponse<ResponseModel<Boolean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.data?.let {
                // The tutorial opens only when config enables it and the stored flag is false. For
                // example, showTutorial true with stored false opens it, while stored true
                // requests the location instead. Null data does nothing.
                if (showTutorial && ! it) {
                    this.startTutorialActivity(true)
                } else {
                    viewModel.requestLoadLocation()
                }
            }
        }
    }

    override fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        super.onLoadLocationResponse(data)
    }

    override fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>) {
        // A Loading response carries a boolean that shows or hides the dialog before the inherited
        // handler runs.
        if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
        super.onValidateResponse(data)
    }

    private fun loader(boolean: Boolean) {
        if (boolean) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    /**
     * The dialog is shown before the inherited loading behaviour.
     */
    override fun showLoading() {
        loader(true)
        super.showLoading()
    }

    /**
     * The dialog is dismissed on every delivery, including a null location, before the inherited
     * handler gets it.
     */
    override fun getLocation(location: Location?) {
        loader(false)
        super.getLocation(location)
    }
}
