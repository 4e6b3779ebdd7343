/*
 * Builds a new FaqsViewModel for Dagger on every get call from a ConfigRepository and a
 * SavedStateHandle, each taken from its provider. create only stores the two providers, and
 * newInstance calls the constructor with dependencies the caller already holds.
 */
package com.lannezo.appetito.ui.faqs;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqsViewModel_Factory implements Factory<FaqsViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FaqsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FaqsViewModel get() {
    // Arguments are evaluated left to right, so the config repository is fetched before the
    // handle, and both are requested again for every new view model.
    return newInstance(configRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static FaqsViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FaqsViewModel_Factory(configRepositoryProvider, savedStateHandleProvider);
  }

  public static FaqsViewModel newInstance(ConfigRepository configRepository,
      SavedStateHandle savedStateHandle) {
    return new FaqsViewModel(configRepository, savedStateHandle);
  }
}
