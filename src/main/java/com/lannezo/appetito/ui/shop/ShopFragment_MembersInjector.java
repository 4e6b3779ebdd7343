/*
 * Fills the injectable fields of a ShopFragment from five providers. injectMembers pulls one value
 * from each provider in a fixed order and hands it to a setter: the progress dialog goes through
 * the base fragment's injector, and the four adapters go through this class's static setters.
 * Those setters write straight to the fragment's fields, so they can also be called on their own.
 */
package com.lannezo.appetito.ui.shop;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.shop.adapter.BannerAdapter;
import com.lannezo.appetito.ui.shop.adapter.CategoryAdapter;
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter;
import com.lannezo.appetito.ui.shop.adapter.SectionAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<SavedAddressAdapter> savedAddressAdapterProvider;

  private final Provider<BannerAdapter> bannerAdapterProvider;

  private final Provider<SectionAdapter> sectionAdapterProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  public ShopFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider, Provider<SectionAdapter> sectionAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.savedAddressAdapterProvider = savedAddressAdapterProvider;
    this.bannerAdapterProvider = bannerAdapterProvider;
    this.sectionAdapterProvider = sectionAdapterProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
  }

  /**
   * Returns the injector under its MembersInjector interface; the five providers are passed
   * through in the same order as the constructor takes them.
   */
  public static MembersInjector<ShopFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<BannerAdapter> bannerAdapterProvider, Provider<SectionAdapter> sectionAdapterProvider,
      Provider<CategoryAdapter> categoryAdapterProvider) {
    return new ShopFragment_MembersInjector(progressDialogProvider,
        savedAddressAdapterProvider,
        bannerAdapterProvider,
        sectionAdapterProvider,
        categoryAdapterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // The inherited progress dialog is set through BaseFragment_MembersInjector first, then the
    // four adapters; each get() call happens here, so the fragment keeps whatever the provider's
    // scope returns at injection time.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectSavedAddressAdapter(instance, savedAddressAdapterProvider.get());
    injectBannerAdapter(instance, bannerAdapterProvider.get());
    injectSectionAdapter(instance, sectionAdapterProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check, so a null argument leaves that field
   * null.
   */
  public static void injectSavedAddressAdapter(ShopFragment instance,
      SavedAddressAdapter savedAddressAdapter) {
    instance.savedAddressAdapter = savedAddressAdapter;
  }

  public static void injectBannerAdapter(ShopFragment instance, BannerAdapter bannerAdapter) {
    instance.bannerAdapter = bannerAdapter;
  }

  public static void injectSectionAdapter(ShopFragment instance, SectionAdapter sectionAdapter) {
    instance.sectionAdapter = sectionAdapter;
  }

  public static void injectCategoryAdapter(ShopFragment instance,
      CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }
}
