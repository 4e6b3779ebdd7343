/*
 * Builds AccountViewModel objects for Dagger. The constructor keeps one provider each for the user
 * repository, the point repository and the saved-state handle. Each get() asks every provider for
 * a value and hands the three values to newInstance, which calls the view model's constructor.
 * create() is the static way to wrap a set of providers in a new factory.
 */
package com.lannezo.appetito.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.point.PointRepository;
import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AccountViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AccountViewModel get() {
    // Nothing is cached, so every call builds a separate AccountViewModel. The argument order must
    // match newInstance's parameters: user repository, then point repository, then saved-state
    // handle.
    return newInstance(userRepositoryProvider.get(), pointRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static AccountViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AccountViewModel_Factory(userRepositoryProvider, pointRepositoryProvider, savedStateHandleProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without going
  // through providers.
  public static AccountViewModel newInstance(UserRepository userRepository,
      PointRepository pointRepository, SavedStateHandle savedStateHandle) {
    return new AccountViewModel(userRepository, pointRepository, savedStateHandle);
  }
}
