/*
 * Turns a Retrofit.Builder into a WebService: get() obtains the builder from the held Provider,
 * and the static provideApiServiceAuth passes it to ApiModule.INSTANCE.provideApiServiceAuth,
 * null-checking the result.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceAuthFactory implements Factory<WebService> {
  /**
   * Which builder arrives here is fixed by whoever calls the constructor or create; this class
   * does not choose it.
   */
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideApiServiceAuthFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideApiServiceAuth(retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceAuthFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideApiServiceAuthFactory(retrofitProvider);
  }

  public static WebService provideApiServiceAuth(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiServiceAuth(retrofit));
  }
}
