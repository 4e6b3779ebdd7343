/*
 * Dagger factory for ExpireViewModel, whose only dependency is a PointRepository. The repository
 * provider is stored at construction and read in get, which forwards the result to newInstance and
 * so to the view model constructor.
 */
package com.lannezo.appetito.ui.points.viewmodel;

import com.lannezo.appetito.data.source.point.PointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpireViewModel_Factory implements Factory<ExpireViewModel> {
  private final Provider<PointRepository> pointRepositoryProvider;

  public ExpireViewModel_Factory(Provider<PointRepository> pointRepositoryProvider) {
    this.pointRepositoryProvider = pointRepositoryProvider;
  }

  @Override
  public ExpireViewModel get() {
    return newInstance(pointRepositoryProvider.get());
  }

  public static ExpireViewModel_Factory create(Provider<PointRepository> pointRepositoryProvider) {
    return new ExpireViewModel_Factory(pointRepositoryProvider);
  }

  /**
   * Returns a new view model on each call.
   */
  public static ExpireViewModel newInstance(PointRepository pointRepository) {
    return new ExpireViewModel(pointRepository);
  }
}
