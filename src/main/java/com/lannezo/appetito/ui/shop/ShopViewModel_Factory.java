/*
 * Builds ShopViewModel instances for Dagger from a user repository, a home repository and a
 * SavedStateHandle. get resolves all three providers on each call and forwards them to
 * newInstance, which calls the constructor. No instance is cached here, so every get produces a
 * new view model.
 */
package com.lannezo.appetito.ui.shop;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopViewModel_Factory implements Factory<ShopViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShopViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShopViewModel get() {
    // Providers are resolved in constructor-argument order: user repository, home repository, then
    // saved state.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ShopViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShopViewModel_Factory(userRepositoryProvider, homeRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that builds the view model from values already in hand, bypassing the providers.
   */
  public static ShopViewModel newInstance(UserRepository userRepository,
      HomeRepository homeRepository, SavedStateHandle savedStateHandle) {
    return new ShopViewModel(userRepository, homeRepository, savedStateHandle);
  }
}
