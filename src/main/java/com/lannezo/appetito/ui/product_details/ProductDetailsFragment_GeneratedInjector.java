/*
 * Declares the one method the dependency graph calls to inject a ProductDetailsFragment.
 */
package com.lannezo.appetito.ui.product_details;

public interface ProductDetailsFragment_GeneratedInjector {
  void injectProductDetailsFragment(ProductDetailsFragment productDetailsFragment);
}
