/*
 * Lets Dagger contribute the ExpireViewModel key string through a Factory of String.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpireViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpireViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws on a null result, and the literal returned by provide is
    // never null.
    return Preconditions.checkNotNullFromProvides(ExpireViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExpireViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpireViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
