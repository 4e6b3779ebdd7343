/*
 * Builds StoryViewModel instances for Dagger. The constructor and create only store the user
 * repository and saved-state providers, and get resolves both and passes them to newInstance.
 */
package com.lannezo.appetito.ui.newHome;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryViewModel_Factory implements Factory<StoryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public StoryViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StoryViewModel get() {
    // A new view model is built on every call, with both providers queried each time.
    return newInstance(userRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static StoryViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new StoryViewModel_Factory(userRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Parameters follow the StoryViewModel constructor order: repository first, then saved-state
   * handle.
   */
  public static StoryViewModel newInstance(UserRepository userRepository,
      SavedStateHandle savedStateHandle) {
    return new StoryViewModel(userRepository, savedStateHandle);
  }
}
