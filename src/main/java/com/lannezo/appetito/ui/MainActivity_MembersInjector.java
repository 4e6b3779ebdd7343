/*
 * Fills a MainActivity's progressDialog and userLocalDataSource fields when Dagger injects the
 * activity's members. injectMembers takes one value from each provider and writes it through the
 * static helpers, which can also be called on their own to set a single field.
 */
package com.lannezo.appetito.ui;

import android.app.Dialog;

import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public MainActivity_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Dialog> progressDialogProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new MainActivity_MembersInjector(progressDialogProvider, userLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The dialog is set before the data source; each provider is asked once per injectMembers
    // call, so injecting again replaces both fields with fresh provider values.
    injectProgressDialog(instance, progressDialogProvider.get());
    injectUserLocalDataSource(instance, userLocalDataSourceProvider.get());
  }

  public static void injectProgressDialog(MainActivity instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectUserLocalDataSource(MainActivity instance,
      UserLocalDataSource userLocalDataSource) {
    // A direct field write; the field must be visible to this package for the assignment to
    // compile.
    instance.userLocalDataSource = userLocalDataSource;
  }
}
