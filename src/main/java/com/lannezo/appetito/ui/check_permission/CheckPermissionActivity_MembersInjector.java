/*
 * Fills the progress dialog field of a CheckPermissionActivity from a Dagger Provider.
 * injectMembers asks the provider for a Dialog on each call and hands it to the static setter.
 */
package com.lannezo.appetito.ui.check_permission;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckPermissionActivity_MembersInjector implements MembersInjector<CheckPermissionActivity> {
  private final Provider<Dialog> progressDialogProvider;

  public CheckPermissionActivity_MembersInjector(Provider<Dialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<CheckPermissionActivity> create(
      Provider<Dialog> progressDialogProvider) {
    return new CheckPermissionActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(CheckPermissionActivity instance) {
    // A new get() call happens on every injection, so whether repeated injections share one Dialog
    // depends on how the provider is bound.
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  // Public and static so the field can be set without a provider; it writes the field as given,
  // null included.
  public static void injectProgressDialog(CheckPermissionActivity instance,
      Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
