/*
 * Builds PaymentViewModel instances for Dagger from three providers: an OrderRepository, a
 * UserRepository and a SavedStateHandle. get takes one value from each provider and passes them to
 * newInstance, which calls the constructor and so yields a new view model every time. create does
 * nothing more than store the providers in a new factory.
 */
package com.lannezo.appetito.ui.checkout.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The handle is fetched on each get call, so every view model gets whatever SavedStateHandle the
   * provider supplies at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentViewModel_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentViewModel get() {
    // Java evaluates arguments left to right, so the order repository is requested first, then the
    // user repository, then the saved state handle.
    return newInstance(orderRepositoryProvider.get(), userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentViewModel_Factory(orderRepositoryProvider, userRepositoryProvider, savedStateHandleProvider);
  }

  public static PaymentViewModel newInstance(OrderRepository orderRepository,
      UserRepository userRepository, SavedStateHandle savedStateHandle) {
    return new PaymentViewModel(orderRepository, userRepository, savedStateHandle);
  }
}
