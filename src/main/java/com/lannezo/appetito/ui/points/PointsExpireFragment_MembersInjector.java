/*
 * Fills the injected fields of a PointsExpireFragment from three providers: a progress Dialog, a
 * PointExpireAdapter and a PointExpiredAdapter. injectMembers sets the dialog through the base
 * fragment's injector. It then sets each adapter through its own static helper here, which writes
 * the field directly.
 */
package com.lannezo.appetito.ui.points;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.points.adapter.PointExpireAdapter;
import com.lannezo.appetito.ui.points.adapter.PointExpiredAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsExpireFragment_MembersInjector implements MembersInjector<PointsExpireFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<PointExpireAdapter> pointExpireAdapterProvider;

  /**
   * This provider is separate from pointExpireAdapterProvider. The two adapters are distinct types
   * that fill distinct fields, so their providers and helpers must stay paired.
   */
  private final Provider<PointExpiredAdapter> pointExpiredAdapterProvider;

  public PointsExpireFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<PointExpireAdapter> pointExpireAdapterProvider,
      Provider<PointExpiredAdapter> pointExpiredAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.pointExpireAdapterProvider = pointExpireAdapterProvider;
    this.pointExpiredAdapterProvider = pointExpiredAdapterProvider;
  }

  public static MembersInjector<PointsExpireFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<PointExpireAdapter> pointExpireAdapterProvider,
      Provider<PointExpiredAdapter> pointExpiredAdapterProvider) {
    return new PointsExpireFragment_MembersInjector(progressDialogProvider, pointExpireAdapterProvider, pointExpiredAdapterProvider);
  }

  @Override
  public void injectMembers(PointsExpireFragment instance) {
    // Fields are set in this order: base-class dialog, then the expire adapter, then the expired
    // adapter. Each provider is asked once per injection.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectPointExpireAdapter(instance, pointExpireAdapterProvider.get());
    injectPointExpiredAdapter(instance, pointExpiredAdapterProvider.get());
  }

  public static void injectPointExpireAdapter(PointsExpireFragment instance,
      PointExpireAdapter pointExpireAdapter) {
    // Direct field write, so the field must be visible within this package; the value is stored as
    // given, null included.
    instance.pointExpireAdapter = pointExpireAdapter;
  }

  public static void injectPointExpiredAdapter(PointsExpireFragment instance,
      PointExpiredAdapter pointExpiredAdapter) {
    instance.pointExpiredAdapter = pointExpiredAdapter;
  }
}
