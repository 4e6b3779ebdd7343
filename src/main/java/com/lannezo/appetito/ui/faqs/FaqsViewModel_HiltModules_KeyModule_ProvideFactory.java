/*
 * Supplies the FaqsViewModel key string as a Dagger Factory by delegating to KeyModule.provide and
 * throwing on a null result. create returns one shared instance from a nested holder class,
 * initialised only when it is first used.
 */
package com.lannezo.appetito.ui.faqs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FaqsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FaqsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaqsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FaqsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
