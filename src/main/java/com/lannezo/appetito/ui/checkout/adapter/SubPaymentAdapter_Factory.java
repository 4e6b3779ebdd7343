/*
 * Builds SubPaymentAdapter instances from a Context provider. get() fetches a Context on every
 * call and passes it to newInstance, so each call yields a separate adapter.
 */
package com.lannezo.appetito.ui.checkout.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubPaymentAdapter_Factory implements Factory<SubPaymentAdapter> {
  private final Provider<Context> contextProvider;

  public SubPaymentAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SubPaymentAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SubPaymentAdapter_Factory create(Provider<Context> contextProvider) {
    return new SubPaymentAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static SubPaymentAdapter newInstance(Context context) {
    return new SubPaymentAdapter(context);
  }
}
