/*
 * Creates JoinGroupViewModel instances for Dagger. The constructor only stores providers for
 * OrderRepository and SavedStateHandle. Each get call asks both providers for a value and forwards
 * them to newInstance, which calls the view model's constructor.
 */
package com.lannezo.appetito.ui.group.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinGroupViewModel_Factory implements Factory<JoinGroupViewModel> {
  /**
   * Stored unresolved, and read only when get builds a view model.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public JoinGroupViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public JoinGroupViewModel get() {
    // Both providers are called on every get, in the order newInstance expects.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static JoinGroupViewModel_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new JoinGroupViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, skipping the providers.
   */
  public static JoinGroupViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new JoinGroupViewModel(orderRepository, savedStateHandle);
  }
}
