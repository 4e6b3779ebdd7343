/*
 * Gives typed access to the checkout address dialog's close icon and address list under a
 * LinearLayout root. Either inflate overload builds the tree and calls bind. bind looks up
 * ivClose, then rvAddresses, and throws naming whichever id is first not found.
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
 * Views of R.layout.checkout_address_dialog. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class CheckoutAddressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvAddresses;

  private CheckoutAddressDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the parent is null, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_address_dialog, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException here. When a parent
    // is given, its layout params are applied either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAddressDialogBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before any holder
      // exists.
      return new CheckoutAddressDialogBinding((LinearLayout) rootView, ivClose, rvAddresses);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing
    // rv_addresses is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
