/*
 * Registers CheckOutViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds it to a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CheckOutViewModel_HiltModules {
  private CheckOutViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same text that KeyModule.provide returns, so the set entry and the map
     * entry name one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel")
    public abstract ViewModel binds(CheckOutViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.checkout.viewmodel.CheckOutViewModel";
    }
  }
}
