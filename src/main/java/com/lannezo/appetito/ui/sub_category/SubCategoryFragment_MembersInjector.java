/*
 * Fills the injectable fields of a SubCategoryFragment that already exists. injectMembers takes a
 * progress dialog and a subcategory adapter from their providers and assigns both, setting the
 * dialog through the base fragment's injector.
 */
package com.lannezo.appetito.ui.sub_category;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.shop.adapter.SubCategoryAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SubCategoryAdapter> subCategoryAdapterProvider;

  public SubCategoryFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<SubCategoryAdapter> subCategoryAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.subCategoryAdapterProvider = subCategoryAdapterProvider;
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<Dialog> progressDialogProvider,
      Provider<SubCategoryAdapter> subCategoryAdapterProvider) {
    return new SubCategoryFragment_MembersInjector(progressDialogProvider, subCategoryAdapterProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // The dialog goes through BaseFragment_MembersInjector because that injector owns the dialog
    // field. Each call draws new values from the providers.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectSubCategoryAdapter(instance, subCategoryAdapterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package and cannot be
   * private.
   */
  public static void injectSubCategoryAdapter(SubCategoryFragment instance,
      SubCategoryAdapter subCategoryAdapter) {
    instance.subCategoryAdapter = subCategoryAdapter;
  }
}
