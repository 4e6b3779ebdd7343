/*
 * Declares the single method through which a component injects a MyOrderFragment.
 */
package com.lannezo.appetito.ui.myorder;

public interface MyOrderFragment_GeneratedInjector {
  void injectMyOrderFragment(MyOrderFragment myOrderFragment);
}
