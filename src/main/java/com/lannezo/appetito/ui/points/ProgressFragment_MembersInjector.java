/*
 * Fills the injected fields of a ProgressFragment. injectMembers takes a Dialog and a
 * PointLevelsAdapter from its providers. It sets the dialog through the base fragment's injector
 * and the adapter through injectPointLevelsAdapter.
 */
package com.lannezo.appetito.ui.points;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.points.adapter.PointLevelsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<PointLevelsAdapter> pointLevelsAdapterProvider;

  public ProgressFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<PointLevelsAdapter> pointLevelsAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.pointLevelsAdapterProvider = pointLevelsAdapterProvider;
  }

  public static MembersInjector<ProgressFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<PointLevelsAdapter> pointLevelsAdapterProvider) {
    return new ProgressFragment_MembersInjector(progressDialogProvider, pointLevelsAdapterProvider);
  }

  @Override
  public void injectMembers(ProgressFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // The adapter is set after the base-class dialog. Each provider is asked once per injection,
    // so injecting again replaces both fields.
    injectPointLevelsAdapter(instance, pointLevelsAdapterProvider.get());
  }

  public static void injectPointLevelsAdapter(ProgressFragment instance,
      PointLevelsAdapter pointLevelsAdapter) {
    // Direct field write that needs package visibility; the adapter is stored as given.
    instance.pointLevelsAdapter = pointLevelsAdapter;
  }
}
