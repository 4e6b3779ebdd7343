/*
 * Binds the user addresses dialog: a close icon, an inner LinearLayout and an address list under a
 * LinearLayout root. inflate creates the views, and bind resolves iv_close, lin_map and
 * rv_addresses in that order. bind produces a holder only when all three exist; otherwise it
 * throws with the first missing id's name.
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
 * Views of R.layout.dialog_user_addresses. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class DialogUserAddressesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linMap;

  @NonNull
  public final RecyclerView rvAddresses;

  private DialogUserAddressesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout linMap, @NonNull RecyclerView rvAddresses) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.linMap = linMap;
    this.rvAddresses = rvAddresses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and its layout attributes have no container to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root gets layout params for that parent
    // but is left for the caller to add.
    View root = inflater.inflate(R.layout.dialog_user_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAddressesBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_map;
      LinearLayout linMap = ViewBindings.findChildViewById(rootView, id);
      if (linMap == null) {
        break missingId;
      }

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout. The three children
      // are passed in constructor order.
      return new DialogUserAddressesBinding((LinearLayout) rootView, ivClose, linMap, rvAddresses);
    }
    // With lin_map missing, iv_close is found, rv_addresses is never searched, and the exception
    // names lin_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
