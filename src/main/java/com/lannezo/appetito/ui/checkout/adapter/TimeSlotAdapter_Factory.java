/*
 * Builds TimeSlotAdapter instances from a Context provider. get() asks the provider for a Context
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
public final class TimeSlotAdapter_Factory implements Factory<TimeSlotAdapter> {
  private final Provider<Context> contextProvider;

  public TimeSlotAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeSlotAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TimeSlotAdapter_Factory create(Provider<Context> contextProvider) {
    return new TimeSlotAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static TimeSlotAdapter newInstance(Context context) {
    return new TimeSlotAdapter(context);
  }
}
