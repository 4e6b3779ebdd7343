/*
 * Declares the one method the dependency graph calls to inject a ProductFragment.
 */
package com.lannezo.appetito.ui.product;

public interface ProductFragment_GeneratedInjector {
  void injectProductFragment(ProductFragment productFragment);
}
