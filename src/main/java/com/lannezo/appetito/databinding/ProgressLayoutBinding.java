/*
 * Binds progress_layout, whose root ConstraintLayout is itself the only named view. bind therefore
 * does no child lookups and stores the same object in both fields. The inflate methods create the
 * tree and hand its root to bind.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lannezo.appetito.R;

public final class ProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressBackground;

  private ProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressBackground) {
    this.rootView = rootView;
    this.progressBackground = progressBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; addView attaches it afterward.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so this check does. The exception
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressBackground and rootView are the same object. A root that is not a ConstraintLayout
    // fails this cast with ClassCastException.
    ConstraintLayout progressBackground = (ConstraintLayout) rootView;

    return new ProgressLayoutBinding((ConstraintLayout) rootView, progressBackground);
  }
}
