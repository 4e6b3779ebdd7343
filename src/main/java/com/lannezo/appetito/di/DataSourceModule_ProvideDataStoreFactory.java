package com.lannezo.appetito.di;

import android.content.Context;

import androidx.datastore.DataStore;
import androidx.datastore.preferences.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() opens a new store. Only one may be open per file, so the component wraps this binding
 * in DoubleCheck and calls it once.
 */
public final class DataSourceModule_ProvideDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  public DataSourceModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return provideDataStore(contextProvider.get());
  }

  public static DataSourceModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new DataSourceModule_ProvideDataStoreFactory(contextProvider);
  }

  /**
   * The context is the application's. If the module returns null, this throws a
   * NullPointerException.
   */
  public static DataStore<Preferences> provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDataStore(context));
  }
}
