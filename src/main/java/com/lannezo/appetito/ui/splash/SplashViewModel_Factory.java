/*
 * Builds SplashViewModel instances for the dependency graph. It holds one provider per constructor
 * argument. On each get call it pulls a value from each provider and hands them to newInstance.
 */
package com.lannezo.appetito.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SplashViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call asks all three providers again, so whether the repositories are shared between
    // view models depends on how those providers are scoped, not on this factory. Arguments go in
    // constructor order: config, then user, then saved state.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(configRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly, without providers, for callers that already hold the three
   * dependencies.
   */
  public static SplashViewModel newInstance(ConfigRepository configRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new SplashViewModel(configRepository, userRepository, savedStateHandle);
  }
}
