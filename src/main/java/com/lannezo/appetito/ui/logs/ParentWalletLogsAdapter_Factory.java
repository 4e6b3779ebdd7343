/*
 * Creates ParentWalletLogsAdapter instances from a provided Context. The constructor or create
 * stores the provider. Each get call asks it for a Context and passes that to newInstance, which
 * calls the adapter's constructor. WalletLogsFragment_MembersInjector takes a provider of this
 * adapter type.
 */
package com.lannezo.appetito.ui.logs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentWalletLogsAdapter_Factory implements Factory<ParentWalletLogsAdapter> {
  private final Provider<Context> contextProvider;

  public ParentWalletLogsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ParentWalletLogsAdapter get() {
    // The Context is fetched at each get, so every adapter receives whatever the provider returns
    // at that moment.
    return newInstance(contextProvider.get());
  }

  public static ParentWalletLogsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ParentWalletLogsAdapter_Factory(contextProvider);
  }

  public static ParentWalletLogsAdapter newInstance(Context context) {
    return new ParentWalletLogsAdapter(context);
  }
}
