/*
 * Supplies an OrderDataSource: get() reads a WebService from the held Provider and the static
 * provideOrderDataSource hands it to DataSourceModule.INSTANCE, checking the result for null.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.order.remote.OrderDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideOrderDataSourceFactory implements Factory<OrderDataSource> {
  private final Provider<WebService> webServiceProvider;

  public DataSourceModule_ProvideOrderDataSourceFactory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public OrderDataSource get() {
    return provideOrderDataSource(webServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the Provider is stored and not invoked until get().
   */
  public static DataSourceModule_ProvideOrderDataSourceFactory create(
      Provider<WebService> webServiceProvider) {
    return new DataSourceModule_ProvideOrderDataSourceFactory(webServiceProvider);
  }

  public static OrderDataSource provideOrderDataSource(WebService webService) {
    // Throws NullPointerException instead of returning null if the module yields null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideOrderDataSource(webService));
  }
}
