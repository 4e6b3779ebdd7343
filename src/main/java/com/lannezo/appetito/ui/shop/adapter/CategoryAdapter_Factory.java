/*
 * Supplies CategoryAdapter objects to Dagger. Every get call asks the held Context provider again
 * and builds a new adapter through newInstance, with no caching here.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryAdapter_Factory implements Factory<CategoryAdapter> {
  private final Provider<Context> contextProvider;

  public CategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoryAdapter_Factory(contextProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold a Context.
   */
  public static CategoryAdapter newInstance(Context context) {
    return new CategoryAdapter(context);
  }
}
