/*
 * Builds RequestDataInterceptor instances for Dagger through their no-argument constructor.
 */
package com.lannezo.appetito.network.interceptor;

import dagger.internal.Factory;

public final class RequestDataInterceptor_Factory implements Factory<RequestDataInterceptor> {
  @Override
  public RequestDataInterceptor get() {
    return newInstance();
  }

  public static RequestDataInterceptor_Factory create() {
    // create() always returns the single factory in InstanceHolder, since the factory has no
    // fields; get() still makes a new interceptor on every call.
    return InstanceHolder.INSTANCE;
  }

  public static RequestDataInterceptor newInstance() {
    return new RequestDataInterceptor();
  }

  private static final class InstanceHolder {
    private static final RequestDataInterceptor_Factory INSTANCE = new RequestDataInterceptor_Factory();
  }
}
