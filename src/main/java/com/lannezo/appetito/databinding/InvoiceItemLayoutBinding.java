/*
 * Binds the invoice item layout to typed fields for a total row and a name and value text pair:
 * inflate builds the tree from the layout resource and bind looks each child up by id, returning
 * an instance only when all three are found.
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

public final class InvoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private InvoiceItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static InvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so passing true with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.invoice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ll_order_total, tv_name, tv_value and stop at the first null; id is
    // set first each time, so it names that view.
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

      // The cast requires the layout root to be a LinearLayout.
      return new InvoiceItemLayoutBinding((LinearLayout) rootView, llOrderTotal, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
