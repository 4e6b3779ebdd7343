/*
 * Creates GroupsViewModel instances for Dagger from three providers: OrderRepository,
 * UserRepository and SavedStateHandle. create or the constructor only stores the providers. Each
 * get call asks all three for a value and hands them to newInstance in that fixed order, and
 * newInstance calls the view model's constructor. Two repositories are needed here, while the
 * group detail and join factories need only the order repository.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupsViewModel_Factory implements Factory<GroupsViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Resolved only inside get, like the other two providers.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupsViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupsViewModel get() {
    // The argument order must follow newInstance's parameters, because swapping the two repository
    // providers would not compile, given their different types.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupsViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupsViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build the view model without any
   * provider.
   */
  public static GroupsViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new GroupsViewModel(orderRepository, userRepository, savedStateHandle);
  }
}
