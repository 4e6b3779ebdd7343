/*
 * Wraps the item_payment_method layout, a LinearLayout root with two ImageViews and two TextViews.
 * inflate builds the tree, bind finds the four views in field order, and the private constructor
 * stores them. A binding therefore exists only when all four views were found. Otherwise bind ends
 * in an exception.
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
 * Views of R.layout.item_payment_method. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivSelectPayment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  private ItemPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPayment,
      @NonNull ImageView ivSelectPayment, @NonNull TextView tvDescription,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.ivSelectPayment = ivSelectPayment;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params even though inflate does not attach.
    // Attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // tv_name is looked up last, so a missing tv_name is reported only when the other three views
    // were all found.
    missingId: {
      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_select_payment;
      ImageView ivSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPayment == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemPaymentMethodBinding((LinearLayout) rootView, ivPayment, ivSelectPayment,
          tvDescription, tvName);
    }
    // The message shows the full resource name of the failing id, not its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
