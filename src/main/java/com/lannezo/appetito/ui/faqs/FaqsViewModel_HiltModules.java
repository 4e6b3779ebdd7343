/*
 * Registers FaqsViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule adds it to a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.lannezo.appetito.ui.faqs;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FaqsViewModel_HiltModules {
  private FaqsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key is the same text KeyModule.provide returns, so the key set and the map name the
     * same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.faqs.FaqsViewModel")
    public abstract ViewModel binds(FaqsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.faqs.FaqsViewModel";
    }
  }
}
