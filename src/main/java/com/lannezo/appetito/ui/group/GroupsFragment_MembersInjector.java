/*
 * Fills the injectable fields of a GroupsFragment from five providers supplied at construction.
 * injectMembers sets the progress dialog through BaseFragment_MembersInjector. It then sets the
 * active-groups, expired-groups, rules and rules-dialog adapters in that order. Each value comes
 * from a get() on its own provider during that call. Each static helper writes one field directly,
 * so none of these fragment fields can be private.
 */
package com.lannezo.appetito.ui.group;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.group.adapter.ActiveGroupsAdapter;
import com.lannezo.appetito.ui.group.adapter.ExpireGroupsAdapter;
import com.lannezo.appetito.ui.group.adapter.RulesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupsFragment_MembersInjector implements MembersInjector<GroupsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<ActiveGroupsAdapter> activeGroupsAdapterProvider;

  private final Provider<ExpireGroupsAdapter> expireGroupsAdapterProvider;

  private final Provider<RulesAdapter> rulesAdapterProvider;

  /**
   * This is a second RulesAdapter provider, separate from rulesAdapterProvider. The two fields
   * each call get() on their own provider. Whether they end up holding the same adapter depends on
   * what is bound behind each provider.
   */
  private final Provider<RulesAdapter> rulesDialogAdapterProvider;

  public GroupsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<ActiveGroupsAdapter> activeGroupsAdapterProvider,
      Provider<ExpireGroupsAdapter> expireGroupsAdapterProvider,
      Provider<RulesAdapter> rulesAdapterProvider,
      Provider<RulesAdapter> rulesDialogAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.activeGroupsAdapterProvider = activeGroupsAdapterProvider;
    this.expireGroupsAdapterProvider = expireGroupsAdapterProvider;
    this.rulesAdapterProvider = rulesAdapterProvider;
    this.rulesDialogAdapterProvider = rulesDialogAdapterProvider;
  }

  public static MembersInjector<GroupsFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<ActiveGroupsAdapter> activeGroupsAdapterProvider,
      Provider<ExpireGroupsAdapter> expireGroupsAdapterProvider,
      Provider<RulesAdapter> rulesAdapterProvider,
      Provider<RulesAdapter> rulesDialogAdapterProvider) {
    // The argument order must match the constructor. Both rules providers have the same type, so
    // swapping them still compiles but fills the wrong fields.
    return new GroupsFragment_MembersInjector(progressDialogProvider, activeGroupsAdapterProvider, expireGroupsAdapterProvider, rulesAdapterProvider, rulesDialogAdapterProvider);
  }

  @Override
  public void injectMembers(GroupsFragment instance) {
    // The progress dialog lives on the base fragment, so it is set through
    // BaseFragment_MembersInjector before the four adapters of this class.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectActiveGroupsAdapter(instance, activeGroupsAdapterProvider.get());
    injectExpireGroupsAdapter(instance, expireGroupsAdapterProvider.get());
    injectRulesAdapter(instance, rulesAdapterProvider.get());
    injectRulesDialogAdapter(instance, rulesDialogAdapterProvider.get());
  }

  public static void injectActiveGroupsAdapter(GroupsFragment instance,
      ActiveGroupsAdapter activeGroupsAdapter) {
    instance.activeGroupsAdapter = activeGroupsAdapter;
  }

  public static void injectExpireGroupsAdapter(GroupsFragment instance,
      ExpireGroupsAdapter expireGroupsAdapter) {
    instance.expireGroupsAdapter = expireGroupsAdapter;
  }

  public static void injectRulesAdapter(GroupsFragment instance, RulesAdapter rulesAdapter) {
    instance.rulesAdapter = rulesAdapter;
  }

  public static void injectRulesDialogAdapter(GroupsFragment instance,
      RulesAdapter rulesDialogAdapter) {
    instance.rulesDialogAdapter = rulesDialogAdapter;
  }
}
