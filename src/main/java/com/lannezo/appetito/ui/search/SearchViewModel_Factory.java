/*
 * Creates SearchViewModel instances for Dagger from a HomeRepository, a UserRepository and a
 * SavedStateHandle. On every get call it takes one value from each provider and passes them
 * through newInstance in constructor order, so each call returns a new view model. create wraps
 * the providers in a factory, while newInstance builds directly from values already at hand.
 */
package com.lannezo.appetito.ui.search;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SearchViewModel get() {
    // The providers are read on every call, not cached, in the constructor's order: home
    // repository, user repository, then saved state handle.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static SearchViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new SearchViewModel(homeRepository, userRepository, savedStateHandle);
  }
}
