/*
 * Wraps order_status_dialog, a LinearLayout holding an ImageView and a RecyclerView. The inflate
 * overloads build the tree and end in bind, which checks iv_close and then rv_order_steps. It
 * either returns the binding or throws, naming the first id it could not find.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.order_status_dialog. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class OrderStatusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrderSteps;

  private OrderStatusDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvOrderSteps) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOrderSteps = rvOrderSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root whose LayoutParams come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the result is always the layout root.
    // Attaching happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderStatusDialogBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_order_steps;
      // The RecyclerView is returned as found, with whatever adapter and layout manager the XML
      // gave it.
      RecyclerView rvOrderSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSteps == null) {
        break missingId;
      }

      return new OrderStatusDialogBinding((LinearLayout) rootView, ivClose, rvOrderSteps);
    }
    // Turns the int id into its full resource name, in the form package:id/rv_order_steps, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
