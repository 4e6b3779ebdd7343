/*
 * Wraps the LinearLayout root of R.layout.itemt_saved_address, one ImageView and two TextViews
 * inside it, plus linContainer. linContainer is taken from the root rather than looked up, so it
 * and getRoot() are the same object. bind is the only way to build the binding, and inflate feeds
 * it the freshly inflated root.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.itemt_saved_address. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ItemtSavedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  private ItemtSavedAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddressName,
      @NonNull LinearLayout linContainer, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivAddressName = ivAddressName;
    this.linContainer = linContainer;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemtSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemtSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; the root is attached by the addView
    // below and only when attachToParent is true.
    View root = inflater.inflate(R.layout.itemt_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemtSavedAddressBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Three ids are searched: iv_address_name, tv_address_details and tv_address_name, in that
    // order. The first one that cannot be found is left in id when the block is exited.
    missingId: {
      id = R.id.iv_address_name;
      ImageView ivAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressName == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.tv_address_details;
      TextView tvAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetails == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The same rootView fills both the root and linContainer slots, so changes made through
      // either field affect one view.
      return new ItemtSavedAddressBinding((LinearLayout) rootView, ivAddressName, linContainer,
          tvAddressDetails, tvAddressName);
    }
    // The message carries the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
