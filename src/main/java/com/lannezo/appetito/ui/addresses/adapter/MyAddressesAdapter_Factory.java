/*
 * Builds MyAddressesAdapter instances for injection by asking the stored Context provider for a
 * Context on every get() call; create() only captures the provider, while newInstance() constructs
 * an adapter directly from a Context already in hand.
 */
package com.lannezo.appetito.ui.addresses.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressesAdapter_Factory implements Factory<MyAddressesAdapter> {
  private final Provider<Context> contextProvider;

  public MyAddressesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyAddressesAdapter get() {
    // A new adapter comes back on every call, so callers do not share one instance through this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static MyAddressesAdapter_Factory create(Provider<Context> contextProvider) {
    return new MyAddressesAdapter_Factory(contextProvider);
  }

  public static MyAddressesAdapter newInstance(Context context) {
    return new MyAddressesAdapter(context);
  }
}
