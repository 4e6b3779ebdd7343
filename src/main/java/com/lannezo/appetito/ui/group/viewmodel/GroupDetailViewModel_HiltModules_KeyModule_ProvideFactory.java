/*
 * Wraps KeyModule.provide as a Dagger Factory of String. Both get and the static provide return
 * the class-name key after checkNotNullFromProvides rejects a null.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building INSTANCE until create first reads it. The factory
   * keeps no state, so one shared instance serves every caller.
   */
  private static final class InstanceHolder {
    private static final GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
