/*
 * Wraps the LinearLayout root of R.layout.login_layout, holding an EditText, a ShapeableImageView,
 * an ImageView and a TextView found inside it. inflate builds the root and hands it to bind. bind
 * resolves the four ids in turn and passes the results to the private constructor, throwing as
 * soon as one is missing.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of R.layout.login_layout. bind() finds every view before the private constructor runs, so
 * every field is non-null.
 */
public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final TextView tvCode;

  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull ShapeableImageView ivCountry, @NonNull ImageView ivLogin, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivCountry = ivCountry;
    this.ivLogin = ivLogin;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching means the root is sized for that parent
    // type, yet bind receives the root itself rather than the parent.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Each lookup sets id first, so a break always leaves id naming the view that was not found.
    // If et_mobile is missing, the other three ids are never searched.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LoginLayoutBinding((LinearLayout) rootView, etMobile, ivCountry, ivLogin, tvCode);
    }
    // The resource name has the form package:id/entry, for example ending in id/tv_code when
    // tv_code is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
