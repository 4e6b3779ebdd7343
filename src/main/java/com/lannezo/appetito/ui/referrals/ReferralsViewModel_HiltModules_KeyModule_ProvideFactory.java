/*
 * Supplies the view model key string from KeyModule.provide to Dagger as a Factory<String>. The
 * factory holds no state, so create always returns one shared instance, kept in a lazily loaded
 * holder class.
 */
package com.lannezo.appetito.ui.referrals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReferralsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReferralsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null, so a null key never reaches the set.
    return Preconditions.checkNotNullFromProvides(ReferralsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReferralsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
