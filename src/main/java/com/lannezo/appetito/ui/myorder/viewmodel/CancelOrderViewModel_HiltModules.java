/*
 * Registers CancelOrderViewModel with Dagger under its fully qualified class name. KeyModule adds
 * that name to a set of strings, and BindsModule puts the view model into a ViewModel map keyed by
 * the same string.
 */
package com.lannezo.appetito.ui.myorder.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CancelOrderViewModel_HiltModules {
  private CancelOrderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide, or the set entry and the map
     * entry no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.myorder.viewmodel.CancelOrderViewModel")
    public abstract ViewModel binds(CancelOrderViewModel vm);
  }
}
