/*
 * Declares the method a component uses to inject a BaseFragment's fields.
 */
package com.lannezo.appetito.ui;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
