/*
 * Dagger factory for PointLevelsAdapter that holds only a Provider of Context. The Context is
 * fetched lazily in get and passed to the adapter constructor.
 */
package com.lannezo.appetito.ui.points.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointLevelsAdapter_Factory implements Factory<PointLevelsAdapter> {
  private final Provider<Context> contextProvider;

  public PointLevelsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PointLevelsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static PointLevelsAdapter_Factory create(Provider<Context> contextProvider) {
    return new PointLevelsAdapter_Factory(contextProvider);
  }

  /**
   * get also ends here, and every call produces a new adapter.
   */
  public static PointLevelsAdapter newInstance(Context context) {
    return new PointLevelsAdapter(context);
  }
}
