/*
 * Fills the injectable fields of a MyOrderFragment from two providers held since construction.
 * Each injectMembers call reads both providers once, setting the base fragment's progress dialog
 * through its own injector first and then the order list adapter. Sharing of instances between
 * fragments is decided by the providers, not here.
 */
package com.lannezo.appetito.ui.myorder;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.myorder.adapter.MyOrderAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<MyOrderAdapter> myOrderAdapterProvider;

  public MyOrderFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.myOrderAdapterProvider = myOrderAdapterProvider;
  }

  public static MembersInjector<MyOrderFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<MyOrderAdapter> myOrderAdapterProvider) {
    return new MyOrderFragment_MembersInjector(progressDialogProvider, myOrderAdapterProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectMyOrderAdapter(instance, myOrderAdapterProvider.get());
  }

  public static void injectMyOrderAdapter(MyOrderFragment instance, MyOrderAdapter myOrderAdapter) {
    // Writes the field directly, so it must stay non-private and visible from this package.
    instance.myOrderAdapter = myOrderAdapter;
  }
}
