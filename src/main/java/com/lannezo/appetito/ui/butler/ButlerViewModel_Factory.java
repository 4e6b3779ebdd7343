/*
 * Supplies ButlerViewModel instances to the injection graph by resolving a UserRepository and a
 * SavedStateHandle from two providers on each get() call. create() only stores the providers, so
 * nothing is fetched until get() runs. newInstance() skips the providers entirely when the caller
 * already holds both objects.
 */
package com.lannezo.appetito.ui.butler;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ButlerViewModel_Factory implements Factory<ButlerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ButlerViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ButlerViewModel get() {
    // Both providers are read in argument order, user repository first, and every call returns a
    // new view model.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ButlerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ButlerViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static ButlerViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new ButlerViewModel(userRepository, savedStateHandle);
  }
}
