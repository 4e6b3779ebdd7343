/*
 * Builds MyOrderViewModel instances from three providers: the order repository, the user
 * repository and a SavedStateHandle. get reads all three on every call and passes the values to
 * newInstance, which calls the constructor. As a result, each get returns a new view model, while
 * whether the repositories are shared depends on their providers.
 */
package com.lannezo.appetito.ui.myorder.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MyOrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyOrderViewModel get() {
    // The providers are read in the order orderRepository, userRepository, savedStateHandle,
    // matching the constructor's parameter order.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MyOrderViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyOrderViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds all three dependencies build the view model without any
   * providers.
   */
  public static MyOrderViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new MyOrderViewModel(orderRepository, userRepository, savedStateHandle);
  }
}
