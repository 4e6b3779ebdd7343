/*
 * Binds a horizontal section item layout: inflate creates the view tree from the layout resource
 * and bind resolves the see-more row, the product list and the section name by id, returning an
 * instance only when all three exist. The fields are fixed at construction, so a binding keeps the
 * views it found.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class HorSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSeeMore;

  @NonNull
  public final RecyclerView rvSectionProductHor;

  @NonNull
  public final TextView tvSectionName;

  private HorSectionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linSeeMore,
      @NonNull RecyclerView rvSectionProductHor, @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.linSeeMore = linSeeMore;
    this.rvSectionProductHor = rvSectionProductHor;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.hor_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break is the only path to the throw; id then names the first of the
    // three ids not found, in the order checked.
    missingId: {
      id = R.id.lin_see_more;
      LinearLayout linSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (linSeeMore == null) {
        break missingId;
      }

      id = R.id.rv_section_product_hor;
      RecyclerView rvSectionProductHor = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionProductHor == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new HorSectionItemBinding((LinearLayout) rootView, linSeeMore, rvSectionProductHor,
          tvSectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
