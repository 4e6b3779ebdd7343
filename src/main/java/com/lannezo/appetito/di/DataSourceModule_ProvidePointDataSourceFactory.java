/*
 * Produces a PointDataSource from a WebService: get() pulls the service from the held Provider and
 * the static providePointDataSource delegates to DataSourceModule.INSTANCE, null-checking what
 * comes back.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.point.remote.PointDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvidePointDataSourceFactory implements Factory<PointDataSource> {
  /**
   * Held rather than a WebService itself, so the service is only obtained when get() is called.
   */
  private final Provider<WebService> webServiceProvider;

  public DataSourceModule_ProvidePointDataSourceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public PointDataSource get() {
    return providePointDataSource(webServiceProvider.get());
  }

  public static DataSourceModule_ProvidePointDataSourceFactory create(
      Provider<WebService> webServiceProvider) {
    return new DataSourceModule_ProvidePointDataSourceFactory(webServiceProvider);
  }

  public static PointDataSource providePointDataSource(WebService webService) {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePointDataSource(webService));
  }
}
