/*
 * Registers EditProfileViewModel with Hilt through two Dagger modules: KeyModule adds its fully
 * qualified class name to a string set, while BindsModule puts the view model into a map under the
 * same string key, so both literals have to stay identical.
 */
package com.lannezo.appetito.ui.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.profile.EditProfileViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.profile.EditProfileViewModel")
    public abstract ViewModel binds(EditProfileViewModel vm);
  }
}
