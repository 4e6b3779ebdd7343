/*
 * Fills the injected fields of a NotificationFragment. injectMembers reads a Dialog and a
 * NotificationAdapter from its providers and writes them onto the instance. The dialog goes
 * through the base fragment's injector and the adapter through the static helper here.
 */
package com.lannezo.appetito.ui.notification;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<NotificationAdapter> notificationAdapterProvider;

  public NotificationFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<NotificationAdapter> notificationAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.notificationAdapterProvider = notificationAdapterProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<NotificationAdapter> notificationAdapterProvider) {
    return new NotificationFragment_MembersInjector(progressDialogProvider, notificationAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The base-class dialog field is set before this fragment's own adapter field. Each provider
    // is asked once per injection, so injecting the same fragment twice replaces both fields.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectNotificationAdapter(instance, notificationAdapterProvider.get());
  }

  public static void injectNotificationAdapter(NotificationFragment instance,
      NotificationAdapter notificationAdapter) {
    // Direct field write, so the field must be visible to this class within the package; the value
    // is stored as given, with no null check.
    instance.notificationAdapter = notificationAdapter;
  }
}
