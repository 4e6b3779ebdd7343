/*
 * Wraps the LinearLayout root of R.layout.network_state_item, holding a MaterialButton, a
 * ProgressBar and a TextView found inside it. Inflation hands the root to bind, which resolves the
 * three ids in turn. The binding is built only when all three are present.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.network_state_item. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class NetworkStateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final TextView tvMessage;

  private NetworkStateItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull ProgressBar pbLoader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.pbLoader = pbLoader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams without attaching it, so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.network_state_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkStateItemBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // btn_action, pb_loader and tv_message are searched in that order. If pb_loader is absent, id
    // holds R.id.pb_loader when the block is left, and tv_message is never searched.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.pb_loader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; any other type throws ClassCastException.
      return new NetworkStateItemBinding((LinearLayout) rootView, btnAction, pbLoader, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
