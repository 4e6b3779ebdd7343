package com.lannezo.appetito.ui.shop;

/**
 * Declares the single method a Dagger component exposes to inject a ShopFragment.
 */
public interface ShopFragment_GeneratedInjector {
  void injectShopFragment(ShopFragment shopFragment);
}
