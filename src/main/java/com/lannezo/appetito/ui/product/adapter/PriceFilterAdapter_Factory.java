/*
 * Supplies PriceFilterAdapter instances to Dagger, each built from a Context taken from the stored
 * provider. get makes a new adapter on every call. The static create and newInstance let callers
 * build the factory or an adapter directly.
 */
package com.lannezo.appetito.ui.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriceFilterAdapter_Factory implements Factory<PriceFilterAdapter> {
  private final Provider<Context> contextProvider;

  public PriceFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PriceFilterAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PriceFilterAdapter_Factory create(Provider<Context> contextProvider) {
    return new PriceFilterAdapter_Factory(contextProvider);
  }

  public static PriceFilterAdapter newInstance(Context context) {
    return new PriceFilterAdapter(context);
  }
}
