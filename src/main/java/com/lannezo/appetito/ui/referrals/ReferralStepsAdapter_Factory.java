/*
 * Builds a ReferralStepsAdapter for Dagger. On each get call it takes a Context from the injected
 * provider and passes it to the adapter's constructor.
 */
package com.lannezo.appetito.ui.referrals;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralStepsAdapter_Factory implements Factory<ReferralStepsAdapter> {
  private final Provider<Context> contextProvider;

  public ReferralStepsAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReferralStepsAdapter get() {
    // Every call builds a new adapter. The Context is fetched from the provider at that moment,
    // not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static ReferralStepsAdapter_Factory create(Provider<Context> contextProvider) {
    return new ReferralStepsAdapter_Factory(contextProvider);
  }

  public static ReferralStepsAdapter newInstance(Context context) {
    return new ReferralStepsAdapter(context);
  }
}
