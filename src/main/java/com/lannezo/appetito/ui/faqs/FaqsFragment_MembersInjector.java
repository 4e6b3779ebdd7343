/*
 * Fills a FaqsFragment's injected fields from two providers. The progress Dialog is set through
 * BaseFragment_MembersInjector and the FaqAdapter is written straight into faqAdapter. Each
 * injectMembers call takes one fresh value from each provider.
 */
package com.lannezo.appetito.ui.faqs;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaqsFragment_MembersInjector implements MembersInjector<FaqsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<FaqAdapter> faqAdapterProvider;

  public FaqsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<FaqAdapter> faqAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.faqAdapterProvider = faqAdapterProvider;
  }

  public static MembersInjector<FaqsFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<FaqAdapter> faqAdapterProvider) {
    return new FaqsFragment_MembersInjector(progressDialogProvider, faqAdapterProvider);
  }

  @Override
  public void injectMembers(FaqsFragment instance) {
    // The dialog field from the base fragment is set first, then the fragment's own adapter field.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectFaqAdapter(instance, faqAdapterProvider.get());
  }

  /**
   * The field is assigned directly, so faqAdapter cannot be private and must stay visible within
   * this package.
   */
  public static void injectFaqAdapter(FaqsFragment instance, FaqAdapter faqAdapter) {
    instance.faqAdapter = faqAdapter;
  }
}
