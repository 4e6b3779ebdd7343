/*
 * Creates HelpViewModel objects from a config repository provider and a saved-state provider. Both
 * providers are asked again on every get call, and their values go to the static newInstance.
 */
package com.lannezo.appetito.ui.terms;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HelpViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HelpViewModel get() {
    // Argument order follows the view model's constructor: config repository first, then saved
    // state.
    return newInstance(configRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point that wraps the providers and adds nothing beyond the constructor.
   */
  public static HelpViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HelpViewModel_Factory(configRepositoryProvider, savedStateHandleProvider);
  }

  public static HelpViewModel newInstance(ConfigRepository configRepository,
      SavedStateHandle savedStateHandle) {
    return new HelpViewModel(configRepository, savedStateHandle);
  }
}
