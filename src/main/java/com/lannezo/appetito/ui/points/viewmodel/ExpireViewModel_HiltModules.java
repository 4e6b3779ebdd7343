/*
 * Registers ExpireViewModel with Hilt in two halves: BindsModule adds it to a map of ViewModel
 * entries, and KeyModule adds a string to a set, both using the class's fully qualified name as
 * the key.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpireViewModel_HiltModules {
  private ExpireViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel")
    public abstract ViewModel binds(ExpireViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the map key above.
      return "com.lannezo.appetito.ui.points.viewmodel.ExpireViewModel";
    }
  }
}
