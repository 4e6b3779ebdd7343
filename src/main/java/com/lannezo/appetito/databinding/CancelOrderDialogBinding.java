/*
 * Inflates or wraps cancel_order_dialog and exposes its LinearLayout root, three MaterialCardView
 * children and a close ImageView. inflate creates the tree and calls bind. bind searches for the
 * four children in order, stops at the first missing one, and throws NullPointerException with
 * that view's resource name. A returned binding therefore has non-null references to all four
 * children. Instances hold only those references and the root.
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
import com.google.android.material.card.MaterialCardView;

public final class CancelOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardCancel;

  @NonNull
  public final MaterialCardView cardPayment;

  @NonNull
  public final MaterialCardView cardReschedule;

  @NonNull
  public final ImageView ivClose;

  private CancelOrderDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardCancel, @NonNull MaterialCardView cardPayment,
      @NonNull MaterialCardView cardReschedule, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.cardCancel = cardCancel;
    this.cardPayment = cardPayment;
    this.cardReschedule = cardReschedule;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is the dialog layout's root and not
    // the parent.
    View root = inflater.inflate(R.layout.cancel_order_dialog, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is card_cancel, card_payment, card_reschedule, iv_close; a break leaves id on
    // the failed one.
    missingId: {
      id = R.id.card_cancel;
      MaterialCardView cardCancel = ViewBindings.findChildViewById(rootView, id);
      if (cardCancel == null) {
        break missingId;
      }

      id = R.id.card_payment;
      MaterialCardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.card_reschedule;
      MaterialCardView cardReschedule = ViewBindings.findChildViewById(rootView, id);
      if (cardReschedule == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new CancelOrderDialogBinding((LinearLayout) rootView, cardCancel, cardPayment,
          cardReschedule, ivClose);
    }
    // For example, if the three cards are found but iv_close is missing, id still holds
    // R.id.iv_close, so the exception names iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
