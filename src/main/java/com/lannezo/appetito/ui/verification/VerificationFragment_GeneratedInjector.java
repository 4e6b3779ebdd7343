/*
 * Declares the entry point that injects members into a VerificationFragment.
 */
package com.lannezo.appetito.ui.verification;

public interface VerificationFragment_GeneratedInjector {
  void injectVerificationFragment(VerificationFragment fragment);
}
