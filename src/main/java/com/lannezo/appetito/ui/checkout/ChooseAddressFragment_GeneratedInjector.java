/*
 * Declares the method a component calls to inject fields into a ChooseAddressFragment.
 */
package com.lannezo.appetito.ui.checkout;

public interface ChooseAddressFragment_GeneratedInjector {
  void injectChooseAddressFragment(ChooseAddressFragment chooseAddressFragment);
}
