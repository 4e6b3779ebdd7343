package com.lannezo.appetito

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the login graph (LoginActivity). Both carry no arguments; NewLoginFragment
 * passes the phone and dial code in its own bundle.
 */
class LoginNavigationDirections private constructor() {
  companion object {
    public fun actionLoginFragmentToVerifyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_verifyFragment)

    public fun actionVerifyFragmentToTermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verifyFragment_to_termsFragment)
  }
}
