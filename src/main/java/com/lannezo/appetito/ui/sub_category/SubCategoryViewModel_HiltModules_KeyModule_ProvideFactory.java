/*
 * Supplies the subcategory view model's key string as a Factory. get delegates to provide, which
 * calls KeyModule.provide and throws if that returns null. create always returns one shared
 * instance.
 */
package com.lannezo.appetito.ui.sub_category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single instance until create first touches
   * InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
