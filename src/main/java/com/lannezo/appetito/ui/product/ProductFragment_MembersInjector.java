/*
 * Fills a ProductFragment's injected fields from three Dagger providers: the progress dialog,
 * which is held by its base fragment, and the product and subcategory product adapters. The
 * providers are stored once when the injector is built. Each injectMembers call takes a value from
 * every provider, so whether instances are shared or fresh depends on how those providers were
 * bound.
 */
package com.lannezo.appetito.ui.product;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.product.adapter.ProductAdapter;
import com.lannezo.appetito.ui.product.adapter.SubCatProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductFragment_MembersInjector implements MembersInjector<ProductFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<ProductAdapter> productAdapterProvider;

  private final Provider<SubCatProductAdapter> subCatProductAdapterProvider;

  public ProductFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<ProductAdapter> productAdapterProvider,
      Provider<SubCatProductAdapter> subCatProductAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.subCatProductAdapterProvider = subCatProductAdapterProvider;
  }

  public static MembersInjector<ProductFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<ProductAdapter> productAdapterProvider,
      Provider<SubCatProductAdapter> subCatProductAdapterProvider) {
    return new ProductFragment_MembersInjector(progressDialogProvider, productAdapterProvider, subCatProductAdapterProvider);
  }

  @Override
  public void injectMembers(ProductFragment instance) {
    // The dialog field belongs to the base fragment, so it is set through that class's injector
    // rather than here.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectProductAdapter(instance, productAdapterProvider.get());
    injectSubCatProductAdapter(instance, subCatProductAdapterProvider.get());
  }

  /**
   * This is a direct field write, so productAdapter must stay non-private and reachable from this
   * package. The static form lets it be called without an injector instance.
   */
  public static void injectProductAdapter(ProductFragment instance,
      ProductAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  public static void injectSubCatProductAdapter(ProductFragment instance,
      SubCatProductAdapter subCatProductAdapter) {
    instance.subCatProductAdapter = subCatProductAdapter;
  }
}
