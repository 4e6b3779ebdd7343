/*
 * Supplies a HomeDataSource by fetching a WebService from the held Provider in get() and passing
 * it to DataSourceModule.INSTANCE.provideHomeDataSource via the static method.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.home.remote.HomeDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideHomeDataSourceFactory implements Factory<HomeDataSource> {
  private final Provider<WebService> webServiceProvider;

  public DataSourceModule_ProvideHomeDataSourceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public HomeDataSource get() {
    // Each call asks the Provider again and runs the module method again; this class stores no
    // result.
    return provideHomeDataSource(webServiceProvider.get());
  }

  public static DataSourceModule_ProvideHomeDataSourceFactory create(
      Provider<WebService> webServiceProvider) {
    return new DataSourceModule_ProvideHomeDataSourceFactory(webServiceProvider);
  }

  public static HomeDataSource provideHomeDataSource(WebService webService) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideHomeDataSource(webService));
  }
}
