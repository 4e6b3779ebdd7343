/*
 * Holds the views of view_empty_address: one image found by id, and a linAddAddress field that is
 * the LinearLayout root itself. bind looks up only iv_address_name, so that is the only id its
 * NullPointerException can name. A root of another type fails the cast with ClassCastException.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ViewEmptyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final LinearLayout linAddAddress;

  private ViewEmptyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressName, @NonNull LinearLayout linAddAddress) {
    this.rootView = rootView;
    this.ivAddressName = ivAddressName;
    this.linAddAddress = linAddAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_empty_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyAddressBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_address_name;
      ImageView ivAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressName == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so linAddAddress and getRoot return the same
      // LinearLayout, and a listener set on either covers the whole inflated view.
      LinearLayout linAddAddress = (LinearLayout) rootView;

      return new ViewEmptyAddressBinding((LinearLayout) rootView, ivAddressName, linAddAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
