/*
 * Creates OrderStepsAdapter instances from a Context provider. get fetches a Context on every call
 * and passes it to newInstance, so each call yields a new adapter.
 */
package com.lannezo.appetito.ui.myorder.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderStepsAdapter_Factory implements Factory<OrderStepsAdapter> {
  private final Provider<Context> contextProvider;

  public OrderStepsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderStepsAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider; no Context is requested until get runs.
   */
  public static OrderStepsAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderStepsAdapter_Factory(contextProvider);
  }

  public static OrderStepsAdapter newInstance(Context context) {
    return new OrderStepsAdapter(context);
  }
}
