/*
 * Declares the one method the dependency graph calls to inject a FullViewActivity.
 */
package com.lannezo.appetito.ui.product_details;

public interface FullViewActivity_GeneratedInjector {
  void injectFullViewActivity(FullViewActivity fullViewActivity);
}
