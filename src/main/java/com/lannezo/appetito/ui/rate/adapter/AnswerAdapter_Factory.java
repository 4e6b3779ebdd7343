/*
 * Supplies AnswerAdapter objects to Dagger: get resolves a Context from the stored provider on
 * every call and hands it to newInstance, which constructs a new adapter each time.
 */
package com.lannezo.appetito.ui.rate.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerAdapter_Factory implements Factory<AnswerAdapter> {
  private final Provider<Context> contextProvider;

  public AnswerAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerAdapter_Factory create(Provider<Context> contextProvider) {
    return new AnswerAdapter_Factory(contextProvider);
  }

  /**
   * Builds an adapter directly from a known Context.
   */
  public static AnswerAdapter newInstance(Context context) {
    return new AnswerAdapter(context);
  }
}
