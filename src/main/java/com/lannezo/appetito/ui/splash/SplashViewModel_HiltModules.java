/*
 * Registers SplashViewModel in two multibindings. BindsModule puts the view model into a ViewModel
 * map under its class name, and KeyModule adds the same name to a set of strings.
 */
package com.lannezo.appetito.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text matches the string KeyModule returns character for character. Changing
     * one without the other makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.splash.SplashViewModel";
    }
  }
}
