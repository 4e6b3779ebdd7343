/*
 * Builds CategoryFilterAdapter instances for Dagger. get() takes a Context from the stored
 * provider each time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.filter.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFilterAdapter_Factory implements Factory<CategoryFilterAdapter> {
  private final Provider<Context> contextProvider;

  public CategoryFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryFilterAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CategoryFilterAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoryFilterAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a Context the caller already holds, without using a provider.
   */
  public static CategoryFilterAdapter newInstance(Context context) {
    return new CategoryFilterAdapter(context);
  }
}
