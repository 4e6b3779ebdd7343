/*
 * Produces PointExpiredAdapter objects for Dagger from a stored Provider of Context, which is read
 * once per get call rather than when the factory is built.
 */
package com.lannezo.appetito.ui.points.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExpiredAdapter_Factory implements Factory<PointExpiredAdapter> {
  private final Provider<Context> contextProvider;

  public PointExpiredAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointExpiredAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PointExpiredAdapter_Factory create(Provider<Context> contextProvider) {
    return new PointExpiredAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from an already resolved Context, without going through the
   * provider.
   */
  public static PointExpiredAdapter newInstance(Context context) {
    return new PointExpiredAdapter(context);
  }
}
