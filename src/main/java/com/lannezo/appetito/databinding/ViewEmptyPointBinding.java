/*
 * Binds the view_empty_point layout, whose root is a LinearLayout with no child views looked up.
 * inflate inflates the layout, optionally adds it to the parent, and calls bind. bind only checks
 * for null and casts the root.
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

public final class ViewEmptyPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  private ViewEmptyPointBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPointBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds. Without this check, a
    // binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and the root field refer to the same object. A root that is not a LinearLayout
    // throws ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new ViewEmptyPointBinding((LinearLayout) rootView, content);
  }
}
