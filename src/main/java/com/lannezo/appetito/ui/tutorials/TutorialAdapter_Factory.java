/*
 * Builds TutorialAdapter instances from a Context provider. Each get call asks the provider for a
 * context and passes it to newInstance.
 */
package com.lannezo.appetito.ui.tutorials;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialAdapter_Factory implements Factory<TutorialAdapter> {
  private final Provider<Context> contextProvider;

  public TutorialAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TutorialAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static TutorialAdapter_Factory create(Provider<Context> contextProvider) {
    return new TutorialAdapter_Factory(contextProvider);
  }

  /**
   * Lets callers that already have a Context build the adapter without a provider.
   */
  public static TutorialAdapter newInstance(Context context) {
    return new TutorialAdapter(context);
  }
}
