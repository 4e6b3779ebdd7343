/*
 * Supplies SimilarProductAdapter objects to Dagger by resolving a Context from the stored provider
 * on every get call and passing it to newInstance, so each call yields a separate adapter
 * instance.
 */
package com.lannezo.appetito.ui.product_details.adapter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarProductAdapter_Factory implements Factory<SimilarProductAdapter> {
  private final Provider<Context> contextProvider;

  public SimilarProductAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimilarProductAdapter get() {
    // The Context is looked up here rather than in the constructor, so it is resolved per call.
    return newInstance(contextProvider.get());
  }

  public static SimilarProductAdapter_Factory create(Provider<Context> contextProvider) {
    return new SimilarProductAdapter_Factory(contextProvider);
  }

  public static SimilarProductAdapter newInstance(Context context) {
    return new SimilarProductAdapter(context);
  }
}
