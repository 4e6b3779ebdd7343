/*
 * Wires ProgressViewModel into Hilt's view model registry: the abstract BindsModule maps its fully
 * qualified class name to the instance as a ViewModel, and KeyModule adds the same name to a set
 * of keys.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProgressViewModel_HiltModules {
  private ProgressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel")
    public abstract ViewModel binds(ProgressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the map key.
      return "com.lannezo.appetito.ui.points.viewmodel.ProgressViewModel";
    }
  }
}
