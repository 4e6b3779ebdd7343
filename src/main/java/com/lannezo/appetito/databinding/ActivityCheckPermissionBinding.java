/*
 * Holds typed references to the permission-check screen's root layout, its button and its skip
 * text. inflate builds the view tree and passes it to bind, and bind can also wrap a tree built
 * elsewhere.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.activity_check_permission. bind() finds every view before the private
 * constructor runs, so every field is non-null.
 */
public final class ActivityCheckPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCheck;

  @NonNull
  public final TextView tvSkip;

  private ActivityCheckPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCheck, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btCheck = btCheck;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params for the root,
    // and the attach is done by hand below, so root is the layout itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_check_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckPermissionBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Lookups run in field order and id is set before each; if bt_check is found but tv_skip is
    // not, the break leaves id at R.id.tv_skip, so only that first missing view is named.
    missingId: {
      id = R.id.bt_check;
      MaterialButton btCheck = ViewBindings.findChildViewById(rootView, id);
      if (btCheck == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivityCheckPermissionBinding((LinearLayout) rootView, btCheck, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
