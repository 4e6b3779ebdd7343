/*
 * Builds ProductDetailViewModel instances for Dagger from providers of the home repository, the
 * user repository and the SavedStateHandle. The providers are fixed at construction. get resolves
 * each one and passes the results to newInstance, which forwards them to the view model's
 * constructor in the same order. create and newInstance are static, so the factory or a view model
 * can be built without an existing factory.
 */
package com.lannezo.appetito.ui.product_details;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailViewModel_Factory implements Factory<ProductDetailViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ProductDetailViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProductDetailViewModel get() {
    // Each call makes a new view model, and any sharing comes from how the providers were bound.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProductDetailViewModel_Factory create(
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProductDetailViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static ProductDetailViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new ProductDetailViewModel(homeRepository, userRepository, savedStateHandle);
  }
}
