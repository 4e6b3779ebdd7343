/*
 * Injects an AddAddressFragment's fields from two providers held since creation. injectMembers
 * first sets the progress dialog inherited from the base fragment, through
 * BaseFragment_MembersInjector. It then stores an IconAdapter in the fragment. The static helper
 * lets the icon field be set on its own.
 */
package com.lannezo.appetito.ui.addresses;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<IconAdapter> iconAdapterProvider;

  public AddAddressFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<IconAdapter> iconAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.iconAdapterProvider = iconAdapterProvider;
  }

  public static MembersInjector<AddAddressFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<IconAdapter> iconAdapterProvider) {
    return new AddAddressFragment_MembersInjector(progressDialogProvider, iconAdapterProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // The inherited dialog is injected first, then the fragment's own adapter.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectIconAdapter(instance, iconAdapterProvider.get());
  }

  // Assigns the field directly, which requires iconAdapter to be non-private and visible in this
  // package.
  public static void injectIconAdapter(AddAddressFragment instance, IconAdapter iconAdapter) {
    instance.iconAdapter = iconAdapter;
  }
}
