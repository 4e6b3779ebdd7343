/*
 * Makes NewSectionAdapter instances for Dagger from a single Context provider, which is stored by
 * create or the constructor and only resolved inside get.
 */
package com.lannezo.appetito.ui.newHome.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSectionAdapter_Factory implements Factory<NewSectionAdapter> {
  private final Provider<Context> contextProvider;

  public NewSectionAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewSectionAdapter get() {
    // Returns a separate adapter on each call via newInstance.
    return newInstance(contextProvider.get());
  }

  public static NewSectionAdapter_Factory create(Provider<Context> contextProvider) {
    return new NewSectionAdapter_Factory(contextProvider);
  }

  public static NewSectionAdapter newInstance(Context context) {
    return new NewSectionAdapter(context);
  }
}
