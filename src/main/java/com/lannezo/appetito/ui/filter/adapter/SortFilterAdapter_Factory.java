/*
 * Builds SortFilterAdapter instances for Dagger. get() takes a Context from the stored provider
 * each time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.filter.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SortFilterAdapter_Factory implements Factory<SortFilterAdapter> {
  private final Provider<Context> contextProvider;

  public SortFilterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SortFilterAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SortFilterAdapter_Factory create(Provider<Context> contextProvider) {
    return new SortFilterAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without going through a provider.
   */
  public static SortFilterAdapter newInstance(Context context) {
    return new SortFilterAdapter(context);
  }
}
