/*
 * Builds TokenAuthenticator instances for Dagger by taking a WebService and a UserLocalDataSource
 * from their providers and passing both, in that order, to the authenticator's constructor.
 */
package com.lannezo.appetito.network.interceptor;

import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;
import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<WebService> webServiceProvider;

  /**
   * Although named for an auth source, this provider supplies the same UserLocalDataSource type
   * that the interceptor factories use.
   */
  private final Provider<UserLocalDataSource> authLocalDataSourceProvider;

  public TokenAuthenticator_Factory(Provider<WebService> webServiceProvider,
      Provider<UserLocalDataSource> authLocalDataSourceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Both providers are asked on every call, so each get() returns a new authenticator with
    // whatever instances the providers hand out.
    return newInstance(webServiceProvider.get(), authLocalDataSourceProvider.get());
  }

  public static TokenAuthenticator_Factory create(Provider<WebService> webServiceProvider,
      Provider<UserLocalDataSource> authLocalDataSourceProvider) {
    return new TokenAuthenticator_Factory(webServiceProvider, authLocalDataSourceProvider);
  }

  public static TokenAuthenticator newInstance(WebService webService,
      UserLocalDataSource authLocalDataSource) {
    // The constructor takes the web service first; the arguments must stay in this order to match
    // it.
    return new TokenAuthenticator(webService, authLocalDataSource);
  }
}
