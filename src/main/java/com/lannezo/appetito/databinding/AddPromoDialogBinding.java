/*
 * Creates or wraps the add-promo dialog layout and gives typed access to its LinearLayout root, an
 * add button, a promo text field and a close icon. The one-argument inflate forwards to the
 * three-argument one, which inflates the layout and then calls bind, so every path ends in bind's
 * null checks. If a check fails, bind raises an exception that names the view instead of returning
 * a partial binding.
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

public final class AddPromoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final EditText etPromo;

  @NonNull
  public final ImageView ivClose;

  private AddPromoDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAdd,
      @NonNull EditText etPromo, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.etPromo = etPromo;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so root is always the layout's
    // top view.
    View root = inflater.inflate(R.layout.add_promo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPromoDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order btAdd, etPromo, ivClose; when several views are missing, only the
      // first in that order is reported.
      id = R.id.bt_add;
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.et_promo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new AddPromoDialogBinding((LinearLayout) rootView, btAdd, etPromo, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name in package:type/entry
    // form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
