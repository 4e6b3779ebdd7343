/*
 * Creates AuthViewModel objects. The user-repository and saved-state-handle providers stored at
 * construction are queried on each get(), and their values are passed to newInstance, which
 * invokes the view model's constructor. create() wraps a pair of providers in a new factory.
 */
package com.lannezo.appetito.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AuthViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AuthViewModel get() {
    // No instance is kept, so each call yields a new AuthViewModel built from whatever the two
    // providers return at that moment.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AuthViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static AuthViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new AuthViewModel(userRepository, savedStateHandle);
  }
}
