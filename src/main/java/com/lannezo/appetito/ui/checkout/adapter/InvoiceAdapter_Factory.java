/*
 * Builds InvoiceAdapter instances from a Context provider. get() asks the provider for a Context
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
public final class InvoiceAdapter_Factory implements Factory<InvoiceAdapter> {
  private final Provider<Context> contextProvider;

  public InvoiceAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static InvoiceAdapter_Factory create(Provider<Context> contextProvider) {
    return new InvoiceAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static InvoiceAdapter newInstance(Context context) {
    return new InvoiceAdapter(context);
  }
}
