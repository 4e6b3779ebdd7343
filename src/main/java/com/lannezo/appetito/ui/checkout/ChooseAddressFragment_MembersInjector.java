/*
 * Injects a ChooseAddressFragment with two values: the base fragment's progress dialog and an
 * IconAdapter from the addresses package. injectMembers pulls one value from each of the two
 * Providers per call. The dialog is written through BaseFragment_MembersInjector and the icon
 * adapter through injectIconAdapter, so the base-class field is handled the same way as in the
 * other fragment injectors.
 */
package com.lannezo.appetito.ui.checkout;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.adapter.IconAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChooseAddressFragment_MembersInjector implements MembersInjector<ChooseAddressFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<IconAdapter> iconAdapterProvider;

  public ChooseAddressFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<IconAdapter> iconAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.iconAdapterProvider = iconAdapterProvider;
  }

  public static MembersInjector<ChooseAddressFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<IconAdapter> iconAdapterProvider) {
    return new ChooseAddressFragment_MembersInjector(progressDialogProvider, iconAdapterProvider);
  }

  @Override
  public void injectMembers(ChooseAddressFragment instance) {
    // The dialog is set before the icon adapter, but each setter touches only its own field, so
    // neither depends on the other.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectIconAdapter(instance, iconAdapterProvider.get());
  }

  // Assigns the field directly with no check, so a null from the provider leaves the fragment with
  // a null iconAdapter.
  public static void injectIconAdapter(ChooseAddressFragment instance, IconAdapter iconAdapter) {
    instance.iconAdapter = iconAdapter;
  }
}
