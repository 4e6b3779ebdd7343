/*
 * Registers VerificationViewModel under its fully qualified class name. KeyModule adds that name
 * to a set of strings, and BindsModule maps the same name to the view model as a ViewModel, so the
 * two key strings must stay identical.
 */
package com.lannezo.appetito.ui.verification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.verification.VerificationViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.verification.VerificationViewModel")
    public abstract ViewModel binds(VerificationViewModel viewModel);
  }
}
