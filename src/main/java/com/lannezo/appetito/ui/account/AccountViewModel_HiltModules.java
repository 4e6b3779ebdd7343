/*
 * Registers AccountViewModel with Hilt through two Dagger modules. KeyModule adds the view model's
 * class name to a set of strings. BindsModule puts the view model into a map of ViewModel objects
 * under that same string key.
 */
package com.lannezo.appetito.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings("deprecation")
public final class AccountViewModel_HiltModules {
  private AccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.lannezo.appetito.ui.account.AccountViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.account.AccountViewModel")
    public abstract ViewModel binds(AccountViewModel vm);
  }
}
