/*
 * Factory of String that yields the ProgressViewModel key produced by KeyModule, for Dagger's set
 * contribution.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Null-checked with checkNotNullFromProvides, which throws rather than pass null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(ProgressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProgressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
