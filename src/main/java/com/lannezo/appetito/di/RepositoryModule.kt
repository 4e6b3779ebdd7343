/*
 * Binds each repository interface to its default implementation, combining the remote data source
 * for its area with, where needed, the local user source. User, config and order repositories also
 * get UserLocalDataSource, which wraps the singleton DataStore, so they share stored user
 * preferences even though every repository and data source here is unscoped and rebuilt on each
 * injection.
 */
package com.lannezo.appetito.di

import com.lannezo.appetito.data.source.config.ConfigRepository
import com.lannezo.appetito.data.source.config.DefaultConfigRepository
import com.lannezo.appetito.data.source.config.remote.ConfigDataSource
import com.lannezo.appetito.data.source.home.DefaultHomeRepository
import com.lannezo.appetito.data.source.home.HomeRepository
import com.lannezo.appetito.data.source.home.remote.HomeDataSource
import com.lannezo.appetito.data.source.order.DefaultOrderRepository
import com.lannezo.appetito.data.source.order.OrderRepository
import com.lannezo.appetito.data.source.order.remote.OrderDataSource
import com.lannezo.appetito.data.source.point.DefaultPointRepository
import com.lannezo.appetito.data.source.point.PointRepository
import com.lannezo.appetito.data.source.point.remote.PointDataSource
import com.lannezo.appetito.data.source.user.DefaultUserRepository
import com.lannezo.appetito.data.source.user.UserRepository
import com.lannezo.appetito.data.source.user.local.UserLocalDataSource
import com.lannezo.appetito.data.source.user.remote.UserDataSource
import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    /**
     * The remote source here reaches the server through the Auth-qualified WebService chosen in
     * DataSourceModule.
     */
    @Provides
    fun provideUserRepository(
        dataSource: UserDataSource,
        userLocalDataSource: UserLocalDataSource
    ): UserRepository =
        DefaultUserRepository(dataSource, userLocalDataSource)

    @Provides
    fun provideConfigRepository(
        dataSource: ConfigDataSource,
        userLocalDataSource: UserLocalDataSource
    ): ConfigRepository =
        DefaultConfigRepository(dataSource, userLocalDataSource)

    /**
     * Home and point repositories depend only on their remote source and get no local source.
     */
    @Provides
    fun provideHomeRepository(
        dataSource: HomeDataSource
    ): HomeRepository =
        DefaultHomeRepository(dataSource)

    @Provides
    fun provideOrderRepository(
        dataSource: OrderDataSource,
        userLocalDataSource: UserLocalDataSource
    ): OrderRepository =
        DefaultOrderRepository(dataSource, userLocalDataSource)

    @Provides
    fun providePointRepository(
        dataSource: PointDataSource
    ): PointRepository =
        DefaultPointRepository(dataSource)

}
