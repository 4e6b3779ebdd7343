/*
 * Creates MyOrderAdapter instances from a Context provider. get fetches a Context on every call
 * and passes it to newInstance, so each call yields a new adapter.
 */
package com.lannezo.appetito.ui.myorder.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderAdapter_Factory implements Factory<MyOrderAdapter> {
  private final Provider<Context> contextProvider;

  public MyOrderAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyOrderAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get runs.
   */
  public static MyOrderAdapter_Factory create(Provider<Context> contextProvider) {
    return new MyOrderAdapter_Factory(contextProvider);
  }

  public static MyOrderAdapter newInstance(Context context) {
    return new MyOrderAdapter(context);
  }
}
