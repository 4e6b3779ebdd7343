/*
 * Builds VerificationViewModel instances from three providers. get pulls a UserRepository, a
 * ConfigRepository and a SavedStateHandle, in that order, and passes them to newInstance, which
 * calls the constructor. create wraps the providers in a new factory, and newInstance can be used
 * without a factory when the dependencies are already in hand.
 */
package com.lannezo.appetito.ui.verification;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationViewModel_Factory implements Factory<VerificationViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerificationViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerificationViewModel get() {
    // Every provider is asked again on each call, so each get builds a new view model.
    return newInstance(userRepositoryProvider.get(), configRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static VerificationViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerificationViewModel_Factory(userRepositoryProvider, configRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the VerificationViewModel constructor, and the three values are
   * passed through unchanged.
   */
  public static VerificationViewModel newInstance(UserRepository userRepository,
      ConfigRepository configRepository, SavedStateHandle savedStateHandle) {
    return new VerificationViewModel(userRepository, configRepository, savedStateHandle);
  }
}
