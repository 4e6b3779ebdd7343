/*
 * Binds the item_redeem layout into one object with a public final field per child. Its
 * ConstraintLayout root holds an image, a LinearLayout, four TextViews and a plain View. inflate
 * builds the tree and hands it to bind. bind resolves every child by ID and either returns a fully
 * populated instance or throws, so no field is null after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemRedeemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRedeem;

  @NonNull
  public final LinearLayout linGet;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View view;

  /**
   * Private, so instances only come from bind, which has already checked every argument.
   */
  private ItemRedeemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRedeem,
      @NonNull LinearLayout linGet, @NonNull TextView tvDate, @NonNull TextView tvDiscount,
      @NonNull TextView tvGet, @NonNull TextView tvPoint, @NonNull View view) {
    this.rootView = rootView;
    this.ivRedeem = ivRedeem;
    this.linGet = linGet;
    this.tvDate = tvDate;
    this.tvDiscount = tvDiscount;
    this.tvGet = tvGet;
    this.tvPoint = tvPoint;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout_ attributes be resolved against
    // it. The one-argument overload passes null, so no parent layout params are generated.
    View root = inflater.inflate(R.layout.item_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If lin_get and tv_date were both
    // absent, id would hold lin_get and only that name is reported.
    missingId: {
      id = R.id.iv_redeem;
      ImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      id = R.id.lin_get;
      LinearLayout linGet = ViewBindings.findChildViewById(rootView, id);
      if (linGet == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemRedeemBinding((ConstraintLayout) rootView, ivRedeem, linGet, tvDate,
          tvDiscount, tvGet, tvPoint, view);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.lannezo.appetito:id/tv_point, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
