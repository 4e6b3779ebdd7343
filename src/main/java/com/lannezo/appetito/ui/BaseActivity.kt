/*
 * Base activity that turns network failure events into dialogs and analytics events. While the
 * activity is started, it listens on NetworkEvent and passes each reported NetworkResponse to a
 * handler chosen by its subtype. Each handler records the message through logErrorEvent and shows
 * a DialogHelper dialog, except for unknown errors, which are only logged. Subclasses may override
 * the two API error handlers to change this behaviour. It also lets subclasses block touch input
 * on the window.
 */
package com.lannezo.appetito.ui

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lannezo.appetito.R
import com.lannezo.appetito.analytics.AnalyticsImp
import com.lannezo.appetito.data.ErrorBean
import com.lannezo.appetito.data.NetworkResponse
import com.lannezo.appetito.data.ResponseModel
import com.lannezo.appetito.network.interceptor.NetworkEvent
import com.lannezo.appetito.ui.chat.ChatImp
import com.lannezo.appetito.util.DialogHelper
import timber.log.Timber

open class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Register on each start. onStop removes this listener, so errors reported while the
        // activity is stopped show no dialog. A null state and any other subtype are ignored.
        NetworkEvent.register(this) { networkState: NetworkResponse<*, *>? ->
            if (networkState is NetworkResponse.ApiError<*>) {
                onApiError(networkState)
            } else if (networkState is NetworkResponse.ApiError2<*>) {
                onApiError2(networkState)
            } else if (networkState is NetworkResponse.NetworkError) {
                onNetworkError(networkState)
            } else if (networkState is NetworkResponse.UnknownError) {
                onUnknownError(networkState)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unknown errors are written to Timber and analytics but show no dialog.
     */
    private fun onUnknownError(networkState: NetworkResponse.UnknownError) {
        Timber.e(networkState.error)
        logErrorEvent(networkState.error.toString())
    }

    private fun onNetworkError(networkState: NetworkResponse.NetworkError) {
        // Only codes 8 and 7 are handled. Code 8 shows the error text it carries. Code 7 logs that
        // text but shows a fixed connection message. Any other code is dropped without logging.
        if (networkState.code == 8) {
            val message: String = networkState.error
            logErrorEvent(message)
            DialogHelper.confirmError(
                context = this,
                message,
                onPositive = { alertDialog: AlertDialog -> alertDialog.dismiss() })
        } else if (networkState.code == 7) {
            logErrorEvent(networkState.error)
            DialogHelper.confirmError(
                context = this,
                message = getString(R.string.error_network_connection_message),
                onPositive = { alertDialog: AlertDialog -> alertDialog.dismiss() })
        }
    }

    protected open fun onApiError2(networkState: NetworkResponse.ApiError2<*>) {
        // Bodies that are not an ErrorBean are ignored. Code 403 offers to open chat and is not
        // sent to analytics. Code 401 is dropped. Any other code shows the body message if one is
        // present.
        if (networkState.body is ErrorBean) {
            if (networkState.code == 403) {
                // The positive button dismisses the dialog first and then opens the chat screen
                // from this activity.
                DialogHelper.confirmTitle(
                    context = this,
                    message = networkState.body.message.toString(),
                    positiveButton = getString(R.string.contact_us),
                    negativeButton = getString(R.string.cancel),
                    onPositive = {
                        it.dismiss()
                        ChatImp.launchChatActivity(this)
                    })
            } else if (networkState.code != 401) {
                val message: String? = networkState.body.message
                if (message != null) {
                    logErrorEvent(message)
                    DialogHelper.confirmError(
                        context = this,
                        message,
                        onPositive = { alertDialog: AlertDialog -> alertDialog.dismiss() })
                }
            }
        }
    }

    protected open fun onApiError(networkState: NetworkResponse.ApiError<*>) {
        // A ResponseModel body with a null message shows nothing. Any other body type is only
        // written to Timber, not to analytics.
        if (networkState.body is ResponseModel<*>) {
            val message: String? = networkState.body.message
            if (message != null) {
                logErrorEvent(message)
                DialogHelper.confirmError(
                    context = this,
                    message,
                    onPositive = { alertDialog: AlertDialog -> alertDialog.dismiss() })
            }
        } else {
            Timber.e(networkState.body.toString())
        }
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the register call in onStart, so the listener is removed each time the
        // activity stops.
        NetworkEvent.unregister(this)
    }

    // Blocks touch input on the window while shouldDisable is true.
    protected fun disableAction(shouldDisable: Boolean) {
        if (shouldDisable) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Sends an error_happened analytics event whose parameter map holds the single key
     * error_message with the given text.
     */
    private fun logErrorEvent(it: String) {
        val map = HashMap<String, String>()
        map["error_message"] = it
        AnalyticsImp.logEvent("error_happened", false, map)
    }
}
