/*
 * Creates a ConfigDataSource from a WebService: get() takes the service from the held Provider and
 * the static provideConfigDataSource forwards it to DataSourceModule.INSTANCE, returning the
 * non-null result.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.config.remote.ConfigDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideConfigDataSourceFactory implements Factory<ConfigDataSource> {
  /**
   * Resolved lazily: the WebService is requested only when get() runs, not when this factory is
   * constructed.
   */
  private final Provider<WebService> webServiceProvider;

  public DataSourceModule_ProvideConfigDataSourceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ConfigDataSource get() {
    return provideConfigDataSource(webServiceProvider.get());
  }

  public static DataSourceModule_ProvideConfigDataSourceFactory create(
      Provider<WebService> webServiceProvider) {
    return new DataSourceModule_ProvideConfigDataSourceFactory(webServiceProvider);
  }

  /**
   * Callable directly with a WebService, bypassing the Provider.
   */
  public static ConfigDataSource provideConfigDataSource(WebService webService) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideConfigDataSource(webService));
  }
}
