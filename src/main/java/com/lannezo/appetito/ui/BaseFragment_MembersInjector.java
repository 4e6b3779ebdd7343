/*
 * Fills a BaseFragment's progressDialog field with a Dialog taken from a provider when Dagger
 * injects the fragment's members.
 */
package com.lannezo.appetito.ui;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Dialog> progressDialogProvider;

  public BaseFragment_MembersInjector(Provider<Dialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<BaseFragment> create(Provider<Dialog> progressDialogProvider) {
    return new BaseFragment_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(BaseFragment instance, Dialog progressDialog) {
    // The field is written directly, so it must be reachable from this package, and any dialog it
    // already held is replaced.
    instance.progressDialog = progressDialog;
  }
}
