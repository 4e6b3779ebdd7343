/*
 * Declares the single method through which a component injects a CancelOrderFragment.
 */
package com.lannezo.appetito.ui.myorder;

public interface CancelOrderFragment_GeneratedInjector {
  void injectCancelOrderFragment(CancelOrderFragment cancelOrderFragment);
}
