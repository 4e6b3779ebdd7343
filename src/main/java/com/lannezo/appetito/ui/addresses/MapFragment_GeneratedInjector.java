/*
 * Declares the method Hilt calls to inject fields into a MapFragment.
 */
package com.lannezo.appetito.ui.addresses;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
