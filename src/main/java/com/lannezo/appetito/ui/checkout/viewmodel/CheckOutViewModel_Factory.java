/*
 * Builds a new CheckOutViewModel for Dagger on every get call by taking an OrderRepository and a
 * UserRepository from the stored providers and passing them to the constructor. create only wraps
 * the two providers, and newInstance is a static path that takes ready-made repositories.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOutViewModel_Factory implements Factory<CheckOutViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CheckOutViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CheckOutViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on those providers, not on this factory.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static CheckOutViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CheckOutViewModel_Factory(orderRepositoryProvider, userRepositoryProvider);
  }

  public static CheckOutViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository) {
    return new CheckOutViewModel(orderRepository, userRepository);
  }
}
