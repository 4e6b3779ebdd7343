/*
 * Supplies a Retrofit.Builder by combining an OkHttpClient, a Gson and a Moshi instance. get()
 * fetches each from its Provider and passes them in that order to
 * NetworkModule.INSTANCE.provideRetrofitAuth via the static method, which rejects a null result. A
 * builder rather than a finished Retrofit is returned, and the ApiModule factories take such a
 * builder to create WebService instances.
 */
package com.lannezo.appetito.di;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitAuthFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitAuthFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Arguments are client, Gson, Moshi, the same order as the loyalty factory; the none-auth
    // factory takes Moshi before Gson.
    return provideRetrofitAuth(okHttpClientProvider.get(), gsonProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitAuthFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitAuthFactory(okHttpClientProvider, gsonProvider, moshiProvider);
  }

  public static Retrofit.Builder provideRetrofitAuth(OkHttpClient okHttpClient, Gson gson,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitAuth(okHttpClient, gson, moshi));
  }
}
