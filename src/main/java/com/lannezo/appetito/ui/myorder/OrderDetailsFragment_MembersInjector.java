/*
 * Fills six injectable fields of an OrderDetailsFragment from providers handed over at
 * construction. injectMembers asks each provider for one value per call and writes the values in a
 * fixed order: the base fragment's progress dialog, then the order steps, order items, delivery
 * time, payment method and invoice adapters. The per-field static methods let a caller set a
 * single field with a value it already holds, without going through any provider.
 */
package com.lannezo.appetito.ui.myorder;

import android.app.Dialog;

import com.lannezo.appetito.ui.BaseFragment_MembersInjector;
import com.lannezo.appetito.ui.checkout.adapter.CartItemAdapter;
import com.lannezo.appetito.ui.checkout.adapter.DeliveryTimeAdapter;
import com.lannezo.appetito.ui.checkout.adapter.PaymentMethodAdapter;
import com.lannezo.appetito.ui.myorder.adapter.InvoiceOrderAdapter;
import com.lannezo.appetito.ui.myorder.adapter.OrderStepsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<Dialog> progressDialogProvider;

  /**
   * Despite its name, this supplies an OrderStepsAdapter, which ends up in the fragment's
   * orderStateAdapter field.
   */
  private final Provider<OrderStepsAdapter> orderStateAdapterProvider;

  /**
   * Order items are shown with the checkout package's CartItemAdapter rather than an adapter from
   * the myorder package.
   */
  private final Provider<CartItemAdapter> orderItemAdapterProvider;

  private final Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider;

  private final Provider<PaymentMethodAdapter> paymentAdapterProvider;

  private final Provider<InvoiceOrderAdapter> invoiceAdapterProvider;

  /**
   * Each argument has a distinct Provider type, so passing two providers in the wrong order fails
   * at compile time rather than mixing up adapters.
   */
  public OrderDetailsFragment_MembersInjector(Provider<Dialog> progressDialogProvider,
      Provider<OrderStepsAdapter> orderStateAdapterProvider,
      Provider<CartItemAdapter> orderItemAdapterProvider,
      Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider,
      Provider<PaymentMethodAdapter> paymentAdapterProvider,
      Provider<InvoiceOrderAdapter> invoiceAdapterProvider) {
    this.progressDialogProvider = progressDialogProvider;
    this.orderStateAdapterProvider = orderStateAdapterProvider;
    this.orderItemAdapterProvider = orderItemAdapterProvider;
    this.deliveryTimeAdapterProvider = deliveryTimeAdapterProvider;
    this.paymentAdapterProvider = paymentAdapterProvider;
    this.invoiceAdapterProvider = invoiceAdapterProvider;
  }

  /**
   * Takes the same arguments as the constructor, in the same order, and returns a new injector on
   * each call.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<Dialog> progressDialogProvider, Provider<OrderStepsAdapter> orderStateAdapterProvider,
      Provider<CartItemAdapter> orderItemAdapterProvider,
      Provider<DeliveryTimeAdapter> deliveryTimeAdapterProvider,
      Provider<PaymentMethodAdapter> paymentAdapterProvider,
      Provider<InvoiceOrderAdapter> invoiceAdapterProvider) {
    return new OrderDetailsFragment_MembersInjector(progressDialogProvider, orderStateAdapterProvider, orderItemAdapterProvider, deliveryTimeAdapterProvider, paymentAdapterProvider, invoiceAdapterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // This makes six provider calls per injection; if any get throws, the fields set before it
    // keep their values and the later ones stay unset.
    BaseFragment_MembersInjector.injectProgressDialog(instance, progressDialogProvider.get());
    injectOrderStateAdapter(instance, orderStateAdapterProvider.get());
    injectOrderItemAdapter(instance, orderItemAdapterProvider.get());
    injectDeliveryTimeAdapter(instance, deliveryTimeAdapterProvider.get());
    injectPaymentAdapter(instance, paymentAdapterProvider.get());
    injectInvoiceAdapter(instance, invoiceAdapterProvider.get());
  }

  public static void injectOrderStateAdapter(OrderDetailsFragment instance,
      OrderStepsAdapter orderStateAdapter) {
    // Direct field writes like this one require each target field to be non-private and visible
    // from this package.
    instance.orderStateAdapter = orderStateAdapter;
  }

  public static void injectOrderItemAdapter(OrderDetailsFragment instance,
      CartItemAdapter orderItemAdapter) {
    instance.orderItemAdapter = orderItemAdapter;
  }

  public static void injectDeliveryTimeAdapter(OrderDetailsFragment instance,
      DeliveryTimeAdapter deliveryTimeAdapter) {
    instance.deliveryTimeAdapter = deliveryTimeAdapter;
  }

  public static void injectPaymentAdapter(OrderDetailsFragment instance,
      PaymentMethodAdapter paymentAdapter) {
    instance.paymentAdapter = paymentAdapter;
  }

  public static void injectInvoiceAdapter(OrderDetailsFragment instance,
      InvoiceOrderAdapter invoiceAdapter) {
    instance.invoiceAdapter = invoiceAdapter;
  }
}
