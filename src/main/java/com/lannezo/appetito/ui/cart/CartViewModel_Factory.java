/*
 * Supplies CartViewModel instances by pulling a home, user and order repository plus a
 * SavedStateHandle from four providers. create() only captures the providers. get() resolves all
 * four and builds a new view model on each call, and newInstance() builds one directly from
 * objects the caller already holds.
 */
package com.lannezo.appetito.ui.cart;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartViewModel_Factory implements Factory<CartViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not touch
   * any repository.
   */
  public CartViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CartViewModel get() {
    // Providers are read left to right in constructor order; if any of them throws, no view model
    // is built.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static CartViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CartViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  public static CartViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    // The arguments pass through unchanged, in the order the CartViewModel constructor declares
    // them.
    return new CartViewModel(homeRepository, userRepository, orderRepository, savedStateHandle);
  }
}
