/*
 * Binds the verify_dialog_layout views: a Material button, a text input, a close image and two
 * text views, plus the root LinearLayout. Either inflate overload ends in bind, which looks up
 * five ids in order and throws NullPointerException naming the first missing one. The nested field
 * is not looked up; bind takes it from the root itself, so nested and getRoot return the same
 * object.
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
import com.google.android.material.button.MaterialButton;

public final class VerifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same instance as rootView, not a child, so changes made through nested, such as visibility or
   * padding, apply to the whole root.
   */
  @NonNull
  public final LinearLayout nested;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendAgain;

  private VerifyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btVerify, @NonNull EditText etCode, @NonNull ImageView ivClose,
      @NonNull LinearLayout nested, @NonNull TextView tvMobile, @NonNull TextView tvSendAgain) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.nested = nested;
    this.tvMobile = tvMobile;
    this.tvSendAgain = tvSendAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.verify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyDialogLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // Checks run bt_verify, et_code, iv_close, tv_mobile, tv_send_again; the first missing id is
      // the one reported.
      id = R.id.bt_verify;
      MaterialButton btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // nested is the root view itself, so it needs no lookup and no null check; the cast throws
      // ClassCastException if the root is not a LinearLayout, before tv_mobile is checked.
      LinearLayout nested = (LinearLayout) rootView;

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as nested, so both fields refer to one
      // view.
      return new VerifyDialogLayoutBinding((LinearLayout) rootView, btVerify, etCode, ivClose,
          nested, tvMobile, tvSendAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
