/*
 * Fills a HomeFragment's injected fields from three stored providers. injectMembers asks each
 * provider once per call and sets the base-class progress dialog first, then the saved-address and
 * home adapters. The static inject methods each set one field from a ready value.
 */
package com.lannezo.appetito.ui.newHome;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.newHome.adapter.HomeAdapter;
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SavedAddressAdapter> savedAddressAdapterProvider;

  private final Provider<HomeAdapter> homeAdapterProvider;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public HomeFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.savedAddressAdapterProvider = savedAddressAdapterProvider;
    this.homeAdapterProvider = homeAdapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<HomeAdapter> homeAdapterProvider) {
    return new HomeFragment_MembersInjector(progressDialogProvider, savedAddressAdapterProvider, homeAdapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The progress dialog field belongs to the base fragment, so the base fragment's own injector
    // sets it before the fields declared on HomeFragment.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectSavedAddressAdapter(instance, savedAddressAdapterProvider.get());
    injectHomeAdapter(instance, homeAdapterProvider.get());
  }

  public static void injectSavedAddressAdapter(HomeFragment instance,
      SavedAddressAdapter savedAddressAdapter) {
    // Writes the field directly, so it must be visible within this package rather than private.
    instance.savedAddressAdapter = savedAddressAdapter;
  }

  public static void injectHomeAdapter(HomeFragment instance, HomeAdapter homeAdapter) {
    instance.homeAdapter = homeAdapter;
  }
}
