/*
 * Builds PointViewModel for Dagger from two providers, a PointRepository and a SavedStateHandle.
 * The constructor and create keep both unresolved, and get resolves them in that order before
 * passing them to newInstance, which calls the view model constructor with the same argument
 * order.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.point.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointViewModel_Factory implements Factory<PointViewModel> {
  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PointViewModel_Factory(Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PointViewModel get() {
    // Each get resolves both providers afresh and builds a distinct view model.
    return newInstance(pointRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PointViewModel_Factory create(
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PointViewModel_Factory(pointRepositoryProvider, savedStateHandleProvider);
  }

  public static PointViewModel newInstance(PointRepository pointRepository,
      SavedStateHandle savedStateHandle) {
    return new PointViewModel(pointRepository, savedStateHandle);
  }
}
