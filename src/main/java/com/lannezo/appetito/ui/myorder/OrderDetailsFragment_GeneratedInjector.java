/*
 * Declares the single method through which a component injects an OrderDetailsFragment.
 */
package com.lannezo.appetito.ui.myorder;

public interface OrderDetailsFragment_GeneratedInjector {
  void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment);
}
