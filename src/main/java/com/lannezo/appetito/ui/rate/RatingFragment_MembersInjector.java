/*
 * Fills the progressDialog, starsAdapter and questionAdapter fields of a RatingFragment: the
 * injector holds one provider per field, and injectMembers asks each provider for a value and
 * writes it through the matching static setter. The static setters assign fields directly, so they
 * rely on those fields being visible from this package.
 */
package com.lannezo.appetito.ui.rate;

import android.app.Dialog;

import com.lannezo.appetito.ui.rate.adapter.QuestionAdapter;
import com.lannezo.appetito.ui.rate.adapter.StarsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingFragment_MembersInjector implements MembersInjector<RatingFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<StarsAdapter> starsAdapterProvider;

  private final Provider<QuestionAdapter> questionAdapterProvider;

  public RatingFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<StarsAdapter> starsAdapterProvider,
      Provider<QuestionAdapter> questionAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.starsAdapterProvider = starsAdapterProvider;
    this.questionAdapterProvider = questionAdapterProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector.
   */
  public static MembersInjector<RatingFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<StarsAdapter> starsAdapterProvider,
      Provider<QuestionAdapter> questionAdapterProvider) {
    return new RatingFragment_MembersInjector(progressDialogProvider, starsAdapterProvider, questionAdapterProvider);
  }

  @Override
  public void injectMembers(RatingFragment instance) {
    injectProgressDialog(instance, progressDialogProvider.get());
    injectStarsAdapter(instance, starsAdapterProvider.get());
    injectQuestionAdapter(instance, questionAdapterProvider.get());
  }

  public static void injectProgressDialog(RatingFragment instance, Dialog progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectStarsAdapter(RatingFragment instance, StarsAdapter starsAdapter) {
    instance.starsAdapter = starsAdapter;
  }

  public static void injectQuestionAdapter(RatingFragment instance,
      QuestionAdapter questionAdapter) {
    instance.questionAdapter = questionAdapter;
  }
}
