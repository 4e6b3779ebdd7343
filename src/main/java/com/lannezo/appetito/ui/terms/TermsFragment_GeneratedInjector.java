/*
 * Declares the method a dependency component calls to fill the injectable fields of a
 * TermsFragment.
 */
package com.lannezo.appetito.ui.terms;

public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment TermsFragment);
}
