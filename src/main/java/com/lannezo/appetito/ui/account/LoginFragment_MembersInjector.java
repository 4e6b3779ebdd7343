/*
 * Fills the injectable fields of a LoginFragment. injectMembers first sets the progress dialog
 * declared on the shared base fragment, by delegating to BaseFragment_MembersInjector. It then
 * assigns the country adapter. Both values are pulled from the providers passed in at creation.
 */
package com.lannezo.appetito.ui.account;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CountryAdapter> countryAdapterProvider;

  public LoginFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CountryAdapter> countryAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.countryAdapterProvider = countryAdapterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<CountryAdapter> countryAdapterProvider) {
    return new LoginFragment_MembersInjector(progressDialogProvider, countryAdapterProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The base-class field is set before the subclass field, so the inherited members are in place
    // before the fragment's own ones.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectCountryAdapter(instance, countryAdapterProvider.get());
  }

  // Writes straight to the field, so countryAdapter must stay non-private and reachable from this
  // package.
  public static void injectCountryAdapter(LoginFragment instance, CountryAdapter countryAdapter) {
    instance.countryAdapter = countryAdapter;
  }
}
