/*
 * Builds ProductViewModel instances for Dagger from providers of the home repository, the user
 * repository and the SavedStateHandle. get resolves all three providers on each call and hands the
 * results to newInstance, which passes them to the view model's constructor in the same order.
 * create and newInstance are static, so callers can build either the factory or a view model
 * without an existing factory.
 */
package com.lannezo.appetito.ui.product;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductViewModel get() {
    // Providers are read in parameter order, and a new ProductViewModel is made on every call
    // because nothing is cached here.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static ProductViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ProductViewModel(homeRepository, userRepository, savedStateHandle);
  }
}
