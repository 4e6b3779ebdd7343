/*
 * Declares the entry point that injects members into an EmailVerificationFragment.
 */
package com.lannezo.appetito.ui.verification;

public interface EmailVerificationFragment_GeneratedInjector {
  void injectEmailVerificationFragment(EmailVerificationFragment fragment);
}
