/*
 * Declares the method Hilt calls to inject fields into an AddAddressFragment.
 */
package com.lannezo.appetito.ui.addresses;

public interface AddAddressFragment_GeneratedInjector {
  void injectAddAddressFragment(AddAddressFragment addAddressFragment);
}
