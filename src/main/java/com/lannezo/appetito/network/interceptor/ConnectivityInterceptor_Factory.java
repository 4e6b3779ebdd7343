/*
 * Builds ConnectivityInterceptor instances for Dagger through their no-argument constructor.
 */
package com.lannezo.appetito.network.interceptor;

import dagger.internal.Factory;

public final class ConnectivityInterceptor_Factory implements Factory<ConnectivityInterceptor> {
  @Override
  public ConnectivityInterceptor get() {
    return newInstance();
  }

  public static ConnectivityInterceptor_Factory create() {
    // Every create() returns the one factory held in InstanceHolder, which needs no per-instance
    // state; each get() still builds a new interceptor.
    return InstanceHolder.INSTANCE;
  }

  public static ConnectivityInterceptor newInstance() {
    return new ConnectivityInterceptor();
  }

  private static final class InstanceHolder {
    private static final ConnectivityInterceptor_Factory INSTANCE = new ConnectivityInterceptor_Factory();
  }
}
