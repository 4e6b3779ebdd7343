/*
 * Builds MainViewModel instances for Dagger from five providers: config, user, order and home
 * repositories plus a SavedStateHandle. get() takes one value from each provider and passes them
 * to newInstance, which calls the view model's constructor. create() only wraps the providers;
 * nothing is resolved until get() is called.
 */
package com.lannezo.appetito.ui;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MainViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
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
  public MainViewModel get() {
    // Every get() asks all five providers again and builds a new view model, so the
    // SavedStateHandle must come from a provider tied to the view model being created.
    return newInstance(configRepositoryProvider.get(), userRepositoryProvider.get(), orderRepositoryProvider.get(), homeRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Argument order here must match the constructor's parameter order, because the provider
    // fields are passed through by position.
    return new MainViewModel_Factory(configRepositoryProvider, userRepositoryProvider, orderRepositoryProvider, homeRepositoryProvider, savedStateHandleProvider);
  }

  public static MainViewModel newInstance(ConfigRepository configRepository,
      UserRepository userRepository, OrderRepository orderRepository,
      HomeRepository homeRepository, SavedStateHandle savedStateHandle) {
    // The repositories come first and the SavedStateHandle last, mirroring MainViewModel's
    // constructor; a constructor call cannot return null, so there is no null check.
    return new MainViewModel(configRepository, userRepository, orderRepository, homeRepository, savedStateHandle);
  }
}
