/*
 * Supplies NewCategoryAdapter objects to Dagger. The provider passed to the constructor or create
 * is kept, and get resolves it to a Context for newInstance.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewCategoryAdapter_Factory implements Factory<NewCategoryAdapter> {
  private final Provider<Context> contextProvider;

  public NewCategoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewCategoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NewCategoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewCategoryAdapter_Factory(contextProvider);
  }

  /**
   * Always constructs a new adapter; nothing is stored between calls.
   */
  public static NewCategoryAdapter newInstance(Context context) {
    return new NewCategoryAdapter(context);
  }
}
