/*
 * Fills the injected fields of a PointsFragment. injectMembers takes a Dialog and a
 * VouchersAdapter from its providers. It sets the dialog through the base fragment's injector and
 * the adapter through injectVouchersAdapter.
 */
package com.lannezo.appetito.ui.points;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.points.adapter.VouchersAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsFragment_MembersInjector implements MembersInjector<PointsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<VouchersAdapter> vouchersAdapterProvider;

  public PointsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<VouchersAdapter> vouchersAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.vouchersAdapterProvider = vouchersAdapterProvider;
  }

  public static MembersInjector<PointsFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<VouchersAdapter> vouchersAdapterProvider) {
    return new PointsFragment_MembersInjector(progressDialogProvider, vouchersAdapterProvider);
  }

  @Override
  public void injectMembers(PointsFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // The adapter is set after the dialog. Both providers are asked on every injection, so a
    // second injection of the same fragment replaces both fields.
    injectVouchersAdapter(instance, vouchersAdapterProvider.get());
  }

  public static void injectVouchersAdapter(PointsFragment instance,
      VouchersAdapter vouchersAdapter) {
    // Plain field write, which needs package access to the fragment's field.
    instance.vouchersAdapter = vouchersAdapter;
  }
}
