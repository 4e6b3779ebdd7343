/*
 * Fills the progressDialog field of an UpdateActivity from the held Dialog provider: injectMembers
 * asks the provider for a Dialog on each call and hands it to the static setter, which writes the
 * field directly and can also be called on its own.
 */
package com.lannezo.appetito.ui.update;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<Dialog> progressDialogProvider;

  public UpdateActivity_MembersInjector(Provider<Dialog> progressDialogProvider) {
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<UpdateActivity> create(Provider<Dialog> progressDialogProvider) {
    return new UpdateActivity_MembersInjector(progressDialogProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectProgressDialog(UpdateActivity instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
