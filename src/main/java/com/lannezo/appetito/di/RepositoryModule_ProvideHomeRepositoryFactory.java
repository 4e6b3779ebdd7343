package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.home.HomeRepository;
import com.lannezo.appetito.data.source.home.remote.HomeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The home repository takes only its remote source, which each get() asks its provider for again.
 */
public final class RepositoryModule_ProvideHomeRepositoryFactory implements Factory<HomeRepository> {
  private final Provider<HomeDataSource> dataSourceProvider;

  public RepositoryModule_ProvideHomeRepositoryFactory(
      Provider<HomeDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public HomeRepository get() {
    return provideHomeRepository(dataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepositoryFactory create(
      Provider<HomeDataSource> dataSourceProvider) {
    return new RepositoryModule_ProvideHomeRepositoryFactory(dataSourceProvider);
  }

  public static HomeRepository provideHomeRepository(HomeDataSource dataSource) {
    // A null result from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHomeRepository(dataSource));
  }
}
