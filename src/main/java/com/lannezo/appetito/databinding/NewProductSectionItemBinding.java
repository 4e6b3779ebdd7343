/*
 * Wraps the CardView root of R.layout.new_product_section_item, holding three ImageViews, one
 * LinearLayout and seven TextViews found inside it. Both inflate overloads delegate to bind. bind
 * resolves the eleven ids in a fixed sequence and constructs the binding only when every lookup
 * succeeded. The first missing view ends the process with an exception naming that view's id.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.new_product_section_item. bind() finds every view before the private
 * constructor runs, so every field is non-null.
 */
public final class NewProductSectionItemBinding implements ViewBinding {
  /**
   * Typed as a CardView, matching the cast in bind and the return type of getRoot().
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout linCart;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvKitSize;

  @NonNull
  public final TextView tvPriceAfter;

  @NonNull
  public final TextView tvPriceBefore;

  @NonNull
  public final TextView tvPriceCart;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  private NewProductSectionItemBinding(@NonNull CardView rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull ImageView ivProduct, @NonNull LinearLayout linCart,
      @NonNull TextView tvCategoryName, @NonNull TextView tvKitSize, @NonNull TextView tvPriceAfter,
      @NonNull TextView tvPriceBefore, @NonNull TextView tvPriceCart,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.linCart = linCart;
    this.tvCategoryName = tvCategoryName;
    this.tvKitSize = tvKitSize;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvPriceCart = tvPriceCart;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProductSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no LayoutParams are generated for the root and it is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProductSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams for that container; attachToRoot false
    // keeps the result as the CardView root.
    View root = inflater.inflate(R.layout.new_product_section_item, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProductSectionItemBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // The ids are searched from iv_minus through tv_quantity, with id reassigned before each
    // lookup. A break leaves id at the view that failed. For example, if tv_price_before and
    // tv_quantity are both absent, the message names tv_price_before, since it is searched first.
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.lin_cart;
      LinearLayout linCart = ViewBindings.findChildViewById(rootView, id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_kit_size;
      TextView tvKitSize = ViewBindings.findChildViewById(rootView, id);
      if (tvKitSize == null) {
        break missingId;
      }

      id = R.id.tv_price_after;
      TextView tvPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAfter == null) {
        break missingId;
      }

      id = R.id.tv_price_before;
      TextView tvPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceBefore == null) {
        break missingId;
      }

      id = R.id.tv_price_cart;
      TextView tvPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCart == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The views are passed in lookup order. The cast fails with ClassCastException when the
      // bound root is not a CardView.
      return new NewProductSectionItemBinding((CardView) rootView, ivMinus, ivPlus, ivProduct,
          linCart, tvCategoryName, tvKitSize, tvPriceAfter, tvPriceBefore, tvPriceCart,
          tvProductName, tvQuantity);
    }
    // The numeric id becomes a package:id/entry name, so the message shows which of the eleven
    // views was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
