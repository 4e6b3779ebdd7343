/*
 * Wraps the delivery time dialog's title, time list, close icon and save button, all under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind looks the
 * four children up in a fixed order and either builds the holder or throws with the resource name
 * of the first one it cannot find.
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
 * Views of R.layout.delivery_time_dialog. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class DeliveryTimeDialogBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvTitle;

  private DeliveryTimeDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btSave,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivClose = ivClose;
    this.rvTime = rvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the dialog root and not the parent; the root is
    // the view bind must search.
    View root = inflater.inflate(R.layout.delivery_time_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryTimeDialogBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // The lookup order decides which missing id is reported: bt_save is checked first and tv_title
    // last.
    missingId: {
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

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DeliveryTimeDialogBinding((LinearLayout) rootView, btSave, ivClose, rvTime,
          tvTitle);
    }
    // Example: with rv_time and tv_title both absent, the break happens at rv_time, so only
    // rv_time is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
