/*
 * Declares the method a component calls to inject fields into a TrackOrderFragment.
 */
package com.lannezo.appetito.ui.checkout;

public interface TrackOrderFragment_GeneratedInjector {
  void injectTrackOrderFragment(TrackOrderFragment trackOrderFragment);
}
