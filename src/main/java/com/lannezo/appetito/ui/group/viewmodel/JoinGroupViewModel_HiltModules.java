/*
 * Registers JoinGroupViewModel with Hilt under its fully qualified class name. BindsModule adds
 * the view model to a ViewModel map keyed by that string. KeyModule adds the same string to a set.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class JoinGroupViewModel_HiltModules {
  private JoinGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel")
    public abstract ViewModel binds(JoinGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.group.viewmodel.JoinGroupViewModel";
    }
  }
}
