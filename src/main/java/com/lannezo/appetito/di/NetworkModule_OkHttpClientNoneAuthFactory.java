/*
 * Assembles an OkHttpClient from a logging interceptor and an AuthenticationInterceptor, without
 * the TokenAuthenticator that the auth client factory also takes. get() fetches both parts from
 * their Providers and hands them to NetworkModule.INSTANCE.okHttpClientNoneAuth through the static
 * method, which throws NullPointerException on a null client.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.network.interceptor.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientNoneAuthFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Same interceptor type the auth client receives; whether both clients share one instance
   * depends on the Provider passed in.
   */
  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public NetworkModule_OkHttpClientNoneAuthFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // No client is cached, so each call runs the module method again.
    return okHttpClientNoneAuth(httpLoggingInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientNoneAuthFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetworkModule_OkHttpClientNoneAuthFactory(httpLoggingInterceptorProvider, authenticationInterceptorProvider);
  }

  /**
   * Callable directly with ready-made interceptors, bypassing both Providers.
   */
  public static OkHttpClient okHttpClientNoneAuth(
      HttpLoggingInterceptor httpLoggingInterceptor, AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClientNoneAuth(httpLoggingInterceptor, authenticationInterceptor));
  }
}
