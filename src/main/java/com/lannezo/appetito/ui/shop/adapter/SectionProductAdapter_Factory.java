/*
 * Supplies SectionProductAdapter objects to Dagger. get asks the Context provider on every call
 * and hands the result to newInstance, so each call yields a fresh adapter instead of a shared
 * one.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionProductAdapter_Factory implements Factory<SectionProductAdapter> {
  private final Provider<Context> contextProvider;

  public SectionProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SectionProductAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SectionProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new SectionProductAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter directly from a Context already in hand.
   */
  public static SectionProductAdapter newInstance(Context context) {
    return new SectionProductAdapter(context);
  }
}
