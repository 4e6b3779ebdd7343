/*
 * Creates RedeemAdapter instances on demand for Dagger, resolving the stored Context provider anew
 * inside every get call.
 */
package com.lannezo.appetito.ui.points.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemAdapter_Factory implements Factory<RedeemAdapter> {
  private final Provider<Context> contextProvider;

  public RedeemAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RedeemAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static RedeemAdapter_Factory create(Provider<Context> contextProvider) {
    return new RedeemAdapter_Factory(contextProvider);
  }

  /**
   * Shared construction step: get and any direct caller both end here, so a new RedeemAdapter
   * comes back each time.
   */
  public static RedeemAdapter newInstance(Context context) {
    return new RedeemAdapter(context);
  }
}
