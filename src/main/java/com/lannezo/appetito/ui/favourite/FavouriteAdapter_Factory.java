/*
 * Builds FavouriteAdapter objects for Dagger: get() pulls a Context from the stored provider on
 * each call and passes it to newInstance, which calls the constructor directly, while create wraps
 * a provider in a new factory.
 */
package com.lannezo.appetito.ui.favourite;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteAdapter_Factory implements Factory<FavouriteAdapter> {
  private final Provider<Context> contextProvider;

  public FavouriteAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static FavouriteAdapter_Factory create(Provider<Context> contextProvider) {
    return new FavouriteAdapter_Factory(contextProvider);
  }

  public static FavouriteAdapter newInstance(Context context) {
    return new FavouriteAdapter(context);
  }
}
