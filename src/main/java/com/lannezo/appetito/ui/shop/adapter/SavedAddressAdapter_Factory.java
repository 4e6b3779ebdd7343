/*
 * Creates SavedAddressAdapter instances for Dagger. get resolves the stored Context provider each
 * time and forwards it to newInstance, so repeated calls return distinct adapters.
 */
package com.lannezo.appetito.ui.shop.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedAddressAdapter_Factory implements Factory<SavedAddressAdapter> {
  private final Provider<Context> contextProvider;

  public SavedAddressAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SavedAddressAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static SavedAddressAdapter_Factory create(Provider<Context> contextProvider) {
    return new SavedAddressAdapter_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider and builds the adapter from the given Context.
   */
  public static SavedAddressAdapter newInstance(Context context) {
    return new SavedAddressAdapter(context);
  }
}
