/*
 * Creates WalletLogsAdapter instances from a provided Context. create or the constructor stores
 * the provider. Each get call asks it for a Context and hands that to newInstance, which calls the
 * adapter's constructor.
 */
package com.lannezo.appetito.ui.logs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletLogsAdapter_Factory implements Factory<WalletLogsAdapter> {
  private final Provider<Context> contextProvider;

  public WalletLogsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletLogsAdapter get() {
    // A Context is requested from the provider on every call, never cached in the factory.
    return newInstance(contextProvider.get());
  }

  public static WalletLogsAdapter_Factory create(Provider<Context> contextProvider) {
    return new WalletLogsAdapter_Factory(contextProvider);
  }

  public static WalletLogsAdapter newInstance(Context context) {
    return new WalletLogsAdapter(context);
  }
}
