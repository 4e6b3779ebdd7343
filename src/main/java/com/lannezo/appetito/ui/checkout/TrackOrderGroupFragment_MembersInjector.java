/*
 * Injects a TrackOrderGroupFragment with the base fragment's progress dialog and a RulesAdapter
 * taken from the group package. Both dependencies are held as final Dagger Providers. Each call to
 * injectMembers asks both providers for a value once. The dialog is then written through
 * BaseFragment_MembersInjector and the adapter through injectRulesAdapter.
 */
package com.lannezo.appetito.ui.checkout;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.group.adapter.RulesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackOrderGroupFragment_MembersInjector implements MembersInjector<TrackOrderGroupFragment> {
  private final Provider<Dialog> progressDialogProvider;

  // Supplies the RulesAdapter for the rulesAdapter field. Its scope decides whether separate
  // fragments share one adapter.
  private final Provider<RulesAdapter> rulesAdapterProvider;

  public TrackOrderGroupFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<RulesAdapter> rulesAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.rulesAdapterProvider = rulesAdapterProvider;
  }

  public static MembersInjector<TrackOrderGroupFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<RulesAdapter> rulesAdapterProvider) {
    return new TrackOrderGroupFragment_MembersInjector(progressDialogProvider, rulesAdapterProvider);
  }

  @Override
  public void injectMembers(TrackOrderGroupFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // Runs after the dialog is set; the setter writes only rulesAdapter, so the two steps are
    // independent.
    injectRulesAdapter(instance, rulesAdapterProvider.get());
  }

  // Static so the adapter can be set without a provider; it stores whatever it is given, null
  // included.
  public static void injectRulesAdapter(TrackOrderGroupFragment instance,
      RulesAdapter rulesAdapter) {
    instance.rulesAdapter = rulesAdapter;
  }
}
