/*
 * Binds cancel_item_layout, whose root is a MaterialCardView holding one TextView. Both inflate
 * overloads build the tree and then delegate to bind, which returns a binding only when
 * tv_cancel_name is found and throws NullPointerException naming it otherwise.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.card.MaterialCardView;

public final class CancelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView tvCancelName;

  private CancelItemLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView tvCancelName) {
    this.rootView = rootView;
    this.tvCancelName = tvCancelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, which keeps root equal to the card at the top of the
    // layout.
    View root = inflater.inflate(R.layout.cancel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so every failure in bind reports tv_cancel_name.
      id = R.id.tv_cancel_name;
      TextView tvCancelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelName == null) {
        break missingId;
      }

      // Requires the layout root to be a MaterialCardView; any other type throws
      // ClassCastException.
      return new CancelItemLayoutBinding((MaterialCardView) rootView, tvCancelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
