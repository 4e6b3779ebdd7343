/*
 * Registers CartViewModel for Hilt's view-model lookup: one module binds it into a ViewModel map
 * under its class name, and the other adds that same name to a string set.
 */
package com.lannezo.appetito.ui.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.cart.CartViewModel")
    public abstract ViewModel binds(CartViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds() exactly, since the set entry and the map entry are
      // paired by this string.
      return "com.lannezo.appetito.ui.cart.CartViewModel";
    }
  }
}
