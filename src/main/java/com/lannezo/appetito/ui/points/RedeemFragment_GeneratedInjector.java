/*
 * Interface that a Dagger component implements to fill the injected fields of a RedeemFragment.
 */
package com.lannezo.appetito.ui.points;

public interface RedeemFragment_GeneratedInjector {
  void injectRedeemFragment(RedeemFragment redeemFragment);
}
