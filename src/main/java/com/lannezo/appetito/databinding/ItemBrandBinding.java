/*
 * Binds a brand item whose LinearLayout root is exposed twice, as the root and as linContainer,
 * plus a tv_name text view. bind checks only tv_name by id and builds the instance from that and
 * the root.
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

public final class ItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvName;

  private ItemBrandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContainer,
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
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast rather than looked up because findChildViewById searches only descendants
    // and would not find it.
    missingId: {
      // The root layout doubles as the container view.
      LinearLayout linContainer = (LinearLayout) rootView;

      // This is the only lookup, so it is the only id the error path can report.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // linContainer and rootView are the same object, so changes through either field affect the
      // one view.
      return new ItemBrandBinding((LinearLayout) rootView, linContainer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
