/*
 * Registers RateViewModel with Hilt: KeyModule contributes its fully qualified class name into a
 * string set, and BindsModule binds the view model into a map under that identical string, so the
 * two literals must be edited together.
 */
package com.lannezo.appetito.ui.rate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RateViewModel_HiltModules {
  private RateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.rate.RateViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.rate.RateViewModel")
    public abstract ViewModel binds(RateViewModel vm);
  }
}
