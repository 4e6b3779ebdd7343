/*
 * Binds the item_sort layout, whose LinearLayout root is itself the container and holds a tv_name
 * TextView. bind needs only one lookup, and inflate routes through it, so every instance has both
 * views resolved.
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

public final class ItemSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvName;

  private ItemSortBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContainer,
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
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as the container by cast, not by ID lookup, because findChildViewById
      // searches only below the given view.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSortBinding((LinearLayout) rootView, linContainer, tvName);
    }
    // Reached only when tv_name is absent, the sole ID checked, so the message always names
    // tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
