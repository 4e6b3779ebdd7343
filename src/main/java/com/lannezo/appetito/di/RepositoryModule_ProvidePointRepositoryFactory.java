/*
 * Supplies PointRepository instances to Dagger from a single PointDataSource provider by calling
 * RepositoryModule.INSTANCE.providePointRepository. Unlike the config, order and user factories,
 * no UserLocalDataSource is involved.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.point.PointRepository;
import com.lannezo.appetito.data.source.point.remote.PointDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePointRepositoryFactory implements Factory<PointRepository> {
  private final Provider<PointDataSource> dataSourceProvider;

  public RepositoryModule_ProvidePointRepositoryFactory(
      Provider<PointDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PointRepository get() {
    // Each call asks the provider again and calls the module again; nothing is cached here.
    return providePointRepository(dataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePointRepositoryFactory create(
      Provider<PointDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvidePointRepositoryFactory(dataSourceProvider);
  }

  public static PointRepository providePointRepository(PointDataSource dataSource) {
    // A null result from the module ends in a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePointRepository(dataSource));
  }
}
