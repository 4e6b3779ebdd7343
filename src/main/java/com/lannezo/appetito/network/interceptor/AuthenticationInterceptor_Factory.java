/*
 * Builds AuthenticationInterceptor instances for Dagger by passing a UserLocalDataSource, taken
 * from its provider, to the interceptor's constructor.
 */
package com.lannezo.appetito.network.interceptor;

import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationInterceptor_Factory implements Factory<AuthenticationInterceptor> {
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  public AuthenticationInterceptor_Factory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // A new interceptor is built on every call; this class does no caching.
    return newInstance(userLocalDataSourceProvider.get());
  }

  public static AuthenticationInterceptor_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new AuthenticationInterceptor_Factory(userLocalDataSourceProvider);
  }

  /**
   * A constructor call cannot yield null, so no null check is wrapped around it here, unlike the
   * module-backed repository factories.
   */
  public static AuthenticationInterceptor newInstance(UserLocalDataSource userLocalDataSource) {
    return new AuthenticationInterceptor(userLocalDataSource);
  }
}
