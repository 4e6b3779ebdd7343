/*
 * Supplies BundleItemAdapter objects to Dagger: get asks the held Context provider for a Context
 * on each call and passes it to newInstance, so every get returns a newly constructed adapter.
 */
package com.lannezo.appetito.ui.product_details.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BundleItemAdapter_Factory implements Factory<BundleItemAdapter> {
  private final Provider<Context> contextProvider;

  public BundleItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BundleItemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static BundleItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new BundleItemAdapter_Factory(contextProvider);
  }

  /**
   * Usable without a factory when a Context is already at hand.
   */
  public static BundleItemAdapter newInstance(Context context) {
    return new BundleItemAdapter(context);
  }
}
