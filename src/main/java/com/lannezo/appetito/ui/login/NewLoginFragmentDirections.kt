/*
 * Provides the login-to-verify and verify-to-terms actions by delegating to
 * LoginNavigationDirections; the private constructor leaves only these companion functions.
 */
package com.lannezo.appetito.ui.login

import androidx.navigation.NavDirections
import com.lannezo.appetito.LoginNavigationDirections

class NewLoginFragmentDirections private constructor() {
  companion object {
    fun actionLoginFragmentToVerifyFragment(): NavDirections =
        LoginNavigationDirections.actionLoginFragmentToVerifyFragment()

    fun actionVerifyFragmentToTermsFragment(): NavDirections =
        LoginNavigationDirections.actionVerifyFragmentToTermsFragment()
  }
}
