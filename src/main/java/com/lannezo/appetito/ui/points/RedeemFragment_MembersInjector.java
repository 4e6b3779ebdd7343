/*
 * Fills the injected fields of a RedeemFragment. injectMembers takes a Dialog and a RedeemAdapter
 * from its providers. It sets the dialog through the base fragment's injector and the adapter
 * through injectRedeemAdapter.
 */
package com.lannezo.appetito.ui.points;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.points.adapter.RedeemAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemFragment_MembersInjector implements MembersInjector<RedeemFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<RedeemAdapter> redeemAdapterProvider;

  public RedeemFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<RedeemAdapter> redeemAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.redeemAdapterProvider = redeemAdapterProvider;
  }

  public static MembersInjector<RedeemFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<RedeemAdapter> redeemAdapterProvider) {
    return new RedeemFragment_MembersInjector(progressDialogProvider, redeemAdapterProvider);
  }

  @Override
  public void injectMembers(RedeemFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // The adapter is set after the base-class dialog. Both providers are asked on every injection.
    injectRedeemAdapter(instance, redeemAdapterProvider.get());
  }

  public static void injectRedeemAdapter(RedeemFragment instance, RedeemAdapter redeemAdapter) {
    // Direct field write, so the field must be visible within this package; the value is stored as
    // given.
    instance.redeemAdapter = redeemAdapter;
  }
}
