/*
 * Builds PaymentMethodAdapter instances from a Context provider. get() fetches a Context each time
 * and passes it to newInstance, so this factory itself never reuses an adapter between calls.
 */
package com.lannezo.appetito.ui.checkout.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodAdapter_Factory implements Factory<PaymentMethodAdapter> {
  private final Provider<Context> contextProvider;

  public PaymentMethodAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentMethodAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentMethodAdapter_Factory create(Provider<Context> contextProvider) {
    return new PaymentMethodAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static PaymentMethodAdapter newInstance(Context context) {
    return new PaymentMethodAdapter(context);
  }
}
