/*
 * Fills the progressDialog field of a ValidateLocationActivity from the held Dialog provider:
 * injectMembers asks the provider for a Dialog on each call and passes it to the static setter,
 * which can also be called on its own.
 */
package com.lannezo.appetito.ui.validate_location;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ValidateLocationActivity_MembersInjector implements MembersInjector<ValidateLocationActivity> {
  private final Provider<Dialog> progressDialogProvider;

  public ValidateLocationActivity_MembersInjector(Provider<Dialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<ValidateLocationActivity> create(
      Provider<Dialog> progressDialogProvider) {
    return new ValidateLocationActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(ValidateLocationActivity instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  /**
   * Writes the field directly, so progressDialog must not be private in ValidateLocationActivity.
   */
  public static void injectProgressDialog(ValidateLocationActivity instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
