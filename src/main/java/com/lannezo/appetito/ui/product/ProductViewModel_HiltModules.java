/*
 * Registers ProductViewModel with Hilt's view model lookup. BindsModule puts it into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.lannezo.appetito.ui.product;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProductViewModel_HiltModules {
  private ProductViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.product.ProductViewModel")
    public abstract ViewModel binds(ProductViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same class-name text that BindsModule uses as its map key.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.product.ProductViewModel";
    }
  }
}
