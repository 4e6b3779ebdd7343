/*
 * Builds CancelOrderViewModel instances from an order repository provider and a SavedStateHandle
 * provider. get reads both providers on every call, repository first, and hands the values to
 * newInstance, which calls the constructor, so each get returns a new view model.
 */
package com.lannezo.appetito.ui.myorder.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderViewModel_Factory implements Factory<CancelOrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CancelOrderViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CancelOrderViewModel get() {
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; nothing is requested from them here.
   */
  public static CancelOrderViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CancelOrderViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without any providers.
   */
  public static CancelOrderViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new CancelOrderViewModel(orderRepository, savedStateHandle);
  }
}
