/*
 * Produces NewHomeBannerAdapter objects: get asks the stored Context provider for a context and
 * forwards it to newInstance, which calls the constructor.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomeBannerAdapter_Factory implements Factory<NewHomeBannerAdapter> {
  private final Provider<Context> contextProvider;

  public NewHomeBannerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewHomeBannerAdapter get() {
    // The provider is queried on every call, so each adapter gets whatever Context it returns at
    // that moment.
    return newInstance(contextProvider.get());
  }

  public static NewHomeBannerAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewHomeBannerAdapter_Factory(contextProvider);
  }

  public static NewHomeBannerAdapter newInstance(Context context) {
    return new NewHomeBannerAdapter(context);
  }
}
