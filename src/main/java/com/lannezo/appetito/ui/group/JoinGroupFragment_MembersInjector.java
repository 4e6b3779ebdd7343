/*
 * Fills the injectable fields of a JoinGroupFragment from two providers supplied at construction.
 * injectMembers first sets the base fragment's progress dialog through
 * BaseFragment_MembersInjector. It then sets the rules adapter, taking each value from its
 * provider's get() during that call.
 */
package com.lannezo.appetito.ui.group;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.group.adapter.RulesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinGroupFragment_MembersInjector implements MembersInjector<JoinGroupFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<RulesAdapter> rulesAdapterProvider;

  public JoinGroupFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<RulesAdapter> rulesAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.rulesAdapterProvider = rulesAdapterProvider;
  }

  public static MembersInjector<JoinGroupFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<RulesAdapter> rulesAdapterProvider) {
    return new JoinGroupFragment_MembersInjector(progressDialogProvider, rulesAdapterProvider);
  }

  @Override
  public void injectMembers(JoinGroupFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectRulesAdapter(instance, rulesAdapterProvider.get());
  }

  /**
   * Writes the field directly, so JoinGroupFragment.rulesAdapter cannot be private. It can also be
   * called on its own with an adapter already at hand.
   */
  public static void injectRulesAdapter(JoinGroupFragment instance, RulesAdapter rulesAdapter) {
    instance.rulesAdapter = rulesAdapter;
  }
}
