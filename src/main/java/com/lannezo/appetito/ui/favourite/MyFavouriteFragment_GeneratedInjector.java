/*
 * Declares the entry point that fills a MyFavouriteFragment's injected fields.
 */
package com.lannezo.appetito.ui.favourite;

public interface MyFavouriteFragment_GeneratedInjector {
  void injectMyFavouriteFragment(MyFavouriteFragment myFavouriteFragment);
}
