/*
 * Dagger factory for ProgressViewModel, which needs a PointRepository and a SavedStateHandle. The
 * constructor stores the two providers without calling them, and get fetches the repository first,
 * then the handle, and hands both to newInstance, which invokes the view model constructor.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.point.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Nothing is resolved yet, because resolution is deferred to get.
   */
  public ProgressViewModel_Factory(Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ProgressViewModel get() {
    return newInstance(pointRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ProgressViewModel_Factory create(
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ProgressViewModel_Factory(pointRepositoryProvider, savedStateHandleProvider);
  }

  public static ProgressViewModel newInstance(PointRepository pointRepository,
      SavedStateHandle savedStateHandle) {
    // Called by get, and direct callers can pass their own instances.
    return new ProgressViewModel(pointRepository, savedStateHandle);
  }
}
