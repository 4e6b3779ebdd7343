/*
 * Wraps the item_delivery_time layout so callers get typed references to its radio button and
 * RecyclerView instead of looking them up by ID. Both inflate overloads create the tree and pass
 * it to bind, and bind checks that each required child exists before building the holder. The
 * root, the radio button and the list are fixed at construction, so a layout missing either child
 * fails when the binding is created rather than when a field is first used.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemDeliveryTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbDate;

  @NonNull
  public final RecyclerView rvTimeSlot;

  private ItemDeliveryTimeBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbDate,
      @NonNull RecyclerView rvTimeSlot) {
    this.rootView = rootView;
    this.rbDate = rbDate;
    this.rvTimeSlot = rvTimeSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is requested as false here and done by hand below, so the root always passes
    // through bind afterwards; with attachToParent true the parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_delivery_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the first missing view's ID there;
    // if rb_date is absent, the message names rb_date even when rv_time_slot is also gone.
    missingId: {
      id = R.id.rb_date;
      RadioButton rbDate = ViewBindings.findChildViewById(rootView, id);
      if (rbDate == null) {
        break missingId;
      }

      id = R.id.rv_time_slot;
      RecyclerView rvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlot == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemDeliveryTimeBinding((LinearLayout) rootView, rbDate, rvTimeSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
