/*
 * Registers ShopViewModel in two Dagger multibindings keyed by its fully qualified class name.
 * BindsModule puts the view model into a map of ViewModel under that string, and KeyModule adds
 * the same string to a set of keys. Both modules use the same string literal.
 */
package com.lannezo.appetito.ui.shop;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShopViewModel_HiltModules {
    private ShopViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.lannezo.appetito.ui.shop.ShopViewModel")
        public abstract ViewModel binds(ShopViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.lannezo.appetito.ui.shop.ShopViewModel";
        }
    }
}
