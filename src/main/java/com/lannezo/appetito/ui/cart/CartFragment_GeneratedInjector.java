/*
 * Declares the hook through which the component fills CartFragment's injected fields.
 */
package com.lannezo.appetito.ui.cart;

public interface CartFragment_GeneratedInjector {
  void injectCartFragment(CartFragment cartFragment);
}
