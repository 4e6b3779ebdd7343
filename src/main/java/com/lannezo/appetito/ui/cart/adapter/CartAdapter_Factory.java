/*
 * Builds CartAdapter instances for injection, taking a Context from the stored provider on every
 * get(); create() wraps a provider and newInstance() uses a Context already at hand.
 */
package com.lannezo.appetito.ui.cart.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartAdapter_Factory implements Factory<CartAdapter> {
  private final Provider<Context> contextProvider;

  public CartAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartAdapter get() {
    // Returns a new adapter on each call, so callers do not share one instance through this
    // factory.
    return newInstance(contextProvider.get());
  }

  public static CartAdapter_Factory create(Provider<Context> contextProvider) {
    return new CartAdapter_Factory(contextProvider);
  }

  public static CartAdapter newInstance(Context context) {
    return new CartAdapter(context);
  }
}
