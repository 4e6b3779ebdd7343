/*
 * Builds HomeViewModel instances for Dagger from four dependency providers. get resolves the user,
 * home and order repositories and the saved-state handle, then hands them to newInstance, which
 * calls the constructor. create and the constructor only store the providers, so nothing is
 * resolved until get is called.
 */
package com.lannezo.appetito.ui.newHome;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves every provider again and constructs a fresh view model; no instance is
    // cached here.
    return newInstance(userRepositoryProvider.get(), homeRepositoryProvider.get(), orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static HomeViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(userRepositoryProvider, homeRepositoryProvider, orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Argument order must match the HomeViewModel constructor, which takes the user, home and order
   * repositories and then the saved-state handle.
   */
  public static HomeViewModel newInstance(UserRepository userRepository,
      HomeRepository homeRepository, OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(userRepository, homeRepository, orderRepository, savedStateHandle);
  }
}
