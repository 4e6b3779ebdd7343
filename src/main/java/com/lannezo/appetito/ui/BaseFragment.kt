/*
 * Base fragment that gives subclasses an injected progress dialog, a cart badge setter routed to
 * the host activity, window touch blocking and process-wide flags.
 */
package com.lannezo.appetito.ui

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import com.lannezo.appetito.util.NavigationViewWithFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    var navigationViewWithFragment: NavigationViewWithFragment? = null

    @Inject
    lateinit  var progressDialog: Dialog

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is kept only if it implements NavigationViewWithFragment; otherwise
        // setCartCount silently does nothing.
        if (context is NavigationViewWithFragment) navigationViewWithFragment = context
    }

    protected fun setCartCount(count: Int) {
        navigationViewWithFragment?.setBadge(count)
    }

    fun loader(isShow: Boolean) {
        // Exceptions from show or dismiss are logged and swallowed, so callers never see them.
        try {
            if (isShow) {
                progressDialog.show()

            } else {
                progressDialog.dismiss()
            }
        } catch (e: Exception) {
            Timber.e(e.toString())
        }
    }


    // Blocks touch input on the host activity's window while shouldDisable is true.
    protected fun disableAction(shouldDisable: Boolean): Unit? =
        if (shouldDisable) {
            // Yields null and changes nothing when the fragment has no host activity or window.
            activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

    companion object {
        /**
         * Shared by every BaseFragment for the life of the process; nothing here resets them.
         */
        var isOrderCreated: Boolean=false
        var isGroupCreated: Boolean=false
        var isGroupOrderCreated: Boolean=false

    }
}
