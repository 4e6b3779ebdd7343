/*
 * Creates a CategoryFooterAdapter from a Context provider; get resolves the context and calls
 * newInstance, which runs the constructor.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFooterAdapter_Factory implements Factory<CategoryFooterAdapter> {
  private final Provider<Context> contextProvider;

  public CategoryFooterAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryFooterAdapter get() {
    // No caching here: every call resolves the Context again and builds a separate adapter.
    return newInstance(contextProvider.get());
  }

  public static CategoryFooterAdapter_Factory create(Provider<Context> contextProvider) {
    return new CategoryFooterAdapter_Factory(contextProvider);
  }

  public static CategoryFooterAdapter newInstance(Context context) {
    return new CategoryFooterAdapter(context);
  }
}
