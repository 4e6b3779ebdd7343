/*
 * Supplies a Dialog built from a Context: each get() fetches a Context from the held Provider and
 * passes it to ActivityModule.INSTANCE.provideProgressBar through the static method of the same
 * name.
 */
package com.lannezo.appetito.di;

import android.app.Dialog;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProgressBarFactory implements Factory<Dialog> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideProgressBarFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Dialog get() {
    // This class keeps no instance, so each call runs the module method again.
    return provideProgressBar(contextProvider.get());
  }

  public static ActivityModule_ProvideProgressBarFactory create(Provider<Context> contextProvider) {
    return new ActivityModule_ProvideProgressBarFactory(contextProvider);
  }

  public static Dialog provideProgressBar(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideProgressBar(context));
  }
}
