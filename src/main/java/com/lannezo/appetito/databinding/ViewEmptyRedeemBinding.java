/*
 * Binds the view_empty_redeem layout, whose root is a LinearLayout, without any child views.
 * inflate creates the root and may attach it to a parent. bind validates and casts it, and getRoot
 * hands back that same object.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lannezo.appetito.R;

public final class ViewEmptyRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private ViewEmptyRedeemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, addView attaches it to
    // parent, which must then not be null.
    View root = inflater.inflate(R.layout.view_empty_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyRedeemBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the lookups that would otherwise fail on a null root.
    // Since a null cast does not throw, this check alone rejects null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new ViewEmptyRedeemBinding((LinearLayout) rootView, content);
  }
}
