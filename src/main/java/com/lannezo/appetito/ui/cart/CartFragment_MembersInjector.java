/*
 * Fills a CartFragment's injected fields after it exists. injectMembers() takes one object from
 * each of four providers and assigns it, starting with the progress dialog inherited from the base
 * fragment, then the cart, sold-cart and section adapters. The static inject methods write the
 * fields directly, so those fields must stay non-private and visible from this package. Each
 * static method can also be called alone to set a single field.
 */
package com.lannezo.appetito.ui.cart;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.cart.adapter.CartAdapter;
import com.lannezo.appetito.ui.cart.adapter.CartSectionAdapter;
import com.lannezo.appetito.ui.cart.adapter.SoldCartAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CartAdapter> cartAdapterProvider;

  private final Provider<SoldCartAdapter> soldCartAdapterProvider;

  private final Provider<CartSectionAdapter> cartSectionAdapterProvider;

  public CartFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CartAdapter> cartAdapterProvider,
      Provider<SoldCartAdapter> soldCartAdapterProvider,
      Provider<CartSectionAdapter> cartSectionAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.cartAdapterProvider = cartAdapterProvider;
    this.soldCartAdapterProvider = soldCartAdapterProvider;
    this.cartSectionAdapterProvider = cartSectionAdapterProvider;
  }

  public static MembersInjector<CartFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<CartAdapter> cartAdapterProvider, Provider<SoldCartAdapter> soldCartAdapterProvider,
      Provider<CartSectionAdapter> cartSectionAdapterProvider) {
    return new CartFragment_MembersInjector(progressDialogProvider, cartAdapterProvider, soldCartAdapterProvider, cartSectionAdapterProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // The inherited field is set first, through the base fragment's own injector, before this
    // class's fields are touched.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // Each provider is queried on every injection, so whether fragments share an adapter depends
    // on how that provider is bound.
    injectCartAdapter(instance, cartAdapterProvider.get());
    injectSoldCartAdapter(instance, soldCartAdapterProvider.get());
    injectCartSectionAdapter(instance, cartSectionAdapterProvider.get());
  }

  public static void injectCartAdapter(CartFragment instance, CartAdapter cartAdapter) {
    instance.cartAdapter = cartAdapter;
  }

  public static void injectSoldCartAdapter(CartFragment instance, SoldCartAdapter soldCartAdapter) {
    instance.soldCartAdapter = soldCartAdapter;
  }

  public static void injectCartSectionAdapter(CartFragment instance,
      CartSectionAdapter cartSectionAdapter) {
    instance.cartSectionAdapter = cartSectionAdapter;
  }
}
