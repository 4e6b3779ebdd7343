/*
 * Binds the complete-info dialog: two EditTexts, a close icon and a MaterialButton under a
 * LinearLayout root. inflate produces the tree, and bind resolves the four children in the order
 * bt_place_order, et_email, et_full_name, iv_close. bind builds the holder only when all four are
 * present; otherwise it throws with the first missing id's name. The fields are final, so a holder
 * always points at the views of the one tree it was bound to.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.complete_info_dialog. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class CompleteInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btPlaceOrder;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFullName;

  @NonNull
  public final ImageView ivClose;

  private CompleteInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btPlaceOrder, @NonNull EditText etEmail, @NonNull EditText etFullName,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btPlaceOrder = btPlaceOrder;
    this.etEmail = etEmail;
    this.etFullName = etFullName;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither given container layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the dialog root. The parent, when present, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.complete_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteInfoDialogBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Each failed lookup breaks out of this block with id left at the failing id. That skips the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.bt_place_order;
      MaterialButton btPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceOrder == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_full_name;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new CompleteInfoDialogBinding((LinearLayout) rootView, btPlaceOrder, etEmail,
          etFullName, ivClose);
    }
    // For example, with et_email absent: bt_place_order is found, et_email returns null, and the
    // message names et_email even if et_full_name is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
