/*
 * Creates SubCategoryAdapter instances for Dagger. Each get call resolves the held Context
 * provider and passes it to newInstance, so a new adapter is built every time.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryAdapter_Factory implements Factory<SubCategoryAdapter> {
  private final Provider<Context> contextProvider;

  public SubCategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubCategoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SubCategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new SubCategoryAdapter_Factory(contextProvider);
  }

  /**
   * Static helper that constructs the adapter without going through the provider.
   */
  public static SubCategoryAdapter newInstance(Context context) {
    return new SubCategoryAdapter(context);
  }
}
