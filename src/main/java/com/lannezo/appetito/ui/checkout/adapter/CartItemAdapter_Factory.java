/*
 * Builds CartItemAdapter instances from a Context provider. get() asks the provider for a Context
 * on every call and passes it to newInstance, so each call yields a new adapter.
 */
package com.lannezo.appetito.ui.checkout.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartItemAdapter_Factory implements Factory<CartItemAdapter> {
  private final Provider<Context> contextProvider;

  public CartItemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CartItemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CartItemAdapter_Factory create(Provider<Context> contextProvider) {
    return new CartItemAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static CartItemAdapter newInstance(Context context) {
    return new CartItemAdapter(context);
  }
}
