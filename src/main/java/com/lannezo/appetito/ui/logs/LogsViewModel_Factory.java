/*
 * Creates LogsViewModel instances for Dagger. The constructor only stores providers for
 * ConfigRepository and SavedStateHandle. Each get call asks both providers for a value and passes
 * them to newInstance, which calls the view model's constructor. Unlike the group view models,
 * this one depends on the config repository.
 */
package com.lannezo.appetito.ui.logs;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogsViewModel_Factory implements Factory<LogsViewModel> {
  /**
   * Kept as a provider so the repository is resolved per get call, not at construction.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LogsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LogsViewModel get() {
    // Argument order follows newInstance's parameters: config repository first, saved state
    // second.
    return newInstance(configRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static LogsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LogsViewModel_Factory(configRepositoryProvider, savedStateHandleProvider);
  }

  public static LogsViewModel newInstance(ConfigRepository configRepository,
      SavedStateHandle savedStateHandle) {
    return new LogsViewModel(configRepository, savedStateHandle);
  }
}
