/*
 * Creates SearchProductAdapter instances for Dagger. get resolves the stored Context provider each
 * time and forwards the result to newInstance, which constructs a new adapter, so repeated calls
 * never share one.
 */
package com.lannezo.appetito.ui.search.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchProductAdapter_Factory implements Factory<SearchProductAdapter> {
  private final Provider<Context> contextProvider;

  public SearchProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchProductAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SearchProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new SearchProductAdapter_Factory(contextProvider);
  }

  /**
   * Static constructor wrapper taking a ready Context, so no provider is needed.
   */
  public static SearchProductAdapter newInstance(Context context) {
    return new SearchProductAdapter(context);
  }
}
