/*
 * Fills the injected fields of a ReferralsFragment: the progress dialog declared on the base
 * fragment, and the referral steps adapter. injectMembers pulls one value from each provider and
 * writes them in that order, with the base-class field first.
 */
package com.lannezo.appetito.ui.referrals;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferralsFragment_MembersInjector implements MembersInjector<ReferralsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<ReferralStepsAdapter> referralStepsAdapterProvider;

  public ReferralsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<ReferralStepsAdapter> referralStepsAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.referralStepsAdapterProvider = referralStepsAdapterProvider;
  }

  public static MembersInjector<ReferralsFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<ReferralStepsAdapter> referralStepsAdapterProvider) {
    return new ReferralsFragment_MembersInjector(progressDialogProvider, referralStepsAdapterProvider);
  }

  @Override
  public void injectMembers(ReferralsFragment instance) {
    // The dialog field belongs to the base fragment, so its assignment is handed to
    // BaseFragment_MembersInjector instead of being written here.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectReferralStepsAdapter(instance, referralStepsAdapterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance. It writes the field directly with no
   * check, so a null adapter is stored as is.
   */
  public static void injectReferralStepsAdapter(ReferralsFragment instance,
      ReferralStepsAdapter referralStepsAdapter) {
    instance.referralStepsAdapter = referralStepsAdapter;
  }
}
