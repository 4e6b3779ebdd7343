/*
 * Declares the hook through which the component fills ButlerWebFragment's injected fields.
 */
package com.lannezo.appetito.ui.butler;

public interface ButlerWebFragment_GeneratedInjector {
  void injectButlerWebFragment(ButlerWebFragment butlerWebFragment);
}
