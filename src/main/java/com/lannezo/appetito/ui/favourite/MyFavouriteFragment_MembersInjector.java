/*
 * Fills a MyFavouriteFragment's injected fields from two providers. injectMembers first sets the
 * progress dialog through the base-fragment injector, then sets productAdapter to a
 * FavouriteAdapter. It pulls a value from each provider on every call.
 */
package com.lannezo.appetito.ui.favourite;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFavouriteFragment_MembersInjector implements MembersInjector<MyFavouriteFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<FavouriteAdapter> productAdapterProvider;

  public MyFavouriteFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<FavouriteAdapter> productAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.productAdapterProvider = productAdapterProvider;
  }

  public static MembersInjector<MyFavouriteFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<FavouriteAdapter> productAdapterProvider) {
    return new MyFavouriteFragment_MembersInjector(progressDialogProvider, productAdapterProvider);
  }

  @Override
  public void injectMembers(MyFavouriteFragment instance) {
    // The base-class field is set before the subclass field. productAdapter is assigned directly,
    // so that field must stay non-private and visible from this package.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
  }

  public static void injectProductAdapter(MyFavouriteFragment instance,
      FavouriteAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }
}
