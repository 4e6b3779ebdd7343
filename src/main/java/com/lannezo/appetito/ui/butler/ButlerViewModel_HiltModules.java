/*
 * Registers ButlerViewModel for Hilt's view-model lookup: one module binds it into a map of
 * ViewModel keyed by its class name, and the other adds that same name to a string set.
 */
package com.lannezo.appetito.ui.butler;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ButlerViewModel_HiltModules {
  private ButlerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.butler.ButlerViewModel")
    public abstract ViewModel binds(ButlerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds() character for character, because the set entry and the
      // map entry are matched by this string.
      return "com.lannezo.appetito.ui.butler.ButlerViewModel";
    }
  }
}
