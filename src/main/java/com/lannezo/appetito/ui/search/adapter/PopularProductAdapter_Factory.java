/*
 * Builds PopularProductAdapter instances for Dagger. get takes a Context from the held provider on
 * every call and passes it to newInstance, so each call yields a separate adapter.
 */
package com.lannezo.appetito.ui.search.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PopularProductAdapter_Factory implements Factory<PopularProductAdapter> {
  private final Provider<Context> contextProvider;

  public PopularProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PopularProductAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PopularProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new PopularProductAdapter_Factory(contextProvider);
  }

  /**
   * Static path that builds the adapter from a Context already in hand, without touching any
   * provider.
   */
  public static PopularProductAdapter newInstance(Context context) {
    return new PopularProductAdapter(context);
  }
}
