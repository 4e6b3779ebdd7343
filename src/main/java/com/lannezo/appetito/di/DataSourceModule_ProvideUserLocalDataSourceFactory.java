/*
 * Builds the UserLocalDataSource from a Preferences DataStore rather than a WebService: get()
 * pulls the DataStore from the held Provider and the static provideUserLocalDataSource delegates
 * to DataSourceModule.INSTANCE with a null check.
 */
package com.lannezo.appetito.di;

import androidx.datastore.DataStore;
import androidx.datastore.preferences.Preferences;

import com.lannezo.appetito.data.source.user.local.UserLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideUserLocalDataSourceFactory implements Factory<UserLocalDataSource> {
  /**
   * Yields the DataStore<Preferences> passed to the module; it is requested only when get() runs.
   */
  private final Provider<DataStore<Preferences>> dataSourceProvider;

  public DataSourceModule_ProvideUserLocalDataSourceFactory(
      Provider<DataStore<Preferences>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserLocalDataSource get() {
    return provideUserLocalDataSource(dataSourceProvider.get());
  }

  public static DataSourceModule_ProvideUserLocalDataSourceFactory create(
      Provider<DataStore<Preferences>> dataSourceProvider) {
    return new DataSourceModule_ProvideUserLocalDataSourceFactory(dataSourceProvider);
  }

  public static UserLocalDataSource provideUserLocalDataSource(
      DataStore<Preferences> dataSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideUserLocalDataSource(dataSource));
  }
}
