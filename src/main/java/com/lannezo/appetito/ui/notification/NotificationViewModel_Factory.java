/*
 * Builds NotificationViewModel objects for Dagger from five dependencies: four repositories and a
 * SavedStateHandle, each held behind a Provider. get resolves all five providers at call time and
 * passes the results to newInstance, which calls the constructor in the same order. create is the
 * static entry point that builds the factory itself from the same five providers.
 */
package com.lannezo.appetito.ui.notification;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  /**
   * Like the other providers, this one is only held here and resolved on each get, so every
   * ViewModel built receives the handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public NotificationViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The argument order must match newInstance's parameters: config, user, order, home, then the
    // saved state handle. Every get resolves all five providers, even when the results are the
    // same objects as before.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), homeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are passed in the constructor's parameter order; the factory holds them without
    // resolving any.
    return new NotificationViewModel_Factory(configRepositoryProvider, userRepositoryProvider, orderRepositoryProvider, homeRepositoryProvider, savedStateHandleProvider);
  }

  public static NotificationViewModel newInstance(ConfigRepository configRepository,
      UserRepository userRepository, OrderRepository orderRepository,
      HomeRepository homeRepository, SavedStateHandle savedStateHandle) {
    // The arguments go straight to the constructor, with no checks at this level, so whatever the
    // providers returned reaches the ViewModel unchanged.
    return new NotificationViewModel(configRepository, userRepository, orderRepository, homeRepository, savedStateHandle);
  }
}
