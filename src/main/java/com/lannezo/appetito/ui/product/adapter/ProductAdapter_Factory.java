/*
 * Builds ProductAdapter objects for Dagger from a Context provider stored at construction. Every
 * get call reads the provider and constructs a fresh adapter through newInstance, which callers
 * may also use directly with a Context.
 */
package com.lannezo.appetito.ui.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductAdapter_Factory implements Factory<ProductAdapter> {
  private final Provider<Context> contextProvider;

  public ProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new ProductAdapter_Factory(contextProvider);
  }

  public static ProductAdapter newInstance(Context context) {
    return new ProductAdapter(context);
  }
}
