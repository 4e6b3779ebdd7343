/*
 * Supplies a FragmentManager on demand: get() pulls a Context from the held Provider, and the
 * static provideFragmentManager passes it to ActivityModule's shared INSTANCE and returns the
 * result after a null check.
 */
package com.lannezo.appetito.di;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideFragmentManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FragmentManager get() {
    return provideFragmentManager(contextProvider.get());
  }

  public static ActivityModule_ProvideFragmentManagerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideFragmentManagerFactory(contextProvider);
  }

  public static FragmentManager provideFragmentManager(Context context) {
    // Throws NullPointerException if the module method returns null, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideFragmentManager(context));
  }
}
