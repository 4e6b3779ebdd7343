/*
 * Wraps the item_group_steps3 layout, a ConstraintLayout root with a status text view, a
 * description text view and a line view. It has the same fields and lookup sequence as the other
 * group-step bindings but inflates its own layout resource. Both inflate overloads end in bind,
 * which verifies every required child before the holder exists.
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

public final class ItemGroupSteps3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView field, so the layout must use a text view for this ID.
   */
  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView tvDescription;

  /**
   * A plain View field, so no particular widget type is needed for this ID.
   */
  @NonNull
  public final View viewLine;

  private ItemGroupSteps3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView ivStatus,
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
  public static ItemGroupSteps3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSteps3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps attachment under the flag; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_group_steps3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSteps3Binding bind(@NonNull View rootView) {
    int id;
    // If view_line is missing while the others are present, the first two lookups succeed and the
    // break leaves id at view_line, which the message then names.
    missingId: {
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

      // Wraps the three found children with the root, which must be a ConstraintLayout.
      return new ItemGroupSteps3Binding((ConstraintLayout) rootView, ivStatus, tvDescription,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
