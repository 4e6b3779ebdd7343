/*
 * Fills the injectable fields of a WalletLogsFragment. injectMembers first sets the progress
 * dialog through BaseFragment_MembersInjector. It then assigns a ParentWalletLogsAdapter to the
 * fragment's logsAdapter field. Both providers are asked again on every injection.
 */
package com.lannezo.appetito.ui.logs;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletLogsFragment_MembersInjector implements MembersInjector<WalletLogsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  /**
   * Supplies the parent adapter type, not WalletLogsAdapter, because the fragment's field holds a
   * ParentWalletLogsAdapter.
   */
  private final Provider<ParentWalletLogsAdapter> logsAdapterProvider;

  public WalletLogsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<ParentWalletLogsAdapter> logsAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.logsAdapterProvider = logsAdapterProvider;
  }

  public static MembersInjector<WalletLogsFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<ParentWalletLogsAdapter> logsAdapterProvider) {
    return new WalletLogsFragment_MembersInjector(progressDialogProvider, logsAdapterProvider);
  }

  @Override
  public void injectMembers(WalletLogsFragment instance) {
    // The base-class field is set before the subclass field, and each provider is called exactly
    // once per injectMembers.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectLogsAdapter(instance, logsAdapterProvider.get());
  }

  public static void injectLogsAdapter(WalletLogsFragment instance,
      ParentWalletLogsAdapter logsAdapter) {
    // A direct field write, so logsAdapter must stay non-private and visible within this package.
    instance.logsAdapter = logsAdapter;
  }
}
