/*
 * Builds DeliveryTimeAdapter instances from a Context provider. get() fetches a Context each time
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
public final class DeliveryTimeAdapter_Factory implements Factory<DeliveryTimeAdapter> {
  private final Provider<Context> contextProvider;

  public DeliveryTimeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeliveryTimeAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static DeliveryTimeAdapter_Factory create(Provider<Context> contextProvider) {
    return new DeliveryTimeAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static DeliveryTimeAdapter newInstance(Context context) {
    return new DeliveryTimeAdapter(context);
  }
}
