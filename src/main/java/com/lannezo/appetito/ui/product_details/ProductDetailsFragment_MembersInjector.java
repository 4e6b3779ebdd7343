/*
 * Fills a ProductDetailsFragment's injected fields from four providers: the progress dialog owned
 * by its base fragment, and the banner, similar product and bundle item adapters. Providers are
 * stored once when the injector is built. Each injectMembers call draws one value from every
 * provider and assigns it, so calling it twice replaces all four fields. The static inject methods
 * each assign one field and can be used on their own.
 */
package com.lannezo.appetito.ui.product_details;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.product_details.adapter.BundleItemAdapter;
import com.lannezo.appetito.ui.product_details.adapter.DetailsBannerAdapter;
import com.lannezo.appetito.ui.product_details.adapter.SimilarProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsFragment_MembersInjector implements MembersInjector<ProductDetailsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<DetailsBannerAdapter> detailsBannerAdapterProvider;

  private final Provider<SimilarProductAdapter> similarProductAdapterProvider;

  private final Provider<BundleItemAdapter> bundleItemAdapterProvider;

  public ProductDetailsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<DetailsBannerAdapter> detailsBannerAdapterProvider,
      Provider<SimilarProductAdapter> similarProductAdapterProvider,
      Provider<BundleItemAdapter> bundleItemAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.detailsBannerAdapterProvider = detailsBannerAdapterProvider;
    this.similarProductAdapterProvider = similarProductAdapterProvider;
    this.bundleItemAdapterProvider = bundleItemAdapterProvider;
  }

  public static MembersInjector<ProductDetailsFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<DetailsBannerAdapter> detailsBannerAdapterProvider,
      Provider<SimilarProductAdapter> similarProductAdapterProvider,
      Provider<BundleItemAdapter> bundleItemAdapterProvider) {
    return new ProductDetailsFragment_MembersInjector(progressDialogProvider, detailsBannerAdapterProvider, similarProductAdapterProvider, bundleItemAdapterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsFragment instance) {
    // The dialog field lives on the base fragment, so that class's own injector sets it. This runs
    // before the three adapter fields of this class are assigned.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectDetailsBannerAdapter(instance, detailsBannerAdapterProvider.get());
    injectSimilarProductAdapter(instance, similarProductAdapterProvider.get());
    injectBundleItemAdapter(instance, bundleItemAdapterProvider.get());
  }

  /**
   * These are plain field writes, so the target fields must stay non-private and visible from this
   * package for the assignments to compile.
   */
  public static void injectDetailsBannerAdapter(ProductDetailsFragment instance,
      DetailsBannerAdapter detailsBannerAdapter) {
    instance.detailsBannerAdapter = detailsBannerAdapter;
  }

  public static void injectSimilarProductAdapter(ProductDetailsFragment instance,
      SimilarProductAdapter similarProductAdapter) {
    instance.similarProductAdapter = similarProductAdapter;
  }

  /**
   * No null check is made here, so whatever value is passed, including null, is stored.
   */
  public static void injectBundleItemAdapter(ProductDetailsFragment instance,
      BundleItemAdapter bundleItemAdapter) {
    instance.bundleItemAdapter = bundleItemAdapter;
  }
}
