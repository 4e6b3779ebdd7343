/*
 * Declares the method Hilt calls to inject fields into a LoginFragment.
 */
package com.lannezo.appetito.ui.account;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
