/*
 * Builds UserPromoAdapter instances from a Context provider. get() fetches a Context on every call
 * and passes it to newInstance, so each call yields a separate adapter.
 */
package com.lannezo.appetito.ui.checkout.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPromoAdapter_Factory implements Factory<UserPromoAdapter> {
  private final Provider<Context> contextProvider;

  public UserPromoAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPromoAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static UserPromoAdapter_Factory create(Provider<Context> contextProvider) {
    return new UserPromoAdapter_Factory(contextProvider);
  }

  // Constructs the adapter directly from a Context already at hand, skipping the provider.
  public static UserPromoAdapter newInstance(Context context) {
    return new UserPromoAdapter(context);
  }
}
