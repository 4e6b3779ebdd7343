/*
 * Supplies UserRepository instances to Dagger by taking a UserDataSource and a UserLocalDataSource
 * from their providers and passing them to RepositoryModule.INSTANCE.provideUserRepository. get()
 * delegates to the static provideUserRepository, so both routes share one null check on what the
 * module returns.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.user.UserRepository;
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;
import com.lannezo.appetito.data.source.user.remote.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserDataSource> dataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(Provider<UserDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // Arguments go in the module's parameter order, remote source first and then local, and both
    // providers are asked again on every call.
    return provideUserRepository(dataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(
      Provider<UserDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(dataSourceProvider, userLocalDataSourceProvider);
  }

  public static UserRepository provideUserRepository(UserDataSource dataSource,
      UserLocalDataSource userLocalDataSource) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing null on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(dataSource, userLocalDataSource));
  }
}
