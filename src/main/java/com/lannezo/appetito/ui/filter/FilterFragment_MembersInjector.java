/*
 * Injects a FilterFragment's dependencies from four providers: a progress dialog plus brand,
 * category and sort filter adapters. injectMembers sets the dialog through the base-fragment
 * injector first, then assigns each adapter in that order, asking its provider for a value each
 * time. The static inject methods write the fragment fields directly, so each one can also set a
 * single adapter on its own.
 */
package com.lannezo.appetito.ui.filter;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.filter.adapter.BrandFilterAdapter;
import com.lannezo.appetito.ui.filter.adapter.CategoryFilterAdapter;
import com.lannezo.appetito.ui.filter.adapter.SortFilterAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterFragment_MembersInjector implements MembersInjector<FilterFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<BrandFilterAdapter> brandFilterAdapterProvider;

  private final Provider<CategoryFilterAdapter> categoryFilterAdapterProvider;

  private final Provider<SortFilterAdapter> sortFilterAdapterProvider;

  /**
   * Providers are stored rather than their values, so each injectMembers call may receive new
   * adapter instances unless the bindings are scoped.
   */
  public FilterFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<BrandFilterAdapter> brandFilterAdapterProvider,
      Provider<CategoryFilterAdapter> categoryFilterAdapterProvider,
      Provider<SortFilterAdapter> sortFilterAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.brandFilterAdapterProvider = brandFilterAdapterProvider;
    this.categoryFilterAdapterProvider = categoryFilterAdapterProvider;
    this.sortFilterAdapterProvider = sortFilterAdapterProvider;
  }

  public static MembersInjector<FilterFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<BrandFilterAdapter> brandFilterAdapterProvider,
      Provider<CategoryFilterAdapter> categoryFilterAdapterProvider,
      Provider<SortFilterAdapter> sortFilterAdapterProvider) {
    return new FilterFragment_MembersInjector(progressDialogProvider, brandFilterAdapterProvider, categoryFilterAdapterProvider, sortFilterAdapterProvider);
  }

  @Override
  public void injectMembers(FilterFragment instance) {
    // The dialog belongs to the base fragment and is set through that class's injector; the three
    // adapter fields of this fragment follow.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectBrandFilterAdapter(instance, brandFilterAdapterProvider.get());
    injectCategoryFilterAdapter(instance, categoryFilterAdapterProvider.get());
    injectSortFilterAdapter(instance, sortFilterAdapterProvider.get());
  }

  /**
   * Writes brandFilterAdapter directly, which needs that field to be non-private and reachable
   * from this package; the same holds for the category and sort fields below.
   */
  public static void injectBrandFilterAdapter(FilterFragment instance,
      BrandFilterAdapter brandFilterAdapter) {
    instance.brandFilterAdapter = brandFilterAdapter;
  }

  public static void injectCategoryFilterAdapter(FilterFragment instance,
      CategoryFilterAdapter categoryFilterAdapter) {
    instance.categoryFilterAdapter = categoryFilterAdapter;
  }

  public static void injectSortFilterAdapter(FilterFragment instance,
      SortFilterAdapter sortFilterAdapter) {
    instance.sortFilterAdapter = sortFilterAdapter;
  }
}
