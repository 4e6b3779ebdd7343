/*
 * Wraps the subcategory_item_layout views: a ShapeableImageView from the Material Components
 * library and a text view, under a LinearLayout root. Callers inflate through either overload or
 * pass an existing root to bind. bind needs iv_product and tv_sub_name and throws
 * NullPointerException naming the first one it cannot find.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class SubcategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeableImageView rather than ImageView, so callers reach that class's shape and
   * stroke methods without a cast; the view in the layout must be that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvSubName;

  private SubcategoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivProduct, @NonNull TextView tvSubName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvSubName = tvSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and then adds the view itself,
    // so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.subcategory_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_product;
      // The generic lookup is cast to ShapeableImageView at this assignment, so a plain ImageView
      // with this id throws ClassCastException instead of breaking to the missing-id error.
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_sub_name;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for this cast.
      return new SubcategoryItemLayoutBinding((LinearLayout) rootView, ivProduct, tvSubName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
