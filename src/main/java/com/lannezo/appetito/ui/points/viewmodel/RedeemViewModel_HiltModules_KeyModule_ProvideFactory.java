/*
 * Turns KeyModule.provide into a Dagger Factory of String carrying the RedeemViewModel key, so get
 * and the static provide return the same string.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RedeemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RedeemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RedeemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Class initialisation of the holder defers creating this shared instance until create is
     * first called.
     */
    private static final RedeemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RedeemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
