/*
 * Creates CancelOrderAdapter instances from a Context provider. get fetches a Context on every
 * call and passes it to newInstance, so each call yields a new adapter.
 */
package com.lannezo.appetito.ui.myorder.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderAdapter_Factory implements Factory<CancelOrderAdapter> {
  private final Provider<Context> contextProvider;

  public CancelOrderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelOrderAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get runs.
   */
  public static CancelOrderAdapter_Factory create(Provider<Context> contextProvider) {
    return new CancelOrderAdapter_Factory(contextProvider);
  }

  public static CancelOrderAdapter newInstance(Context context) {
    return new CancelOrderAdapter(context);
  }
}
