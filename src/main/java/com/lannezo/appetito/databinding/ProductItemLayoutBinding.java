/*
 * Gives typed access to the fifteen child views of product_item_layout, whose root is a CardView.
 * The inflate overloads create the tree and pass it to bind, which looks the ids up in
 * alphabetical order. It stops at the first one missing and throws a NullPointerException naming
 * it. Once every view is found, it passes them all to the private constructor, and callers read
 * the public fields and use getRoot() as the item view.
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
import com.google.android.material.card.MaterialCardView;

/**
 * Views of R.layout.product_item_layout. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ProductItemLayoutBinding implements ViewBinding {
  /**
   * Typed CardView, so getRoot() returns CardView and bind casts the root to it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, not as a button type, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView btAddToCart;

  @NonNull
  public final TextView btNotify;

  /**
   * Typed MaterialCardView, so its Material setters need no cast.
   */
  @NonNull
  public final MaterialCardView cardFav;

  @NonNull
  public final ImageView ivFavourite;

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
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSoldOut;

  /**
   * Receives the found views in the same alphabetical id order in which bind looks them up.
   */
  private ProductItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView btAddToCart,
      @NonNull TextView btNotify, @NonNull MaterialCardView cardFav, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull ImageView ivProduct,
      @NonNull LinearLayout linCart, @NonNull TextView tvCategoryName, @NonNull TextView tvKitSize,
      @NonNull TextView tvPriceAfter, @NonNull TextView tvPriceBefore,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvSoldOut) {
    this.rootView = rootView;
    this.btAddToCart = btAddToCart;
    this.btNotify = btNotify;
    this.cardFav = cardFav;
    this.ivFavourite = ivFavourite;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivProduct = ivProduct;
    this.linCart = linCart;
    this.tvCategoryName = tvCategoryName;
    this.tvKitSize = tvKitSize;
    this.tvPriceAfter = tvPriceAfter;
    this.tvPriceBefore = tvPriceBefore;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no LayoutParams from a parent type and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand on the next line, so the returned binding always wraps the
    // CardView root; a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both iv_plus and tv_quantity were absent, the exception
      // would name iv_plus only.
      id = R.id.bt_add_to_cart;
      TextView btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      id = R.id.bt_notify;
      TextView btNotify = ViewBindings.findChildViewById(rootView, id);
      if (btNotify == null) {
        break missingId;
      }

      id = R.id.card_fav;
      MaterialCardView cardFav = ViewBindings.findChildViewById(rootView, id);
      if (cardFav == null) {
        break missingId;
      }

      id = R.id.iv_favourite;
      ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavourite == null) {
        break missingId;
      }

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

      // linCart is only found here; whatever it contains stays reachable only through linCart
      // itself.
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

      // Last lookup, so reaching the return means all fifteen ids were found.
      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      // A MaterialCardView root also passes this cast, since it extends CardView; any other root
      // type throws ClassCastException.
      return new ProductItemLayoutBinding((CardView) rootView, btAddToCart, btNotify, cardFav,
          ivFavourite, ivMinus, ivPlus, ivProduct, linCart, tvCategoryName, tvKitSize, tvPriceAfter,
          tvPriceBefore, tvProductName, tvQuantity, tvSoldOut);
    }
    // Gives the full resource name, such as package:id/tv_sold_out, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
