/*
 * Creates SubCatProductAdapter instances for Dagger. The constructor stores a Context provider,
 * and each get call asks it for a Context and passes that to newInstance, so this factory never
 * reuses an adapter between calls.
 */
package com.lannezo.appetito.ui.product.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCatProductAdapter_Factory implements Factory<SubCatProductAdapter> {
  private final Provider<Context> contextProvider;

  public SubCatProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubCatProductAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SubCatProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new SubCatProductAdapter_Factory(contextProvider);
  }

  public static SubCatProductAdapter newInstance(Context context) {
    return new SubCatProductAdapter(context);
  }
}
