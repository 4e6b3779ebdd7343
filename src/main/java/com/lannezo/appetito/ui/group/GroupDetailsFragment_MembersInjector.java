/*
 * Fills the injectable fields of a GroupDetailsFragment from three providers supplied at
 * construction. injectMembers first sets the progress dialog through BaseFragment_MembersInjector.
 * It then sets the friends adapter and the rules dialog adapter. Each value is fetched from its
 * provider during that call. The static inject helpers each write one field and can be called on
 * their own when a value is already at hand.
 */
package com.lannezo.appetito.ui.group;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.group.adapter.FriendsAdapter;
import com.lannezo.appetito.ui.group.adapter.RulesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailsFragment_MembersInjector implements MembersInjector<GroupDetailsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<FriendsAdapter> friendsAdapterProvider;

  private final Provider<RulesAdapter> rulesDialogAdapterProvider;

  public GroupDetailsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<FriendsAdapter> friendsAdapterProvider,
      Provider<RulesAdapter> rulesDialogAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.friendsAdapterProvider = friendsAdapterProvider;
    this.rulesDialogAdapterProvider = rulesDialogAdapterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<GroupDetailsFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<FriendsAdapter> friendsAdapterProvider,
      Provider<RulesAdapter> rulesDialogAdapterProvider) {
    return new GroupDetailsFragment_MembersInjector(progressDialogProvider, friendsAdapterProvider, rulesDialogAdapterProvider);
  }

  @Override
  public void injectMembers(GroupDetailsFragment instance) {
    // The progress dialog field belongs to the base fragment, so the base class's injector sets it
    // before this class sets its own two adapter fields.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectFriendsAdapter(instance, friendsAdapterProvider.get());
    injectRulesDialogAdapter(instance, rulesDialogAdapterProvider.get());
  }

  public static void injectFriendsAdapter(GroupDetailsFragment instance,
      FriendsAdapter friendsAdapter) {
    // Assigns the field directly, so the fragment's friendsAdapter field cannot be private.
    instance.friendsAdapter = friendsAdapter;
  }

  public static void injectRulesDialogAdapter(GroupDetailsFragment instance,
      RulesAdapter rulesDialogAdapter) {
    instance.rulesDialogAdapter = rulesDialogAdapter;
  }
}
