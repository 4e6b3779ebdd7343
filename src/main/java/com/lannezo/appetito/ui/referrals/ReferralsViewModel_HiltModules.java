/*
 * Registers ReferralsViewModel with Hilt's view model lookup. BindsModule puts the view model into
 * a ViewModel map under its fully qualified class name, and KeyModule adds that same name to a set
 * of strings.
 */
package com.lannezo.appetito.ui.referrals;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReferralsViewModel_HiltModules {
  private ReferralsViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.lannezo.appetito.ui.referrals.ReferralsViewModel")
    public abstract ViewModel binds(ReferralsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the StringKey on BindsModule.binds.
      return "com.lannezo.appetito.ui.referrals.ReferralsViewModel";
    }
  }
}
