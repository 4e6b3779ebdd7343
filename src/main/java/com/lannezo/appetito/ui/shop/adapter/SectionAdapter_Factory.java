/*
 * Builds SectionAdapter instances for Dagger. Each get call fetches a Context from the provider
 * and constructs a new adapter through newInstance.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SectionAdapter_Factory implements Factory<SectionAdapter> {
  private final Provider<Context> contextProvider;

  public SectionAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SectionAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SectionAdapter_Factory create(Provider<Context> contextProvider) {
    return new SectionAdapter_Factory(contextProvider);
  }

  /**
   * Static constructor wrapper taking a ready Context, so no provider is needed.
   */
  public static SectionAdapter newInstance(Context context) {
    return new SectionAdapter(context);
  }
}
