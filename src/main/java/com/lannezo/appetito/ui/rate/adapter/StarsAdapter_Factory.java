/*
 * Supplies StarsAdapter objects to Dagger: get looks up a Context through the stored provider each
 * time and forwards it to newInstance, which always constructs a new adapter.
 */
package com.lannezo.appetito.ui.rate.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsAdapter_Factory implements Factory<StarsAdapter> {
  private final Provider<Context> contextProvider;

  public StarsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StarsAdapter get() {
    // No adapter is cached, so two calls give two objects.
    return newInstance(contextProvider.get());
  }

  public static StarsAdapter_Factory create(Provider<Context> contextProvider) {
    return new StarsAdapter_Factory(contextProvider);
  }

  public static StarsAdapter newInstance(Context context) {
    return new StarsAdapter(context);
  }
}
