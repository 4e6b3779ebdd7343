/*
 * Produces a WebService from a Retrofit.Builder by calling
 * ApiModule.INSTANCE.provideApiServiceLoyalty; get() supplies the builder from the held Provider
 * and the static method rejects a null result.
 */
package com.lannezo.appetito.di;

import com.lannezo.appetito.network.webService.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceLoyaltyFactory implements Factory<WebService> {
  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideApiServiceLoyaltyFactory(Provider<Retrofit.Builder> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return provideApiServiceLoyalty(retrofitProvider.get());
  }

  public static ApiModule_ProvideApiServiceLoyaltyFactory create(
      Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideApiServiceLoyaltyFactory(retrofitProvider);
  }

  /**
   * Returns the same WebService type as the other ApiModule factories; only the module method
   * called, and the builder passed to it, differ.
   */
  public static WebService provideApiServiceLoyalty(Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideApiServiceLoyalty(retrofit));
  }
}
