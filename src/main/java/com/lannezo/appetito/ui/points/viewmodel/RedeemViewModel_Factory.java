/*
 * Supplies RedeemViewModel to Dagger from a PointRepository provider and a SavedStateHandle
 * provider. create and the constructor just keep both providers, and get asks each for its value,
 * repository first, and forwards them to newInstance, where the view model is constructed.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lannezo.appetito.data.source.point.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemViewModel_Factory implements Factory<RedeemViewModel> {
  private final Provider<PointRepository> pointRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RedeemViewModel_Factory(Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RedeemViewModel get() {
    // The argument order matches the RedeemViewModel constructor: repository, then saved state
    // handle.
    return newInstance(pointRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static RedeemViewModel_Factory create(
      Provider<PointRepository> pointRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory wrapping the given providers.
    return new RedeemViewModel_Factory(pointRepositoryProvider, savedStateHandleProvider);
  }

  public static RedeemViewModel newInstance(PointRepository pointRepository,
      SavedStateHandle savedStateHandle) {
    return new RedeemViewModel(pointRepository, savedStateHandle);
  }
}
