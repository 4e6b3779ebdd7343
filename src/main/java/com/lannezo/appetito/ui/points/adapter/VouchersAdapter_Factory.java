/*
 * Gives Dagger a way to build VouchersAdapter: the constructor keeps a Provider of Context, and
 * get resolves it and passes the Context to newInstance.
 */
package com.lannezo.appetito.ui.points.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VouchersAdapter_Factory implements Factory<VouchersAdapter> {
  private final Provider<Context> contextProvider;

  public VouchersAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VouchersAdapter get() {
    // Nothing is cached here, so two get calls give two distinct adapters.
    return newInstance(contextProvider.get());
  }

  public static VouchersAdapter_Factory create(Provider<Context> contextProvider) {
    return new VouchersAdapter_Factory(contextProvider);
  }

  public static VouchersAdapter newInstance(Context context) {
    return new VouchersAdapter(context);
  }
}
