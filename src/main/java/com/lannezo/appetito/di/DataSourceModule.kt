/*
 * Binds each data source interface to its default implementation, wiring the remote sources to the
 * authenticated WebService and the local user source to a preferences DataStore. The DataStore is
 * the only scoped binding here, so data sources are rebuilt on each injection while the
 * preferences they read and write stay shared.
 */
package com.lannezo.appetito.di

import android.content.Context
import androidx.datastore.DataStore
import androidx.datastore.preferences.Preferences
import androidx.datastore.preferences.createDataStore
import com.lannezo.appetito.data.source.config.remote.ConfigDataSource
import com.lannezo.appetito.data.source.config.remote.DefaultConfigDataSource
import com.lannezo.appetito.data.source.home.remote.DefaultHomeDataSource
import com.lannezo.appetito.data.source.home.remote.HomeDataSource
import com.lannezo.appetito.data.source.order.remote.DefaultOrderDataSource
import com.lannezo.appetito.data.source.order.remote.OrderDataSource
import com.lannezo.appetito.data.source.point.remote.DefaultPointDataSource
import com.lannezo.appetito.data.source.point.remote.PointDataSource
import com.lannezo.appetito.data.source.user.local.DefaultUserLocalDataSource
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.data.source.user.remote.DefaultUserDataSource
import com.lannezo.appetito.data.source.user.remote.UserDataSource
import com.lannezo.appetito.di.qualifier.AuthWebServiceQualifier
import com.lannezo.appetito.network.webService.WebService
import com.lannezo.appetito.util.PreferencesKeys
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DataSourceModule {

    /**
     * Singleton so every local source works on one DataStore for the file named by
     * PreferencesKeys.PREFERENCES_NAME; DataStore expects only one active instance per file, and
     * two instances over the same file could conflict.
     */
    @Singleton
    @Provides
    fun provideDataStore(@ApplicationContext context: Context): DataStore<Preferences> = context.createDataStore(
        name = PreferencesKeys.PREFERENCES_NAME
    )

    /**
     * Every remote source here takes the Auth-qualified service, so its calls go through the token
     * authenticator and authentication interceptor set up in NetworkModule.
     */
    @Provides
    fun provideUserDataSource(@AuthWebServiceQualifier webService: WebService): UserDataSource =
        DefaultUserDataSource(webService)

    /**
     * Receives the singleton DataStore from provideDataStore.
     */
    @Provides
    fun provideUserLocalDataSource(dataSource: DataStore<Preferences>): UserLocalDataSource =
        DefaultUserLocalDataSource(dataSource)

    @Provides
    fun provideConfigDataSource(@AuthWebServiceQualifier webService: WebService): ConfigDataSource =
        DefaultConfigDataSource(webService)

    @Provides
    fun provideHomeDataSource(@AuthWebServiceQualifier webService: WebService): HomeDataSource =
        DefaultHomeDataSource(webService)

    @Provides
    fun provideOrderDataSource(@AuthWebServiceQualifier webService: WebService): OrderDataSource =
        DefaultOrderDataSource(webService)

    @Provides
    fun providePointDataSource(@AuthWebServiceQualifier webService: WebService): PointDataSource =
        DefaultPointDataSource(webService)

}
