/*
 * Builds CartSectionAdapter instances for injection by fetching a Context from the held provider
 * whenever get() runs; create() only wraps a provider, and newInstance() builds from a Context the
 * caller supplies.
 */
package com.lannezo.appetito.ui.cart.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartSectionAdapter_Factory implements Factory<CartSectionAdapter> {
  private final Provider<Context> contextProvider;

  public CartSectionAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartSectionAdapter get() {
    // A new adapter comes back on each call, and the Context is read at that moment.
    return newInstance(contextProvider.get());
  }

  public static CartSectionAdapter_Factory create(Provider<Context> contextProvider) {
    return new CartSectionAdapter_Factory(contextProvider);
  }

  public static CartSectionAdapter newInstance(Context context) {
    return new CartSectionAdapter(context);
  }
}
