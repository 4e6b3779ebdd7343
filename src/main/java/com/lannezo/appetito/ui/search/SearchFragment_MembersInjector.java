/*
 * Fills the injected fields of a SearchFragment: the progress dialog declared on the base
 * fragment, and three list adapters for product results, popular products and recent searches.
 * injectMembers asks each provider for one value and writes them in a fixed order, with the
 * base-class dialog first and then the adapters. The static inject methods each write a single
 * field, so one adapter can be set without the others.
 */
package com.lannezo.appetito.ui.search;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.search.adapter.PopularProductAdapter;
import com.lannezo.appetito.ui.search.adapter.RecentSearchAdapter;
import com.lannezo.appetito.ui.search.adapter.SearchProductAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SearchProductAdapter> productAdapterProvider;

  private final Provider<PopularProductAdapter> popularProductAdapterProvider;

  private final Provider<RecentSearchAdapter> recentSearchAdapterProvider;

  public SearchFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<SearchProductAdapter> productAdapterProvider,
      Provider<PopularProductAdapter> popularProductAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.productAdapterProvider = productAdapterProvider;
    this.popularProductAdapterProvider = popularProductAdapterProvider;
    this.recentSearchAdapterProvider = recentSearchAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<SearchProductAdapter> productAdapterProvider,
      Provider<PopularProductAdapter> popularProductAdapterProvider,
      Provider<RecentSearchAdapter> recentSearchAdapterProvider) {
    return new SearchFragment_MembersInjector(progressDialogProvider, productAdapterProvider, popularProductAdapterProvider, recentSearchAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The dialog field sits on the base fragment, so its assignment is handed to
    // BaseFragment_MembersInjector. The three adapter fields below are written here.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // Each adapter comes from its own provider call. Whether two fragments share an adapter
    // depends on what that provider returns.
    injectProductAdapter(instance, productAdapterProvider.get());
    injectPopularProductAdapter(instance, popularProductAdapterProvider.get());
    injectRecentSearchAdapter(instance, recentSearchAdapterProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null adapter is stored as is.
   */
  public static void injectProductAdapter(SearchFragment instance,
      SearchProductAdapter productAdapter) {
    instance.productAdapter = productAdapter;
  }

  /**
   * Same direct field write as above, for the popular products list.
   */
  public static void injectPopularProductAdapter(SearchFragment instance,
      PopularProductAdapter popularProductAdapter) {
    instance.popularProductAdapter = popularProductAdapter;
  }

  /**
   * Same direct field write as above, for the recent searches list.
   */
  public static void injectRecentSearchAdapter(SearchFragment instance,
      RecentSearchAdapter recentSearchAdapter) {
    instance.recentSearchAdapter = recentSearchAdapter;
  }
}
