/*
 * Binds the views of the sold_cart_item_layout resource to typed fields, so callers reach the
 * card's image and its six text views without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child by its id and builds the holder only when
 * all seven are present; otherwise it throws. getRoot hands back the card so the caller can place
 * it in a container.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Holds references only: each field is final and set once in the private constructor, so an
 * instance keeps pointing at the view tree it was bound to.
 */
public final class SoldCartItemLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to CardView, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Declared as TextView, so the view with id bt_notify must be a TextView or a subclass such as
   * Button, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btNotify;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQuantity;

  private SoldCartItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView btNotify,
      @NonNull ImageView ivProduct, @NonNull TextView tvItems, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceDiscount, @NonNull TextView tvProductName,
      @NonNull TextView tvProductQuantity) {
    this.rootView = rootView;
    this.btNotify = btNotify;
    this.ivProduct = ivProduct;
    this.tvItems = tvItems;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvProductName = tvProductName;
    this.tvProductQuantity = tvProductQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater drops the layout_ width and height attributes of the
   * root element; use the three-argument form when a container exists.
   */
  @NonNull
  public static SoldCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoldCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters for the
    // parent's type while leaving attachment to the explicit addView below; with attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.sold_cart_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the fixed order below, so when several are missing the message names the first
   * one: bt_notify before iv_product, and so on.
   */
  @NonNull
  public static SoldCartItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on break, it still holds the id that failed
      // and the message below can name it.
      id = R.id.bt_notify;
      TextView btNotify = ViewBindings.findChildViewById(rootView, id);
      if (btNotify == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_discount;
      TextView tvPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_quantity;
      TextView tvProductQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQuantity == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new SoldCartItemLayoutBinding((CardView) rootView, btNotify, ivProduct, tvItems,
          tvPrice, tvPriceDiscount, tvProductName, tvProductQuantity);
    }
    // For example, a missing bt_notify gives "Missing required view with ID:
    // com.lannezo.appetito:id/bt_notify".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets every caller rely on the non-null fields without
    // checking them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
