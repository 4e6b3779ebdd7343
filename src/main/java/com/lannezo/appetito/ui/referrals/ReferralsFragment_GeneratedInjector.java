/*
 * Declares the hook through which a ReferralsFragment receives its injected members.
 */
package com.lannezo.appetito.ui.referrals;

public interface ReferralsFragment_GeneratedInjector {
  void injectReferralsFragment(ReferralsFragment referralsFragment);
}
