/*
 * Builds ActiveGroupsAdapter instances for Dagger. get() takes a Context from the stored provider
 * each time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.group.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveGroupsAdapter_Factory implements Factory<ActiveGroupsAdapter> {
  private final Provider<Context> contextProvider;

  public ActiveGroupsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ActiveGroupsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static ActiveGroupsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ActiveGroupsAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without going through a provider.
   */
  public static ActiveGroupsAdapter newInstance(Context context) {
    return new ActiveGroupsAdapter(context);
  }
}
