/*
 * Assembles the OkHttpClient used for loyalty calls from a logging interceptor and a
 * LoyaltyInterceptor. get() fetches both from their Providers and passes them to
 * NetworkModule.INSTANCE.okHttpClientLoyalty via the static method, which throws rather than
 * return null. It takes no AuthenticationInterceptor or TokenAuthenticator, unlike the auth client
 * factory.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.network.interceptor.LoyaltyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_OkHttpClientLoyaltyFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  /**
   * Supplies the interceptor that sets this client apart from the auth and none-auth clients,
   * which take an AuthenticationInterceptor instead.
   */
  private final Provider<LoyaltyInterceptor> loyaltyInterceptorProvider;

  public NetworkModule_OkHttpClientLoyaltyFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoyaltyInterceptor> loyaltyInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.loyaltyInterceptorProvider = loyaltyInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both parts are fetched on every call.
    return okHttpClientLoyalty(httpLoggingInterceptorProvider.get(), loyaltyInterceptorProvider.get());
  }

  public static NetworkModule_OkHttpClientLoyaltyFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<LoyaltyInterceptor> loyaltyInterceptorProvider) {
    return new NetworkModule_OkHttpClientLoyaltyFactory(httpLoggingInterceptorProvider, loyaltyInterceptorProvider);
  }

  public static OkHttpClient okHttpClientLoyalty(HttpLoggingInterceptor httpLoggingInterceptor,
      LoyaltyInterceptor loyaltyInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.okHttpClientLoyalty(httpLoggingInterceptor, loyaltyInterceptor));
  }
}
