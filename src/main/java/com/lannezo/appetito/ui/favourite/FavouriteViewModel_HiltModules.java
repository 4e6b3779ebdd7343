/*
 * Holds two Dagger modules for FavouriteViewModel. BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings. KeyModule adds the same fully qualified class name to a
 * set of strings. The two literals are identical, and keeping them in step keeps the map entry and
 * the set entry naming the same view model.
 */
package com.lannezo.appetito.ui.favourite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FavouriteViewModel_HiltModules {
  private FavouriteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.favourite.FavouriteViewModel")
    public abstract ViewModel binds(FavouriteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.favourite.FavouriteViewModel";
    }
  }
}
