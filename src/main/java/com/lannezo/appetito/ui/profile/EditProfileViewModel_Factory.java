/*
 * Creates EditProfileViewModel objects for Dagger: the factory keeps providers for a
 * UserRepository and a SavedStateHandle, resolves both on each get call, and passes them in that
 * order to newInstance, which constructs a new view model every time.
 */
package com.lannezo.appetito.ui.profile;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EditProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Both dependencies are resolved at call time, so each view model receives whatever
    // SavedStateHandle the provider returns at that moment.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EditProfileViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  public static EditProfileViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new EditProfileViewModel(userRepository, savedStateHandle);
  }
}
