/*
 * Hands out the CheckOutViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide and rejecting a null result. create returns one shared instance held in a
 * nested holder class, which is only initialised when it is first used.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckOutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CheckOutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CheckOutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CheckOutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckOutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
