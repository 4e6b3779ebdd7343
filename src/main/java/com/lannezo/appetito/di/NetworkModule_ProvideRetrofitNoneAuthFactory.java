/*
 * Supplies a Retrofit.Builder from an OkHttpClient, a Moshi and a Gson instance. get() fetches all
 * three from their Providers and forwards them to NetworkModule.INSTANCE.provideRetrofitNoneAuth
 * via the static method, which throws NullPointerException on a null builder.
 */
package com.lannezo.appetito.di;

import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitNoneAuthFactory implements Factory<Retrofit.Builder> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Takes Moshi second and Gson third, the reverse of the auth and loyalty Retrofit factories; the
   * distinct types make a swapped call fail to compile.
   */
  public NetworkModule_ProvideRetrofitNoneAuthFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitNoneAuth(okHttpClientProvider.get(), moshiProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRetrofitNoneAuthFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitNoneAuthFactory(okHttpClientProvider, moshiProvider, gsonProvider);
  }

  public static Retrofit.Builder provideRetrofitNoneAuth(OkHttpClient okHttpClient, Moshi moshi,
      Gson gson) {
    // The same order carries through to the module method.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitNoneAuth(okHttpClient, moshi, gson));
  }
}
