/*
 * Fills a MyAddressFragment's injectable fields. injectMembers first hands the progress-dialog
 * provider's value to BaseFragment_MembersInjector, which sets the field declared on the base
 * fragment. It then stores the MyAddressesAdapter from its own provider. Both providers are fixed
 * when the injector is built through the constructor or create().
 */
package com.lannezo.appetito.ui.addresses;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.addresses.adapter.MyAddressesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<MyAddressesAdapter> myAddressesAdapterProvider;

  public MyAddressFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<MyAddressesAdapter> myAddressesAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.myAddressesAdapterProvider = myAddressesAdapterProvider;
  }

  public static MembersInjector<MyAddressFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<MyAddressesAdapter> myAddressesAdapterProvider) {
    return new MyAddressFragment_MembersInjector(progressDialogProvider, myAddressesAdapterProvider);
  }

  @Override
  public void injectMembers(MyAddressFragment instance) {
    // The base-class dialog is set first, then the subclass adapter, so the inherited members are
    // ready before the fragment's own.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectMyAddressesAdapter(instance, myAddressesAdapterProvider.get());
  }

  // Sets the field directly, so myAddressesAdapter must stay non-private and visible within this
  // package.
  public static void injectMyAddressesAdapter(MyAddressFragment instance,
      MyAddressesAdapter myAddressesAdapter) {
    instance.myAddressesAdapter = myAddressesAdapter;
  }
}
