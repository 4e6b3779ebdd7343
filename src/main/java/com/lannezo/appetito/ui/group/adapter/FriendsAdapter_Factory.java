/*
 * Builds FriendsAdapter instances for Dagger. get() takes a Context from the stored provider each
 * time it runs and passes it to newInstance, so every call returns a new adapter.
 */
package com.lannezo.appetito.ui.group.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendsAdapter_Factory implements Factory<FriendsAdapter> {
  private final Provider<Context> contextProvider;

  public FriendsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendsAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FriendsAdapter_Factory create(Provider<Context> contextProvider) {
    return new FriendsAdapter_Factory(contextProvider);
  }

  /**
   * Builds the adapter from a Context the caller already holds, without a provider.
   */
  public static FriendsAdapter newInstance(Context context) {
    return new FriendsAdapter(context);
  }
}
