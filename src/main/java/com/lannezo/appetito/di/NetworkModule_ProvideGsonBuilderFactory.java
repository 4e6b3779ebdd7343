package com.lannezo.appetito.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static NetworkModule_ProvideGsonBuilderFactory create() {
    // Takes no arguments and holds no state, so every caller shares one lazily created instance.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    // Despite the name, the module builds and returns a Gson, not a GsonBuilder.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    private static final NetworkModule_ProvideGsonBuilderFactory INSTANCE = new NetworkModule_ProvideGsonBuilderFactory();
  }
}
