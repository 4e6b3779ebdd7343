/*
 * Supplies a UserDataSource by taking a WebService from the held Provider in get() and forwarding
 * it to DataSourceModule.INSTANCE.provideUserDataSource through the static method of the same
 * name.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.user.remote.UserDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserDataSourceFactory implements Factory<UserDataSource> {
  private final Provider<WebService> webServiceProvider;

  public DataSourceModule_ProvideUserDataSourceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public UserDataSource get() {
    return provideUserDataSource(webServiceProvider.get());
  }

  public static DataSourceModule_ProvideUserDataSourceFactory create(
      Provider<WebService> webServiceProvider) {
    return new DataSourceModule_ProvideUserDataSourceFactory(webServiceProvider);
  }

  public static UserDataSource provideUserDataSource(WebService webService) {
    // Unlike UserLocalDataSource, which is built from a Preferences DataStore, this one depends
    // only on the WebService.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserDataSource(webService));
  }
}
