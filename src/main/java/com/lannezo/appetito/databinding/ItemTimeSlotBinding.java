/*
 * Binds the item_time_slot layout, a LinearLayout root that doubles as linContainer and holds the
 * tv_name TextView. inflate produces the tree and passes it to bind. bind checks for tv_name and
 * returns a holder whose root and container fields reference the same view.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvName;

  private ItemTimeSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContainer,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.linContainer = linContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return parent instead of the item root, and bind
    // would then search the wrong tree. Attach is therefore always false here, and addView does
    // the attaching.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTimeSlotBinding((LinearLayout) rootView, linContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
