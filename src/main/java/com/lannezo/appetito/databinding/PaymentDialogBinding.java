/*
 * Binds payment_dialog, whose LinearLayout root holds a MaterialButton, an ImageView, a
 * RecyclerView and a TextView. The inflate overloads create the view tree and hand it to bind.
 * bind resolves the four ids in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws a NullPointerException that names the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.payment_dialog. bind() finds every view before the private constructor runs, so
 * every field is non-null.
 */
public final class PaymentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPayment;

  @NonNull
  public final TextView tvTitle;

  private PaymentDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btSave,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvPayment, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivClose = ivClose;
    this.rvPayment = rvPayment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned binding's root is the
    // dialog layout itself. A true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDialogBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      // Ids are checked in the order bt_save, iv_close, rv_payment, tv_title. If both iv_close and
      // tv_title were absent, only iv_close would be reported.
      id = R.id.bt_save;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_payment;
      // No adapter is set here; the RecyclerView keeps only what its XML declares.
      RecyclerView rvPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvPayment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // every child was found.
      return new PaymentDialogBinding((LinearLayout) rootView, btSave, ivClose, rvPayment, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
