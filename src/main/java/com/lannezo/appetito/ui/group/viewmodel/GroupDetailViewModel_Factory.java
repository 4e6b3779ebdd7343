/*
 * Creates GroupDetailViewModel instances for Dagger. The constructor only stores two providers.
 * Each get call asks both providers for a value and passes the OrderRepository and
 * SavedStateHandle to newInstance, which calls the view model's constructor.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailViewModel_Factory implements Factory<GroupDetailViewModel> {
  /**
   * Holds a provider rather than a repository, so nothing is resolved until get runs.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public GroupDetailViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GroupDetailViewModel get() {
    // Both providers are asked again on every call, in constructor-argument order.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static GroupDetailViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GroupDetailViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static GroupDetailViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new GroupDetailViewModel(orderRepository, savedStateHandle);
  }
}
