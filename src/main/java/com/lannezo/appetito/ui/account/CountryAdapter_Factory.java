/*
 * Supplies CountryAdapter objects. Each get() reads a Context from the stored provider and passes
 * it to the adapter's constructor through newInstance.
 */
package com.lannezo.appetito.ui.account;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CountryAdapter_Factory implements Factory<CountryAdapter> {
  private final Provider<Context> contextProvider;

  public CountryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryAdapter get() {
    // A new adapter is constructed on every call.
    return newInstance(contextProvider.get());
  }

  public static CountryAdapter_Factory create(Provider<Context> contextProvider) {
    return new CountryAdapter_Factory(contextProvider);
  }

  public static CountryAdapter newInstance(Context context) {
    return new CountryAdapter(context);
  }
}
