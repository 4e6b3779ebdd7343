/*
 * Binds a category card: a CardView root holding a ShapeableImageView and a category name text
 * view. inflate passes the new tree to bind, which looks up iv_product then tv_cat_name and builds
 * the binding only when both are found.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView so callers can use card-specific setters without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView ivProduct;

  @NonNull
  public final TextView tvCatName;

  private ItemCategoryBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivProduct,
      @NonNull TextView tvCatName) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it decides which name ends up in the exception.
    int id;
    missingId: {
      id = R.id.iv_product;
      ShapeableImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      // Reached only when iv_product was found; if both were absent, iv_product alone would be
      // named.
      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      return new ItemCategoryBinding((CardView) rootView, ivProduct, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
