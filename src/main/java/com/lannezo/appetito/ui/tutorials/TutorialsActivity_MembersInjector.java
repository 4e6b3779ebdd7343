/*
 * Sets the tutorial adapter and progress dialog fields on a TutorialsActivity. injectMembers takes
 * one value from each provider and writes them through the two static setters, adapter first.
 */
package com.lannezo.appetito.ui.tutorials;

import android.app.Dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialsActivity_MembersInjector implements MembersInjector<TutorialsActivity> {
  private final Provider<TutorialAdapter> tutorialAdapterProvider;

  private final Provider<Dialog> progressDialogProvider;

  public TutorialsActivity_MembersInjector(Provider<TutorialAdapter> tutorialAdapterProvider,
      Provider<Dialog> progressDialogProvider) {
    this.tutorialAdapterProvider = tutorialAdapterProvider;
    this.progressDialogProvider = progressDialogProvider;
  }

  public static MembersInjector<TutorialsActivity> create(
      Provider<TutorialAdapter> tutorialAdapterProvider, Provider<Dialog> progressDialogProvider) {
    return new TutorialsActivity_MembersInjector(tutorialAdapterProvider, progressDialogProvider);
  }

  @Override
  public void injectMembers(TutorialsActivity instance) {
    // Each call draws fresh values from the providers, so injecting the same activity twice can
    // replace both fields with different objects.
    injectTutorialAdapter(instance, tutorialAdapterProvider.get());
    injectProgressDialog(instance, progressDialogProvider.get());
  }

  public static void injectTutorialAdapter(TutorialsActivity instance,
      TutorialAdapter tutorialAdapter) {
    instance.tutorialAdapter = tutorialAdapter;
  }

  /**
   * Assigns the field directly with no null check, so whatever the provider returned is stored as
   * is.
   */
  public static void injectProgressDialog(TutorialsActivity instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }
}
