/*
 * Supplies RecentSearchAdapter objects to Dagger. Every get call reads the Context provider again
 * and constructs a new adapter through newInstance, so nothing is cached in this factory.
 */
package com.lannezo.appetito.ui.search.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentSearchAdapter_Factory implements Factory<RecentSearchAdapter> {
  private final Provider<Context> contextProvider;

  public RecentSearchAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RecentSearchAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static RecentSearchAdapter_Factory create(Provider<Context> contextProvider) {
    return new RecentSearchAdapter_Factory(contextProvider);
  }

  /**
   * Calls the adapter constructor directly; usable without a factory instance.
   */
  public static RecentSearchAdapter newInstance(Context context) {
    return new RecentSearchAdapter(context);
  }
}
