/*
 * Declares the method Hilt calls to inject fields into an EditAddressFragment.
 */
package com.lannezo.appetito.ui.addresses;

public interface EditAddressFragment_GeneratedInjector {
  void injectEditAddressFragment(EditAddressFragment editAddressFragment);
}
