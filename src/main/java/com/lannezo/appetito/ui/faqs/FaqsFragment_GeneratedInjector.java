/*
 * Declares the single hook through which a FaqsFragment instance receives its injected members.
 */
package com.lannezo.appetito.ui.faqs;

public interface FaqsFragment_GeneratedInjector {
  void injectFaqsFragment(FaqsFragment faqsFragment);
}
