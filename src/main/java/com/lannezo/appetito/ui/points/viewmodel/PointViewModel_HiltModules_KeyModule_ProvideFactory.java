/*
 * Exposes the PointViewModel key from KeyModule as a Factory of String, and get simply delegates
 * to the static provide.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PointViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the lazily created single instance from InstanceHolder rather than a new object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PointViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
