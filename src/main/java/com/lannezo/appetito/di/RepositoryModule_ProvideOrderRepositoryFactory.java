/*
 * Supplies OrderRepository instances to Dagger by taking an OrderDataSource and a
 * UserLocalDataSource from their providers and passing both to
 * RepositoryModule.INSTANCE.provideOrderRepository. The instance get() and the static
 * provideOrderRepository share that path, so both apply the same null check on the module's
 * result.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.data.source.order.OrderRepository;
import com.lannezo.appetito.data.source.order.remote.OrderDataSource;
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideOrderRepositoryFactory implements Factory<OrderRepository> {
  private final Provider<OrderDataSource> dataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public RepositoryModule_ProvideOrderRepositoryFactory(
      Provider<OrderDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public OrderRepository get() {
    // No result is kept between calls; each get() pulls fresh values from both providers and calls
    // the module again.
    return provideOrderRepository(dataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideOrderRepositoryFactory create(
      Provider<OrderDataSource> dataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new RepositoryModule_ProvideOrderRepositoryFactory(dataSourceProvider, userLocalDataSourceProvider);
  }

  public static OrderRepository provideOrderRepository(OrderDataSource dataSource,
      UserLocalDataSource userLocalDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideOrderRepository(dataSource, userLocalDataSource));
  }
}
