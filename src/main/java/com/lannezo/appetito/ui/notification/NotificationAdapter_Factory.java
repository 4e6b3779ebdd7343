/*
 * Builds NotificationAdapter objects for Dagger. Each get call asks the held provider for a
 * Context and passes it to newInstance, which calls the adapter's constructor directly.
 */
package com.lannezo.appetito.ui.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationAdapter_Factory implements Factory<NotificationAdapter> {
  private final Provider<Context> contextProvider;

  public NotificationAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationAdapter get() {
    // A new adapter is built on every call, and the Context is fetched again each time.
    return newInstance(contextProvider.get());
  }

  public static NotificationAdapter_Factory create(Provider<Context> contextProvider) {
    return new NotificationAdapter_Factory(contextProvider);
  }

  public static NotificationAdapter newInstance(Context context) {
    return new NotificationAdapter(context);
  }
}
