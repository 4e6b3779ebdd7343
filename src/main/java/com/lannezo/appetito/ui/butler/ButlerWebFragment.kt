/*
 * Shows a web page in a WebView once three view-model requests have finished in a chain, and keeps
 * a cart shortcut in sync with a cart count. The observers registered in observes drive the chain.
 * A successful language response stores lang and requests auth. A successful auth response stores
 * authBean and requests the location. A successful location response stores areaId, then builds
 * and loads the page URL. A failed step ends the chain, so the page is not loaded. The cart count
 * comes first from the fragment arguments and later from the OrderNotification live data.
 */
package com.lannezo.appetito.ui.butler

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.lannezo.appetito.App
import com.lannezo.appetito.BuildConfig
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.databinding.FragmentButlerWebBinding
import com.lannezo.appetito.model.AuthBean
import com.lannezo.appetito.model.SaveLocationBean
import com.lannezo.appetito.util.DialogHelper
import com.lannezo.appetito.util.Event
import com.lannezo.appetito.util.IntentKeys
import com.lannezo.appetito.util.OrderNotification
import com.lannezo.appetito.util.SaveConfig
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ButlerWebFragment: Hilt_ButlerWebFragment() {

  /**
   * Inflated once and reused if the view is created again, since onCreateView only inflates while
   * it is null.
   */
  private var _binding: FragmentButlerWebBinding? = null

  private val binding get() = _binding!!

  private val viewModel: ButlerViewModel by viewModels()

  private var tenantId: String = ""
  private var webUrl: String = ""
  /**
   * Set by onLangResponse. If the response data is null, toString turns it into the text null.
   */
  private var lang: String? = null
  private var authBean: AuthBean? = null
  private var cartCount: Int? = null
  private var areaId: Int? = null

  /**
   * prod for release builds and staging for every other build type; it is sent as the env query
   * parameter.
   */
  private var environment: String = ""

  private var cartLiveData :LiveData<String>? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    if (_binding == null) {
      _binding = FragmentButlerWebBinding.inflate(inflater, container, false)
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setHasOptionsMenu(true)

    tenantId = SaveConfig.getCountryId()
    environment = if (BuildConfig.BUILD_TYPE == "release") {
      "prod"
    } else {
      "staging"
    }

    observes()

    binding.linCart.setOnClickListener {
      AnalyticsImp.logEvent("aida_cart_clicked")
      findNavController().navigate(R.id.navigation_cart)
    }

    // Reads the count passed in the arguments, or 0 when the key is absent.
    cartCount = arguments?.getInt(IntentKeys.CARTCOUNT, 0)
    updateView(cartCount!!)


    cartLiveData = OrderNotification.getCartCount()
    // A non-empty value is consumed by resetting the shared value to an empty string, so the same
    // count is not applied again.
    cartLiveData?.observe(viewLifecycleOwner) { data ->
      if (data.isNotEmpty()) {
        OrderNotification.addCartCount("")
        updateView(data.toInt())
      }
    }

  }

  /**
   * For 3 the shortcut is shown with the text 3 followed by the item string. For 0 or less it is
   * hidden, though the text is still set.
   */
  private fun updateView(cartCount: Int) {
    if (cartCount > 0) {
      binding.linCart.visibility = View.VISIBLE
    } else {
      binding.linCart.visibility = View.GONE
    }
    binding.tvCartCount.text = cartCount.toString() + " " + getString(R.string.item)
  }

  private fun observes() {
    viewModel.loadAuth.observe(viewLifecycleOwner, ::onAuthResponse)

    viewModel.lang.observe(viewLifecycleOwner, ::onLangResponse)

    viewModel.loadLocation.observe(viewLifecycleOwner, ::onLoadLocationResponse)
  }

  private fun onAuthResponse(data: Event<NetworkResponse<ResponseModel<AuthBean>, ErrorBean>>) {
    // When getContentIfNotHandled returns null nothing happens, so the chain only moves on for
    // content it hands back.
    val response = data.getContentIfNotHandled() ?: return
    if (response is NetworkResponse.Success) {
      // A success without data keeps the earlier authBean, and the URL then gets no token.
      response.body.data?.let { authBean = it }
      viewModel.requestLoadLocation()
    }
  }

  private fun onLangResponse(data: Event<NetworkResponse<ResponseModel<String>, ErrorBean>>) {
    val response = data.getContentIfNotHandled() ?: return
    if (response is NetworkResponse.Success) {
      val responseModel: ResponseModel<String> = response.body
      lang = responseModel.data.toString()
      // The auth request starts only after lang is set, so lang is known before setUpWebView runs.
      viewModel.requestLoadAuth()
    }
  }

  private fun onLoadLocationResponse(data: Event<NetworkResponse<ResponseModel<SaveLocationBean>, ErrorBean>>) {
    val response = data.getContentIfNotHandled() ?: return
    if (response is NetworkResponse.Success) {
      val responseModel: ResponseModel<SaveLocationBean> = response.body
      responseModel.data?.let { areaId = it.areaId }
      setUpWebView()
    }
  }

  private fun getServiceId(): String {
    val androidId = Settings.Secure.getString(App.mContext.contentResolver, Settings.Secure.ANDROID_ID)
    return androidId
  }

  private fun setUpWebView() {

    loader(true)

    // Every URL carries lang, device id, tenant and env. area_id, and token with user_id, are
    // added only when the location and auth steps returned data. For example, areaId 12 appends
    // &area_id=12.
    webUrl = "https://butler.example/?lang=$lang&device_id=${getServiceId()}&tenant=$tenantId&env=$environment"

    if (areaId != null){
      webUrl += "&area_id=$areaId"
    }

    if (authBean != null){
      webUrl += "&token=${authBean?.token}&user_id=${authBean?.id}"
    }


    binding.paymentWebView.loadUrl(webUrl)

    val settings = binding.paymentWebView.settings
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true

    binding.paymentWebView.webViewClient = object : WebViewClient() {
      @Deprecated("Deprecated in Java")
      override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        try {

          // Only URLs containing one of these two markers are inspected.
          if (url.contains("diner.example") || url.contains("https://www.foodshop.example")) {
            val uri = Uri.parse(url)
            // A missing is_success shows no dialog. A value such as false shows the message
            // parameter, and a value containing true shows nothing.
            val success = uri.getQueryParameter("is_success")
            uri.getQueryParameter("order_id")
            // Show the error message carried by a failed redirect
            if (success != null && !success.contains("true")) {
              val message = uri.getQueryParameter("message")
              message?.let {
                context?.let { context ->
                  DialogHelper.confirmError(
                      context = context,
                      message = message,
                    positive = { dialog -> dialog.dismiss() }
                  )
                }
              }
            }


          }
        } catch (e: java.lang.Exception) {
          // A parsing failure is logged and the URL still loads.
          e.printStackTrace()
        }
        // Returning false lets the WebView load every URL itself, including the inspected ones.
        return false
      }

      override fun onPageFinished(view: WebView, url: String) {
        // Hides the loader shown at the start of setUpWebView.
        loader(false)
        super.onPageFinished(view, url)
      }

    }

  }


  override fun onDestroyView() {
    super.onDestroyView()
    // Removes the cart observer registered in onViewCreated for this view's owner.
    cartLiveData?.removeObservers(viewLifecycleOwner)
  }


}
