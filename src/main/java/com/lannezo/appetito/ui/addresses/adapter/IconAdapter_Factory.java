/*
 * Builds IconAdapter instances for injection by pulling a Context from the held provider each time
 * get() runs; create() only wraps the provider, and newInstance() builds an adapter from a Context
 * the caller already has.
 */
package com.lannezo.appetito.ui.addresses.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IconAdapter_Factory implements Factory<IconAdapter> {
  private final Provider<Context> contextProvider;

  public IconAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconAdapter get() {
    // Each call makes a new adapter, and the Context is fetched now rather than when the factory
    // was built.
    return newInstance(contextProvider.get());
  }

  public static IconAdapter_Factory create(Provider<Context> contextProvider) {
    return new IconAdapter_Factory(contextProvider);
  }

  public static IconAdapter newInstance(Context context) {
    return new IconAdapter(context);
  }
}
