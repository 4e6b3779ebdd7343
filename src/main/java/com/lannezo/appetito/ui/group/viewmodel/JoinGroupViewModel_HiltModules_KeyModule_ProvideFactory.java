/*
 * Exposes KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the JoinGroupViewModel key, and checkNotNullFromProvides fails on a null.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JoinGroupViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first reads it. A stateless factory lets
   * every caller share it.
   */
  private static final class InstanceHolder {
    private static final JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinGroupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
