/*
 * Binds the item_ref_steps layout, exposing its ConstraintLayout root plus ivStatus, tvDescription
 * and viewLine as final fields. Callers either inflate a new tree or bind an existing one. Both
 * paths end in bind, which resolves the three children in order and throws, naming the first one
 * missing.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemRefStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared and looked up as a TextView, so the view under iv_status must be a TextView or
   * subclass. findChildViewById returns it as the declared type, and a mismatch fails at the
   * assignment.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View viewLine;

  private ItemRefStepsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ivStatus,
      @NonNull TextView tvDescription, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDescription = tvDescription;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_ref_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefStepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out of the labeled block. id is updated before each lookup so the
      // error path can name it.
      id = R.id.iv_status;
      TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemRefStepsBinding((ConstraintLayout) rootView, ivStatus, tvDescription,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
