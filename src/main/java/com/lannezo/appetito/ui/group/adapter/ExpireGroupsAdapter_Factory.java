/*
 * Builds ExpireGroupsAdapter instances for Dagger. get() takes a Context from the stored provider
 * each time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.group.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpireGroupsAdapter_Factory implements Factory<ExpireGroupsAdapter> {
  private final Provider<Context> contextProvider;

  public ExpireGroupsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExpireGroupsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ExpireGroupsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ExpireGroupsAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without going through a provider.
   */
  public static ExpireGroupsAdapter newInstance(Context context) {
    return new ExpireGroupsAdapter(context);
  }
}
