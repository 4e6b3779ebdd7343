/*
 * Declares the one method that injects dependencies into a NewVerificationFragment.
 */
package com.lannezo.appetito.ui.login;

public interface NewVerificationFragment_GeneratedInjector {
  void injectNewVerificationFragment(NewVerificationFragment newVerificationFragment);
}
