/*
 * Registers TrackGroupViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule places it in a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TrackGroupViewModel_HiltModules {
  private TrackGroupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key text is identical to what KeyModule.provide returns, so the key set and the map
     * agree on this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel")
    public abstract ViewModel binds(TrackGroupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.checkout.viewmodel.TrackGroupViewModel";
    }
  }
}
