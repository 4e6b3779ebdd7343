/*
 * Supplies ConfigRepository instances to Dagger by taking a ConfigDataSource and a
 * UserLocalDataSource from their providers and passing both to
 * RepositoryModule.INSTANCE.provideConfigRepository. get() and the static provideConfigRepository
 * share one path, so every caller goes through the same null check.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.config.ConfigRepository;
import com.lannezo.appetito.data.source.config.remote.ConfigDataSource;
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigDataSource> dataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(Provider<ConfigDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public ConfigRepository get() {
    // Nothing is cached here, so each call asks both providers again and calls the module method
    // again.
    return provideConfigRepository(dataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(
      Provider<ConfigDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(dataSourceProvider, userLocalDataSourceProvider);
  }

  public static ConfigRepository provideConfigRepository(ConfigDataSource dataSource,
      UserLocalDataSource userLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConfigRepository(dataSource, userLocalDataSource));
  }
}
