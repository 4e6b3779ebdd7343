/*
 * Builds a new TrackGroupViewModel for Dagger on every get call from an OrderRepository and a
 * SavedStateHandle, each taken from its provider. create only stores the two providers, and
 * newInstance calls the constructor with values the caller already has.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackGroupViewModel_Factory implements Factory<TrackGroupViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TrackGroupViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TrackGroupViewModel get() {
    // Arguments are evaluated left to right, so the repository is requested before the handle, and
    // a fresh handle is requested for each new view model.
    return newInstance(orderRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static TrackGroupViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TrackGroupViewModel_Factory(orderRepositoryProvider, savedStateHandleProvider);
  }

  public static TrackGroupViewModel newInstance(OrderRepository orderRepository,
      SavedStateHandle savedStateHandle) {
    return new TrackGroupViewModel(orderRepository, savedStateHandle);
  }
}
