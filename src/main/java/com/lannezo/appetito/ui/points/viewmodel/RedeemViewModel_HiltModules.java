/*
 * Hooks RedeemViewModel into Hilt through two nested modules: BindsModule binds it into the
 * ViewModel map keyed by its fully qualified class name, and KeyModule places that name in a set
 * of strings.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RedeemViewModel_HiltModules {
  private RedeemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Needs no body, because the parameter type is bound as the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel")
    public abstract ViewModel binds(RedeemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.points.viewmodel.RedeemViewModel";
    }
  }
}
