/*
 * Wraps the item_order_steps layout, whose root is a ConstraintLayout, with an ImageView, two
 * TextViews and a plain View. bind looks the four up in order, breaking out at the first absent
 * one, and only then builds the binding through the private constructor. getRoot returns the root
 * typed as ConstraintLayout.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.item_order_steps. bind() finds every view before the private constructor runs,
 * so every field is non-null.
 */
public final class ItemOrderStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Kept as plain View, so any widget carrying the view_line id is accepted.
   */
  @NonNull
  public final View viewLine;

  private ItemOrderStepsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvOrderHint, @NonNull TextView tvOrderStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvOrderHint = tvOrderHint;
    this.tvOrderStatus = tvOrderStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the branch below calls addView itself. Passing
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStepsBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // For example, if iv_status is found but tv_order_hint is not, id is left at tv_order_hint and
    // the two remaining lookups never run.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemOrderStepsBinding((ConstraintLayout) rootView, ivStatus, tvOrderHint,
          tvOrderStatus, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
