/*
 * Builds NewStoryAdapter objects: get turns the stored Context provider into a context and passes
 * it to newInstance, which runs the constructor.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewStoryAdapter_Factory implements Factory<NewStoryAdapter> {
  private final Provider<Context> contextProvider;

  public NewStoryAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewStoryAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NewStoryAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewStoryAdapter_Factory(contextProvider);
  }

  /**
   * Static, so code already holding a Context can build the adapter without a provider.
   */
  public static NewStoryAdapter newInstance(Context context) {
    return new NewStoryAdapter(context);
  }
}
