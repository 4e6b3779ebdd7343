/*
 * Declares the method Hilt calls to inject fields into an AccountFragment.
 */
package com.lannezo.appetito.ui.account;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
