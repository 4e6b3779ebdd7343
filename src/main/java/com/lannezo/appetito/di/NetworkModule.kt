/*
 * Builds the HTTP stack behind the three WebService kinds: one OkHttpClient per qualifier, each
 * wrapped in a Retrofit.Builder that ApiModule finishes. Qualifiers carry the choice through the
 * chain from client to builder to service, so an Auth builder always gets the Auth client. All
 * three clients share the logging interceptor and 50-second read, write and connect timeouts, and
 * differ in which interceptors and authenticator they add. Responses are parsed with Moshi and
 * wrapped by NetworkResponseAdapterFactory.
 */
package com.lannezo.appetito.di

import com.lannezo.appetito.di.qualifier.AuthWebServiceQualifier
import com.lannezo.appetito.di.qualifier.LoyaltyWebServiceQualifier
import com.lannezo.appetito.di.qualifier.NoneAuthWebServiceQualifier
import com.lannezo.appetito.network.interceptor.AuthenticationInterceptor
import com.lannezo.appetito.network.interceptor.LoyaltyInterceptor
import com.lannezo.appetito.network.interceptor.NetworkResponseAdapterFactory
import com.lannezo.appetito.network.interceptor.TokenAuthenticator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {

    /**
     * Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
     * single-quoted strings.
     */
    @Provides
    fun provideGsonBuilder(): Gson = GsonBuilder().setLenient().create()

    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder().build()

    /**
     * BASIC logs only request lines and response status, without headers or bodies, and all
     * three clients share this setting.
     */
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().also { it.level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * Application interceptors run in the order added, so the authentication interceptor changes
     * the request before the logger records it; on a 401 response OkHttp asks tokenAuthenticator
     * for a retried request.
     */
    @AuthWebServiceQualifier
    @Provides
    fun okHttpClientAuth(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient =
        OkHttpClient.Builder().readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .connectTimeout(50, TimeUnit.SECONDS)
            .authenticator(tokenAuthenticator)
            .addInterceptor(authenticationInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Built with only the logging interceptor and no authenticator, so requests go out without the
     * authentication interceptor's changes and a 401 reaches the caller without a retry.
     */
    @NoneAuthWebServiceQualifier
    @Provides
    fun okHttpClientNoneAuth(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .connectTimeout(50, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .build()

    /**
     * Here the logger is added before the loyalty interceptor, so it records the request before
     * that interceptor changes it and the response after.
     */
    @LoyaltyWebServiceQualifier
    @Provides
    fun okHttpClientLoyalty(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        loyaltyInterceptor: LoyaltyInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().readTimeout(50, TimeUnit.SECONDS)
            .writeTimeout(50, TimeUnit.SECONDS)
            .connectTimeout(50, TimeUnit.SECONDS)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(loyaltyInterceptor)
            .build()

    /**
     * The hosts are settings (system properties appetito.api.url, appetito.loyalty.url) that default to
     * the app's own; runs and tests point them at the backend stand-in.
     *
     * Returns a Builder rather than a Retrofit, and ApiModule calls build(). Retrofit requires the
     * base URL to end with "/", and otherwise baseUrl() throws.
     */
    @AuthWebServiceQualifier
    @Provides
    fun provideRetrofitAuth(
        @AuthWebServiceQualifier okHttpClient: OkHttpClient,
        gson: Gson,
        moshi: Moshi
    ): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("appetito.api.url", "https://api.foodshop.example/api/v1/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

    /**
     * Same host and converter as the Auth builder; only the client differs.
     */
    @NoneAuthWebServiceQualifier
    @Provides
    fun provideRetrofitNoneAuth(
        @NoneAuthWebServiceQualifier okHttpClient: OkHttpClient,
        moshi: Moshi,
        gson: Gson
    ): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("appetito.api.url", "https://api.foodshop.example/api/v1/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

    /**
     * Uses its own host property, whose default base path ends in /api/ rather than /api/v1/, so
     * relative endpoint paths resolve under a different root.
     */
    @LoyaltyWebServiceQualifier
    @Provides
    fun provideRetrofitLoyalty(
        @LoyaltyWebServiceQualifier okHttpClient: OkHttpClient,
        gson: Gson,
        moshi: Moshi
    ): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(System.getProperty("appetito.loyalty.url", "https://loyalty-api.foodshop.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())

}
