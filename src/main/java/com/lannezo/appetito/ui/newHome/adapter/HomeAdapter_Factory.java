/*
 * Creates HomeAdapter instances from a stored Context provider; get resolves the context and
 * passes it to newInstance.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
  private final Provider<Context> contextProvider;

  public HomeAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeAdapter get() {
    // Each call yields a distinct adapter, as newInstance always invokes the constructor.
    return newInstance(contextProvider.get());
  }

  public static HomeAdapter_Factory create(Provider<Context> contextProvider) {
    return new HomeAdapter_Factory(contextProvider);
  }

  public static HomeAdapter newInstance(Context context) {
    return new HomeAdapter(context);
  }
}
