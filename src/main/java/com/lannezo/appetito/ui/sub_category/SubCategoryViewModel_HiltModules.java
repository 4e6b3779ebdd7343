/*
 * Contributes SubCategoryViewModel to the ViewModel map under its fully qualified class name.
 * KeyModule adds that same name to a set of strings.
 */
package com.lannezo.appetito.ui.sub_category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubCategoryViewModel_HiltModules {
  private SubCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text matches the string KeyModule returns. Changing one without the other
     * makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.sub_category.SubCategoryViewModel")
    public abstract ViewModel binds(SubCategoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.sub_category.SubCategoryViewModel";
    }
  }
}
