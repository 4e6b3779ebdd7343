/*
 * Creates SubCategoryViewModel objects from a home repository provider and a saved-state provider.
 * Both providers are asked again on every get call, and their values go to the static newInstance.
 */
package com.lannezo.appetito.ui.sub_category;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoryViewModel_Factory implements Factory<SubCategoryViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SubCategoryViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SubCategoryViewModel get() {
    // Argument order follows the view model's constructor: repository first, then saved state.
    return newInstance(homeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the providers and adds nothing beyond the constructor.
   */
  public static SubCategoryViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SubCategoryViewModel_Factory(homeRepositoryProvider, savedStateHandleProvider);
  }

  public static SubCategoryViewModel newInstance(HomeRepository homeRepository,
      SavedStateHandle savedStateHandle) {
    return new SubCategoryViewModel(homeRepository, savedStateHandle);
  }
}
