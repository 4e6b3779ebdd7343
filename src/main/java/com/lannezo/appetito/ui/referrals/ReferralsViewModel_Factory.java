/*
 * Creates ReferralsViewModel instances for Dagger from a UserRepository and a SavedStateHandle.
 * Each get call asks both providers for a value and passes them to the view model's constructor
 * through newInstance. Every call therefore yields a new view model.
 */
package com.lannezo.appetito.ui.referrals;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralsViewModel_Factory implements Factory<ReferralsViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReferralsViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReferralsViewModel get() {
    // Arguments follow the constructor's order: the repository first, then the saved state handle.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ReferralsViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReferralsViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly when both dependencies are already at hand, without needing a
   * factory instance.
   */
  public static ReferralsViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new ReferralsViewModel(userRepository, savedStateHandle);
  }
}
