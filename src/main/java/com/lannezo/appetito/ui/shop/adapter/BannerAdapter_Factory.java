/*
 * Builds BannerAdapter instances for Dagger. get reads the Context provider on each call and
 * passes the Context to newInstance, so each call constructs its own adapter.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerAdapter_Factory implements Factory<BannerAdapter> {
  private final Provider<Context> contextProvider;

  public BannerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BannerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BannerAdapter_Factory create(Provider<Context> contextProvider) {
    return new BannerAdapter_Factory(contextProvider);
  }

  /**
   * Static helper that constructs the adapter from a given Context.
   */
  public static BannerAdapter newInstance(Context context) {
    return new BannerAdapter(context);
  }
}
