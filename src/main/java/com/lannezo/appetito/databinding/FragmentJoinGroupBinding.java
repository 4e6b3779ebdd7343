/*
 * Holds the join-group fragment's code EditText, verify button and a TextView under a LinearLayout
 * root. inflate builds the tree, optionally adds it to a parent, and passes the root to bind. bind
 * finds bt_verify, et_code and tv_work in turn and throws on the first one absent.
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

/**
 * Views of R.layout.fragment_join_group. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class FragmentJoinGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so instances come only from bind, and every field it sets has already passed a null
   * check.
   */
  private FragmentJoinGroupBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btVerify,
      @NonNull EditText etCode, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etCode = etCode;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate: the root has no container layout params until something adds it to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the fragment root. A null parent with attachToParent true
    // reaches addView and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinGroupBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Leaving the block by break skips the constructor. Falling through the block cannot happen,
    // because it ends in a return.
    missingId: {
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

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      return new FragmentJoinGroupBinding((LinearLayout) rootView, btVerify, etCode, tvWork);
    }
    // If et_code is missing, the message names it, ending in id/et_code, and tv_work is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
