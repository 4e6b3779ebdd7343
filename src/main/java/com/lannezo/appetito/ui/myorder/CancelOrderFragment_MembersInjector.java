/*
 * Fills the injectable fields of a CancelOrderFragment from two providers held since construction.
 * Each injectMembers call asks both providers for a value, setting the progress dialog through the
 * base fragment's injector first and then the cancel-order adapter. Whether a fragment gets a
 * fresh or a shared object therefore depends on each provider's own scope.
 */
package com.lannezo.appetito.ui.myorder;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.adapter.CancelOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelOrderFragment_MembersInjector implements MembersInjector<CancelOrderFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CancelOrderAdapter> cancelOrderAdapterProvider;

  public CancelOrderFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CancelOrderAdapter> cancelOrderAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.cancelOrderAdapterProvider = cancelOrderAdapterProvider;
  }

  public static MembersInjector<CancelOrderFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<CancelOrderAdapter> cancelOrderAdapterProvider) {
    return new CancelOrderFragment_MembersInjector(progressDialogProvider, cancelOrderAdapterProvider);
  }

  @Override
  public void injectMembers(CancelOrderFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectCancelOrderAdapter(instance, cancelOrderAdapterProvider.get());
  }

  public static void injectCancelOrderAdapter(CancelOrderFragment instance,
      CancelOrderAdapter cancelOrderAdapter) {
    // Assigns the field directly, so the field must be non-private and reachable from this
    // package.
    instance.cancelOrderAdapter = cancelOrderAdapter;
  }
}
