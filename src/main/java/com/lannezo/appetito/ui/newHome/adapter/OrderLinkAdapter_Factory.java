/*
 * Creates OrderLinkAdapter instances from a held Context provider. create and the constructor only
 * store it, and get resolves it for newInstance.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderLinkAdapter_Factory implements Factory<OrderLinkAdapter> {
  private final Provider<Context> contextProvider;

  public OrderLinkAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderLinkAdapter get() {
    // Every call builds a new adapter, since newInstance invokes the constructor each time.
    return newInstance(contextProvider.get());
  }

  public static OrderLinkAdapter_Factory create(Provider<Context> contextProvider) {
    return new OrderLinkAdapter_Factory(contextProvider);
  }

  public static OrderLinkAdapter newInstance(Context context) {
    return new OrderLinkAdapter(context);
  }
}
