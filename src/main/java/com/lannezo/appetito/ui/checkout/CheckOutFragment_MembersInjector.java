/*
 * Injects a CheckOutFragment with the progress dialog that its base fragment's injector sets, plus
 * seven adapters for cart items, promos, payment methods, sub-payments, saved addresses, invoices
 * and delivery times. Each dependency arrives as a Dagger Provider held in a final field.
 * injectMembers calls get() on every provider once per injection and passes the result to a static
 * setter that writes one field of the fragment. Nothing is cached here, so injecting the same
 * fragment again asks every provider again and replaces each field.
 */
package com.lannezo.appetito.ui.checkout;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.checkout.adapter.CartItemAdapter;
import com.lannezo.appetito.ui.checkout.adapter.DeliveryTimeAdapter;
import com.lannezo.appetito.ui.checkout.adapter.InvoiceAdapter;
import com.lannezo.appetito.ui.checkout.adapter.PaymentMethodAdapter;
import com.lannezo.appetito.ui.checkout.adapter.SubPaymentAdapter;
import com.lannezo.appetito.ui.checkout.adapter.UserPromoAdapter;
import com.lannezo.appetito.ui.shop.adapter.SavedAddressAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckOutFragment_MembersInjector implements MembersInjector<CheckOutFragment> {
  // Its Dialog goes to BaseFragment_MembersInjector rather than to a setter in this class, so the
  // base fragment's field is set the same way for every fragment that uses it.
  private final Provider<Dialog> progressDialogProvider;

  private final Provider<CartItemAdapter> cartItemAdapterProvider;

  private final Provider<UserPromoAdapter> userPromoAdapterProvider;

  private final Provider<PaymentMethodAdapter> paymentMethodAdapterProvider;

  private final Provider<SubPaymentAdapter> subPaymentAdapterProvider;

  // The saved-address adapter comes from the shop package's adapters, so changes to that class
  // reach this fragment as well.
  private final Provider<SavedAddressAdapter> savedAddressAdapterProvider;

  private final Provider<InvoiceAdapter> invoiceAdapterProvider;

  private final Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider;

  // Every parameter has a different Provider type, so passing them in the wrong order fails at
  // compile time instead of silently crossing two fields.
  public CheckOutFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<CartItemAdapter> cartItemAdapterProvider,
      Provider<UserPromoAdapter> userPromoAdapterProvider,
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<SubPaymentAdapter> subPaymentAdapterProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<InvoiceAdapter> invoiceAdapterProvider,
      Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.cartItemAdapterProvider = cartItemAdapterProvider;
    this.userPromoAdapterProvider = userPromoAdapterProvider;
    this.paymentMethodAdapterProvider = paymentMethodAdapterProvider;
    this.subPaymentAdapterProvider = subPaymentAdapterProvider;
    this.savedAddressAdapterProvider = savedAddressAdapterProvider;
    this.invoiceAdapterProvider = invoiceAdapterProvider;
    this.deliveryTimeAdapterProvider = deliveryTimeAdapterProvider;
  }

  public static MembersInjector<CheckOutFragment> create(Provider<Dialog> progressDialogProvider,
      Provider<CartItemAdapter> cartItemAdapterProvider,
      Provider<UserPromoAdapter> userPromoAdapterProvider,
      Provider<PaymentMethodAdapter> paymentMethodAdapterProvider,
      Provider<SubPaymentAdapter> subPaymentAdapterProvider,
      Provider<SavedAddressAdapter> savedAddressAdapterProvider,
      Provider<InvoiceAdapter> invoiceAdapterProvider,
      Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider) {
    // Passes the eight providers straight through in the constructor's order.
    return new CheckOutFragment_MembersInjector(progressDialogProvider, cartItemAdapterProvider, userPromoAdapterProvider, paymentMethodAdapterProvider, subPaymentAdapterProvider, savedAddressAdapterProvider, invoiceAdapterProvider, deliveryTimeAdapterProvider);
  }

  @Override
  public void injectMembers(CheckOutFragment instance) {
    // The base-class member is written first and this class's adapters after it. Each setter
    // writes only its own field, so none of them depends on an earlier one.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    // If this provider is backed by an unscoped factory such as CartItemAdapter_Factory, each
    // injection gets a new CartItemAdapter built from the Context supplied at that moment.
    injectCartItemAdapter(instance, cartItemAdapterProvider.get());
    injectUserPromoAdapter(instance, userPromoAdapterProvider.get());
    injectPaymentMethodAdapter(instance, paymentMethodAdapterProvider.get());
    injectSubPaymentAdapter(instance, subPaymentAdapterProvider.get());
    injectSavedAddressAdapter(instance, savedAddressAdapterProvider.get());
    injectInvoiceAdapter(instance, invoiceAdapterProvider.get());
    injectDeliveryTimeAdapter(instance, deliveryTimeAdapterProvider.get());
  }

  // These static setters let a caller set a single adapter without building the full provider set.
  // Each one assigns the value as given with no null check, so a null from a provider leaves that
  // field null.
  public static void injectCartItemAdapter(CheckOutFragment instance,
      CartItemAdapter cartItemAdapter) {
    instance.cartItemAdapter = cartItemAdapter;
  }

  public static void injectUserPromoAdapter(CheckOutFragment instance,
      UserPromoAdapter userPromoAdapter) {
    instance.userPromoAdapter = userPromoAdapter;
  }

  public static void injectPaymentMethodAdapter(CheckOutFragment instance,
      PaymentMethodAdapter paymentMethodAdapter) {
    instance.paymentMethodAdapter = paymentMethodAdapter;
  }

  public static void injectSubPaymentAdapter(CheckOutFragment instance,
      SubPaymentAdapter subPaymentAdapter) {
    instance.subPaymentAdapter = subPaymentAdapter;
  }

  public static void injectSavedAddressAdapter(CheckOutFragment instance,
      SavedAddressAdapter savedAddressAdapter) {
    instance.savedAddressAdapter = savedAddressAdapter;
  }

  public static void injectInvoiceAdapter(CheckOutFragment instance,
      InvoiceAdapter invoiceAdapter) {
    instance.invoiceAdapter = invoiceAdapter;
  }

  public static void injectDeliveryTimeAdapter(CheckOutFragment instance,
      DeliveryTimeAdapter deliveryTimeAdapter) {
    instance.deliveryTimeAdapter = deliveryTimeAdapter;
  }
}
