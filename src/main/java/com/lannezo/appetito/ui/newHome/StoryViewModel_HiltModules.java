/*
 * Registers StoryViewModel with Hilt: BindsModule maps its fully qualified class name to the
 * ViewModel, and KeyModule adds that name to a string set.
 */
package com.lannezo.appetito.ui.newHome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.newHome.StoryViewModel")
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to equal the StringKey value on binds, because the two are matched by this name.
      return "com.lannezo.appetito.ui.newHome.StoryViewModel";
    }
  }
}
