/*
 * Adapts KeyModule.provide to a Dagger Factory of String. Both get and the static provide return
 * the GroupsViewModel key after checkNotNullFromProvides rejects a null.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create first reads the holder class. The factory is stateless, so
   * all callers share this one object.
   */
  private static final class InstanceHolder {
    private static final GroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
