/*
 * Supplies DetailsBannerAdapter objects to Dagger: each get call resolves a Context through the
 * stored provider and hands it to newInstance, which always constructs a new adapter rather than
 * returning a cached one.
 */
package com.lannezo.appetito.ui.product_details.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsBannerAdapter_Factory implements Factory<DetailsBannerAdapter> {
  private final Provider<Context> contextProvider;

  public DetailsBannerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DetailsBannerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DetailsBannerAdapter_Factory create(Provider<Context> contextProvider) {
    return new DetailsBannerAdapter_Factory(contextProvider);
  }

  /**
   * Lets callers build an adapter directly from a Context they already hold.
   */
  public static DetailsBannerAdapter newInstance(Context context) {
    return new DetailsBannerAdapter(context);
  }
}
