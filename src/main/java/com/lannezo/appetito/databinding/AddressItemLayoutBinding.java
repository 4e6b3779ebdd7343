/*
 * Binds the address item layout, whose root is a CardView, and exposes three ImageViews, a
 * LinearLayout and two TextViews as final fields. inflate builds a new tree and calls bind, and
 * bind checks the six children in a fixed order before it constructs the binding. Each inflate
 * call yields a new tree and a new binding, so one instance's fields refer only to views in its
 * own tree. A missing child ends bind with a NullPointerException that names that child's
 * resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class AddressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvAddressDetails;

  @NonNull
  public final TextView tvAddressName;

  private AddressItemLayoutBinding(@NonNull CardView rootView,
      @NonNull ImageView ivAddressName, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull LinearLayout linContainer, @NonNull TextView tvAddressDetails,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.ivAddressName = ivAddressName;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.linContainer = linContainer;
    this.tvAddressDetails = tvAddressDetails;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against any container
    // type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater generate layout params suited
    // to that parent, while the returned View stays the card root.
    View root = inflater.inflate(R.layout.address_item_layout, parent, false);
    if (attachToParent) {
      // Attaching is the caller's choice; with attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Six lookups run in order; the first null one breaks out with id naming it.
    missingId: {
      id = R.id.iv_address_name;
      ImageView ivAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressName == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // lin_container must be a descendant of the card and not the card itself, because
      // findChildViewById searches only below the view it is given.
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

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

      // Requires the root element of address_item_layout to be a CardView or a subclass of it.
      return new AddressItemLayoutBinding((CardView) rootView, ivAddressName, ivDelete, ivEdit,
          linContainer, tvAddressDetails, tvAddressName);
    }
    // For example, if the first five views exist but tv_address_name does not, id still holds
    // R.id.tv_address_name, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
