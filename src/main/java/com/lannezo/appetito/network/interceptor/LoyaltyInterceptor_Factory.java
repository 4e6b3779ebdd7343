/*
 * Builds LoyaltyInterceptor instances for Dagger by passing a UserLocalDataSource, taken from its
 * provider, to the interceptor's constructor.
 */
package com.lannezo.appetito.network.interceptor;

import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyInterceptor_Factory implements Factory<LoyaltyInterceptor> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public LoyaltyInterceptor_Factory(Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public LoyaltyInterceptor get() {
    // Each call fetches the data source from the provider again and returns a new interceptor.
    return newInstance(userLocalDataSourceProvider.get());
  }

  public static LoyaltyInterceptor_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new LoyaltyInterceptor_Factory(userLocalDataSourceProvider);
  }

  /**
   * A constructor call cannot return null, so no null check is needed here.
   */
  public static LoyaltyInterceptor newInstance(UserLocalDataSource userLocalDataSource) {
    return new LoyaltyInterceptor(userLocalDataSource);
  }
}
