/*
 * Turns each of the three qualified Retrofit builders from NetworkModule into its own WebService,
 * so one interface is served by differently configured clients and hosts. These providers are
 * unscoped, so every injection of a qualified WebService builds a new Retrofit.
 */
package com.lannezo.appetito.di

import com.lannezo.appetito.di.qualifier.AuthWebServiceQualifier
import com.lannezo.appetito.di.qualifier.LoyaltyWebServiceQualifier
import com.lannezo.appetito.di.qualifier.NoneAuthWebServiceQualifier
import com.lannezo.appetito.network.webService.WebService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object ApiModule {

    /**
     * The matching qualifier on the parameter picks the builder of the same kind.
     */
    @AuthWebServiceQualifier
    @Provides
    fun provideApiServiceAuth(@AuthWebServiceQualifier retrofit: Retrofit.Builder): WebService =
        retrofit
            .build()
            .create(WebService::class.java)

    @NoneAuthWebServiceQualifier
    @Provides
    fun provideApiServiceNoneAuth(@NoneAuthWebServiceQualifier retrofit: Retrofit.Builder): WebService =
        retrofit
            .build()
            .create(WebService::class.java)

    @LoyaltyWebServiceQualifier
    @Provides
    fun provideApiServiceLoyalty(@LoyaltyWebServiceQualifier retrofit: Retrofit.Builder): WebService =
        retrofit
            .build()
            .create(WebService::class.java)

}
