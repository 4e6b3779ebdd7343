/*
 * Binds the invoice order item layout, which carries the same field set as
 * InvoiceItemLayoutBinding, a total row plus name and value texts; inflate creates the tree and
 * bind resolves each child by id before building the instance.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class InvoiceOrderItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private InvoiceOrderItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderTotal, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llOrderTotal = llOrderTotal;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceOrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the root is added to parent below only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.invoice_order_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceOrderItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup; for example, with tv_value missing, both earlier
    // lookups succeed and the exception names id/tv_value.
    missingId: {
      id = R.id.ll_order_total;
      LinearLayout llOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (llOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Returned from inside the block, so the code after it runs only when some lookup came back
      // null.
      return new InvoiceOrderItemLayoutBinding((LinearLayout) rootView, llOrderTotal, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
