/*
 * Binds the category item layout: a LinearLayout root holding a title TextView and a RecyclerView
 * of sub categories. inflate creates the views and defers to bind. bind resolves both children by
 * id and either builds the holder or throws with the name of the first id it could not find.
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

/**
 * Views of R.layout.category_item_layout. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class CategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAllSubCategory;

  @NonNull
  public final TextView tvCatName;

  private CategoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAllSubCategory, @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.rvAllSubCategory = rvAllSubCategory;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // happens afterwards, and only on request.
    View root = inflater.inflate(R.layout.category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.rv_all_sub_category;
      RecyclerView rvAllSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvAllSubCategory == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // Both children were found. The cast fails with ClassCastException when rootView is some
      // other view type.
      return new CategoryItemLayoutBinding((LinearLayout) rootView, rvAllSubCategory, tvCatName);
    }
    // If rv_all_sub_category is missing, the lookup of tv_cat_name never runs and the exception
    // names rv_all_sub_category only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
