/*
 * Declares the entry point that fills a FilterFragment's injected fields.
 */
package com.lannezo.appetito.ui.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
