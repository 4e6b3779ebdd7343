/*
 * Turns KeyModule.provide into a Dagger Factory of String. Both get and the static provide return
 * the LogsViewModel key, with checkNotNullFromProvides rejecting a null.
 */
package com.lannezo.appetito.ui.logs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LogsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LogsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created on the holder's first use by create, and the stateless factory is shared
   * by all callers.
   */
  private static final class InstanceHolder {
    private static final LogsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LogsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
