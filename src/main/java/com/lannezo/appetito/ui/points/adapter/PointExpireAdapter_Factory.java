/*
 * Supplies PointExpireAdapter objects to Dagger. create and the constructor only store a Context
 * provider, so nothing asks that provider for a Context until get runs.
 */
package com.lannezo.appetito.ui.points.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExpireAdapter_Factory implements Factory<PointExpireAdapter> {
  private final Provider<Context> contextProvider;

  public PointExpireAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointExpireAdapter get() {
    // Every call builds a separate adapter through newInstance, and the factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static PointExpireAdapter_Factory create(Provider<Context> contextProvider) {
    return new PointExpireAdapter_Factory(contextProvider);
  }

  public static PointExpireAdapter newInstance(Context context) {
    return new PointExpireAdapter(context);
  }
}
