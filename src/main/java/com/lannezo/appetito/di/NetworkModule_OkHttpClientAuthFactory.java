/*
 * Assembles an OkHttpClient from three parts: a logging interceptor, an AuthenticationInterceptor
 * and a TokenAuthenticator. get() obtains each part from its own Provider and passes them to
 * NetworkModule.INSTANCE.okHttpClientAuth through the static method, which rejects a null client.
 * It is the only client factory here that takes a TokenAuthenticator; the none-auth factory takes
 * the same two interceptors without it.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.network.interceptor.AuthenticationInterceptor;
import com.lannezo.appetito.network.interceptor.TokenAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientAuthFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  public NetworkModule_OkHttpClientAuthFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three Providers are asked in argument order, logging, authentication, then
    // authenticator, each time a client is needed; nothing is cached here.
    return okHttpClientAuth(httpLoggingInterceptorProvider.get(), authenticationInterceptorProvider.get(), tokenAuthenticatorProvider.get());
  }

  public static NetworkModule_OkHttpClientAuthFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
    return new NetworkModule_OkHttpClientAuthFactory(httpLoggingInterceptorProvider, authenticationInterceptorProvider, tokenAuthenticatorProvider);
  }

  /**
   * Callable directly with ready-made parts, skipping the Providers.
   */
  public static OkHttpClient okHttpClientAuth(
      HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor,
      TokenAuthenticator tokenAuthenticator) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClientAuth(httpLoggingInterceptor, authenticationInterceptor, tokenAuthenticator));
  }
}
