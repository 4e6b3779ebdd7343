/*
 * Builds BrandFilterAdapter instances for Dagger. get() takes a Context from the stored provider
 * each time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.filter.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandFilterAdapter_Factory implements Factory<BrandFilterAdapter> {
  private final Provider<Context> contextProvider;

  public BrandFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrandFilterAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BrandFilterAdapter_Factory create(Provider<Context> contextProvider) {
    return new BrandFilterAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without going through a provider.
   */
  public static BrandFilterAdapter newInstance(Context context) {
    return new BrandFilterAdapter(context);
  }
}
