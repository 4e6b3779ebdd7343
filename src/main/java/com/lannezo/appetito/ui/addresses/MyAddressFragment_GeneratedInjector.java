/*
 * Declares the method Hilt calls to inject fields into a MyAddressFragment.
 */
package com.lannezo.appetito.ui.addresses;

public interface MyAddressFragment_GeneratedInjector {
  void injectMyAddressFragment(MyAddressFragment myAddressFragment);
}
