/*
 * Creates InvoiceOrderAdapter instances from a Context provider. get fetches a Context on every
 * call and passes it to newInstance, so each call yields a new adapter.
 */
package com.lannezo.appetito.ui.myorder.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceOrderAdapter_Factory implements Factory<InvoiceOrderAdapter> {
  private final Provider<Context> contextProvider;

  public InvoiceOrderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoiceOrderAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get runs.
   */
  public static InvoiceOrderAdapter_Factory create(Provider<Context> contextProvider) {
    return new InvoiceOrderAdapter_Factory(contextProvider);
  }

  public static InvoiceOrderAdapter newInstance(Context context) {
    return new InvoiceOrderAdapter(context);
  }
}
