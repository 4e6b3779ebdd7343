/*
 * Makes PointViewModel reachable through Hilt: BindsModule puts it into the ViewModel map under
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PointViewModel_HiltModules {
  private PointViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.points.viewmodel.PointViewModel")
    public abstract ViewModel binds(PointViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey used in BindsModule, character for character.
      return "com.lannezo.appetito.ui.points.viewmodel.PointViewModel";
    }
  }
}
