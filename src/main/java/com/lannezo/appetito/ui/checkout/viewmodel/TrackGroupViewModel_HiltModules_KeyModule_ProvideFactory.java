/*
 * Supplies the TrackGroupViewModel key string as a Dagger Factory by delegating to
 * KeyModule.provide, and checkNotNullFromProvides throws if that result is null. create returns
 * one shared instance from a nested holder class, which the JVM initialises only on first use.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TrackGroupViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
