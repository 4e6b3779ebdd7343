/*
 * Builds SoldCartAdapter instances for injection, asking the stored provider for a Context on each
 * get() call; create() only captures the provider, and newInstance() constructs directly from a
 * given Context.
 */
package com.lannezo.appetito.ui.cart.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoldCartAdapter_Factory implements Factory<SoldCartAdapter> {
  private final Provider<Context> contextProvider;

  public SoldCartAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoldCartAdapter get() {
    // Every call yields a new adapter, so callers never share one instance through this factory.
    return newInstance(contextProvider.get());
  }

  public static SoldCartAdapter_Factory create(Provider<Context> contextProvider) {
    return new SoldCartAdapter_Factory(contextProvider);
  }

  public static SoldCartAdapter newInstance(Context context) {
    return new SoldCartAdapter(context);
  }
}
