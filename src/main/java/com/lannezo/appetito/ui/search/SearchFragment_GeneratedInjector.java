/*
 * Declares the hook through which a SearchFragment receives its injected members.
 */
package com.lannezo.appetito.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
