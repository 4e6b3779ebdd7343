/*
 * Runs the onboarding screen: a ViewPager2 of tutorial pages with dot tabs, a Next/Start button
 * and a Skip link. On creation it wires up the pager and registers observers, then asks viewModel
 * for config, auth and tutorial data. Each result lands in a matching on*Response handler that
 * either updates flags or fills tutorialAdapter. Loading states from the tutorial and validate
 * streams, along with showLoading and getLocation, drive the single injected progressDialog.
 * Finishing or skipping logs an analytics event and requests the saved location, and that result
 * is passed on through onLoadLocationResponse.
 */
package com.lannezo.appetito.ui.tutorials

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.ActivityTutorialsBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.ConfigBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.model.TutorialBean
import com.lannezo.appetito.model.ValidateBean
import com.lannezo.appetito.util.HuaweiLocation
import com.lannezo.appetito.util.LocationHelper
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TutorialsActivity : Hilt_TutorialsActivity(),
    HuaweiLocation.OnHuaweiLocationListener, LocationHelper.LocationListner {
    private lateinit var mBinding: ActivityTutorialsBinding

    @Inject
    lateinit var progressDialog: Dialog

    @Inject
    lateinit var tutorialAdapter: TutorialAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTutorialsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        init()
    }

    private fun init() {
        mBinding.vpTutorial.adapter = tutorialAdapter
        TabLayoutMediator(mBinding.tabLayoutDots, mBinding.vpTutorial) { tab, position ->

        }.attach()
        observes()
        viewModel.requestLoadConfig()
        viewModel.requestLoadAuth()
        viewModel.requestTutorial()
        mBinding.vpTutorial.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // The label is recomputed on every scroll callback from currentItem, not from
            // position. With 3 pages, pages 0 and 1 show Next with Skip visible, and page 2 shows
            // Start and hides Skip.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mBinding.btNext.text =
                    if (mBinding.vpTutorial.currentItem != tutorialAdapter.itemCount - 1) {
                        mBinding.tvSkip.visibility = View.VISIBLE
                        resources.getString(R.string.next)
                    } else {
                        mBinding.tvSkip.visibility = View.GONE
                        resources.getString(R.string.start)
                    }
            }
        })
        mBinding.btNext.setOnClickListener {
            actionClicked()
        }
        mBinding.tvSkip.setOnClickListener {
            skip()
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsImp.logEvent("onboarding")
    }

    private fun observes() {
        viewModel.tutorial.observe(
            this
        ) {
            onTutorialResponse(it)

        }
        viewModel.validateLocation.observe(
            this
        ) {
            onValidateResponse(it)
        }
        viewModel.loadLocation.observe(
            this
        ) {
            onLoadLocationResponse(it)
        }
        viewModel.loadConfig.observe(
            this
        ) {
            onConfigResponse(it)
        }
        viewModel.loadAuth.observe(
            this
        ) {
            onAuthResponse(it)
        }
    }

    private fun onConfigResponse(data: NetworkResponse<ResponseModel<ConfigBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            // Only fields the server actually sent overwrite showLogin and canSkipLogin; results
            // that are not a success leave both as they were.
            data.body.data?.showLoginAtStart?.let {
                showLogin = it
            }
            data.body.data?.canSkipLogin?.let {
                canSkipLogin = it
            }
        }
    }

    private fun onAuthResponse(data: NetworkResponse<ResponseModel<AuthBean>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            // isLogin becomes true only for a successful response that carries auth data; errors
            // and loading states leave it unchanged.
            if (data.body.data == null) {
                isLogin = false
            } else {
                isLogin = true
            }
        }
    }

    private fun onTutorialResponse(data: NetworkResponse<ResponseModel<List<TutorialBean>>, ErrorBean>) {
        if (data is NetworkResponse.Success) {
            data.body.cartItemsCount?.let {
                cartItemsCount = it
            }
            // The adapter is filled and the local saved-tutorial flag is set only when a list came
            // back; a success with null data changes nothing on screen.
            data.body.data?.let {
                tutorialAdapter.addData(it)
                viewModel.requestSaveTutorialLocal(true)
            }
        } else if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
    }

    private fun actionClicked() {
        // Advances one page, or on the last page behaves like Skip. With zero items, itemCount - 1
        // is -1, so this branch always advances and never reaches skip.
        if (mBinding.vpTutorial.currentItem != tutorialAdapter.itemCount - 1) {
            mBinding.vpTutorial.setCurrentItem(mBinding.vpTutorial.currentItem + 1)
        } else {
            skip()
        }
    }

    private fun skip() {
        AnalyticsImp.logEvent("skip_onboarding")
        // Leaves onboarding by loading the stored location; the result comes back through
        // onLoadLocationResponse.
        viewModel.requestLoadLocation()
    }

    override fun onLoadLocationResponse(data: NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>) {
        super.onLoadLocationResponse(data)
    }

    override fun onValidateResponse(data: NetworkResponse<ResponseModel<ValidateBean>, ErrorBean>) {
        // Toggles the dialog for loading states before the overridden handling runs, which happens
        // for every result.
        if (data is NetworkResponse.Loading) {
            loader(data.boolean)
        }
        super.onValidateResponse(data)
    }

    /**
     * The single entry point for progressDialog, shared by tutorial and validate loading,
     * showLoading and getLocation.
     */
    private fun loader(b: Boolean) {
        if (b) {
            progressDialog.show()
        } else {
            progressDialog.dismiss()
        }
    }

    override fun showLoading() {
        loader(true)
        super.showLoading()
    }

    override fun getLocation(location: Location?) {
        // A location result, even a null one, ends the wait that showLoading started.
        loader(false)
        super.getLocation(location)
    }
}
