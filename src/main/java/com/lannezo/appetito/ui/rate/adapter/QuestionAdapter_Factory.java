/*
 * Supplies QuestionAdapter objects to Dagger: every get call fetches a Context from the held
 * provider and passes it to newInstance, so repeated calls return distinct adapters.
 */
package com.lannezo.appetito.ui.rate.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionAdapter_Factory implements Factory<QuestionAdapter> {
  private final Provider<Context> contextProvider;

  public QuestionAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QuestionAdapter get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Static creation point used in place of the constructor.
   */
  public static QuestionAdapter_Factory create(Provider<Context> contextProvider) {
    return new QuestionAdapter_Factory(contextProvider);
  }

  public static QuestionAdapter newInstance(Context context) {
    return new QuestionAdapter(context);
  }
}
