/*
 * Registers PaymentViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts it into a string-keyed map of ViewModel, and KeyModule adds the same name to a
 * set of strings.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PaymentViewModel_HiltModules {
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key matches the string from KeyModule.provide, so the set entry and the map entry refer
     * to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel")
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.checkout.viewmodel.PaymentViewModel";
    }
  }
}
