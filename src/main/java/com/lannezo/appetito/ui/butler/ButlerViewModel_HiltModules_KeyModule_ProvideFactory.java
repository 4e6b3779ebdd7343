/*
 * Exposes the ButlerViewModel key string as a Factory, reusing one stateless instance that the
 * holder class creates lazily on the first create() call.
 */
package com.lannezo.appetito.ui.butler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ButlerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ButlerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method ever returns null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(ButlerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ButlerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ButlerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
