/*
 * Creates a FaqAdapter from a Context taken from the provider, and every get call builds a new
 * adapter. create wraps the provider, while newInstance takes a Context directly.
 */
package com.lannezo.appetito.ui.faqs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqAdapter_Factory implements Factory<FaqAdapter> {
  private final Provider<Context> contextProvider;

  public FaqAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaqAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FaqAdapter_Factory create(Provider<Context> contextProvider) {
    return new FaqAdapter_Factory(contextProvider);
  }

  public static FaqAdapter newInstance(Context context) {
    return new FaqAdapter(context);
  }
}
