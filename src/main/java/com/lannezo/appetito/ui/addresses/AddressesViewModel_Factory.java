/*
 * Produces AddressesViewModel objects from four providers: order repository, user repository,
 * config repository and saved-state handle. The constructor only stores the providers. get() asks
 * each provider for a value in that fixed order and passes the results to newInstance, which calls
 * the view model's constructor. create() is the static way to build a factory from the four
 * providers. newInstance can also be used directly when the dependencies are already at hand.
 */
package com.lannezo.appetito.ui.addresses;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddressesViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddressesViewModel get() {
    // Builds a separate view model on every call. If a dependency is added or reordered, the
    // provider calls here must stay in the same order as the parameters of newInstance and the
    // constructor.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AddressesViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddressesViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, configRepositoryProvider, savedStateHandleProvider);
  }

  // Only forwards its arguments, unchanged, to the AddressesViewModel constructor.
  public static AddressesViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      SavedStateHandle savedStateHandle) {
    return new AddressesViewModel(orderRepository, userRepository, configRepository, savedStateHandle);
  }
}
