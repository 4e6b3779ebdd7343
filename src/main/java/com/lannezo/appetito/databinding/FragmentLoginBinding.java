/*
 * Gives typed access to the login fragment's views under a LinearLayout root: a mobile EditText, a
 * country ShapeableImageView, code and later TextViews, and a login button. Inflation always goes
 * through bind, which finds the five children by id in order. bind builds the holder only if every
 * child exists; otherwise it throws NullPointerException naming the first missing id. Each call
 * yields a new holder bound to one tree.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.fragment_login. bind() finds every view before the private constructor runs, so
 * every field is non-null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btLogin;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLater;

  private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btLogin,
      @NonNull EditText etMobile, @NonNull ShapeableImageView ivCountry, @NonNull TextView tvCode,
      @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.etMobile = etMobile;
    this.ivCountry = ivCountry;
    this.tvCode = tvCode;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the fragment root itself because attachToRoot is false. A parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.bt_login;
      MaterialButton btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_country;
      // The view under iv_country must be a ShapeableImageView or a subclass. A plain ImageView
      // there would fail this assignment with ClassCastException.
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view given to bind is not a
      // LinearLayout.
      return new FragmentLoginBinding((LinearLayout) rootView, btLogin, etMobile, ivCountry, tvCode,
          tvLater);
    }
    // Example: when only tv_later is missing, four lookups succeed, id is R.id.tv_later, and the
    // message ends with id/tv_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
