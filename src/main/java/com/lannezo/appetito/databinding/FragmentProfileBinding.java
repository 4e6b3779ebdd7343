/*
 * Wraps the fragment_profile layout, whose root is a LinearLayout, and keeps typed references to
 * three ImageViews and four TextViews inside it. Both inflate overloads end in bind. bind looks
 * each view up once by id and passes them all to the private constructor, so callers read fields
 * instead of searching the tree again. A missing view or a root of another type makes bind throw
 * rather than return a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.fragment_profile. bind() finds every view before the private constructor runs,
 * so every field is non-null.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private; getRoot hands it out typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvPhone;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEditEmail,
      @NonNull ImageView ivEditName, @NonNull ImageView ivEditPhone,
      @NonNull TextView tvDeleteAccount, @NonNull TextView tvEmail, @NonNull TextView tvFullName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivEditEmail = ivEditEmail;
    this.ivEditName = ivEditName;
    this.ivEditPhone = ivEditPhone;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvEmail = tvEmail;
    this.tvFullName = tvFullName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView by hand lets the parent supply layout params either
    // way. Parent must be non-null whenever attachToParent is true, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Each failed lookup breaks past the return to the throw below, and id still holds the id that
    // failed. Lookups run in field order, so only the first missing view is named.
    missingId: {
      id = R.id.iv_edit_email;
      ImageView ivEditEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_name;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.tv_delete_account;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, ivEditEmail, ivEditName,
          ivEditPhone, tvDeleteAccount, tvEmail, tvFullName, tvPhone);
    }
    // If tv_email were absent, the message would end with its full name in package:id/tv_email
    // form instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
