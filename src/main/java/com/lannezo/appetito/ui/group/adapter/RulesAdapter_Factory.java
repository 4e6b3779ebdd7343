/*
 * Builds RulesAdapter instances for Dagger. get() takes a Context from the stored provider each
 * time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.group.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RulesAdapter_Factory implements Factory<RulesAdapter> {
  private final Provider<Context> contextProvider;

  public RulesAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RulesAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static RulesAdapter_Factory create(Provider<Context> contextProvider) {
    return new RulesAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without a provider.
   */
  public static RulesAdapter newInstance(Context context) {
    return new RulesAdapter(context);
  }
}
