/*
 * Gives typed, non-null access to the fragment_product_details views under a LinearLayout root:
 * two MaterialButtons, six images, four linear layouts, two RecyclerViews, thirteen TextViews and
 * a ViewPager2. Both inflate overloads hand the new tree to bind, which looks up 28 ids in a fixed
 * order. bind throws with the resource name of the first id it cannot find, and otherwise builds
 * the holder with a single constructor call.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.fragment_product_details. bind() finds every view before the private
 * constructor runs, so every field is non-null.
 */
public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bt_add_to_cart and bt_notify are both required; bind has no optional views, so a layout
   * holding only one of them cannot be bound.
   */
  @NonNull
  public final MaterialButton btAddToCart;

  @NonNull
  public final MaterialButton btNotify;

  @NonNull
  public final ImageView ivArrowDetails;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFavourite;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linLayoutDots;

  @NonNull
  public final LinearLayout linProductDetails;

  @NonNull
  public final LinearLayout linProductTitle;

  @NonNull
  public final LinearLayout llAddedCart;

  @NonNull
  public final RecyclerView rvProductBundle;

  @NonNull
  public final RecyclerView rvSimilar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyCart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCart;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSimilar;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final TextView tvSubCategory;

  /**
   * The only ViewPager2 and the last view bind checks.
   */
  @NonNull
  public final ViewPager2 vpSlider;

  /**
   * Private, so instances come only from bind, after every argument has been found; it stores them
   * as given.
   */
  private FragmentProductDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btAddToCart, @NonNull MaterialButton btNotify,
      @NonNull ImageView ivArrowDetails, @NonNull ImageView ivClose, @NonNull ImageView ivFavourite,
      @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull ImageView ivShare,
      @NonNull LinearLayout linLayoutDots, @NonNull LinearLayout linProductDetails,
      @NonNull LinearLayout linProductTitle, @NonNull LinearLayout llAddedCart,
      @NonNull RecyclerView rvProductBundle, @NonNull RecyclerView rvSimilar,
      @NonNull TextView tvAmount, @NonNull TextView tvCategory, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyCart, @NonNull TextView tvDescription, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCart, @NonNull TextView tvPriceDiscount,
      @NonNull TextView tvProductName, @NonNull TextView tvQuantity, @NonNull TextView tvSimilar,
      @NonNull TextView tvSoldOut, @NonNull TextView tvSubCategory, @NonNull ViewPager2 vpSlider) {
    this.rootView = rootView;
    this.btAddToCart = btAddToCart;
    this.btNotify = btNotify;
    this.ivArrowDetails = ivArrowDetails;
    this.ivClose = ivClose;
    this.ivFavourite = ivFavourite;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivShare = ivShare;
    this.linLayoutDots = linLayoutDots;
    this.linProductDetails = linProductDetails;
    this.linProductTitle = linProductTitle;
    this.llAddedCart = llAddedCart;
    this.rvProductBundle = rvProductBundle;
    this.rvSimilar = rvSimilar;
    this.tvAmount = tvAmount;
    this.tvCategory = tvCategory;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyCart = tvCurrencyCart;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvPriceCart = tvPriceCart;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvSimilar = tvSimilar;
    this.tvSoldOut = tvSoldOut;
    this.tvSubCategory = tvSubCategory;
    this.vpSlider = vpSlider;
  }

  /**
   * Covariant return, so callers get the root as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so root is the layout's
    // own root and bind always sees it. The manual addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Each step sets id first and breaks on null, so control leaves the block at the first missing
    // view and the error names that view alone, even if several are absent.
    missingId: {
      id = R.id.bt_add_to_cart;
      // findChildViewById is generic, so the assignment casts: a view with this id that is not a
      // MaterialButton throws ClassCastException here rather than taking the null branch.
      MaterialButton btAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btAddToCart == null) {
        break missingId;
      }

      id = R.id.bt_notify;
      MaterialButton btNotify = ViewBindings.findChildViewById(rootView, id);
      if (btNotify == null) {
        break missingId;
      }

      id = R.id.iv_arrow_details;
      ImageView ivArrowDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDetails == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The four LinearLayout lookups start here, after the buttons and images, so a missing image
      // is reported ahead of any missing layout.
      id = R.id.lin_layout_dots;
      LinearLayout linLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (linLayoutDots == null) {
        break missingId;
      }

      id = R.id.lin_product_details;
      LinearLayout linProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (linProductDetails == null) {
        break missingId;
      }

      id = R.id.lin_product_title;
      LinearLayout linProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (linProductTitle == null) {
        break missingId;
      }

      id = R.id.ll_added_cart;
      LinearLayout llAddedCart = ViewBindings.findChildViewById(rootView, id);
      if (llAddedCart == null) {
        break missingId;
      }

      id = R.id.rv_product_bundle;
      RecyclerView rvProductBundle = ViewBindings.findChildViewById(rootView, id);
      if (rvProductBundle == null) {
        break missingId;
      }

      id = R.id.rv_similar;
      RecyclerView rvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (rvSimilar == null) {
        break missingId;
      }

      // The thirteen TextView lookups run in order from tv_amount to tv_sub_category, after both
      // RecyclerViews are found.
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // tv_currency_cart is its own id, distinct from tv_currency just above, and each must be
      // present on its own.
      id = R.id.tv_currency_cart;
      TextView tvCurrencyCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCart == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // tv_price_cart and tv_price_discount are likewise separate ids from tv_price, each checked
      // in turn.
      id = R.id.tv_price_cart;
      TextView tvPriceCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCart == null) {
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

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // tv_similar is a TextView id separate from rv_similar, so a layout that has the list but
      // not this text fails here.
      id = R.id.tv_similar;
      TextView tvSimilar = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilar == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      TextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      id = R.id.tv_sub_category;
      TextView tvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubCategory == null) {
        break missingId;
      }

      id = R.id.vp_slider;
      // Checked last, so a missing slider, or a view of another class under vp_slider, is only
      // detected after all 27 earlier views are found.
      ViewPager2 vpSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpSlider == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout is noticed only after
      // every child has been found.
      return new FragmentProductDetailsBinding((LinearLayout) rootView, btAddToCart, btNotify,
          ivArrowDetails, ivClose, ivFavourite, ivMinus, ivPlus, ivShare, linLayoutDots,
          linProductDetails, linProductTitle, llAddedCart, rvProductBundle, rvSimilar, tvAmount,
          tvCategory, tvCurrency, tvCurrencyCart, tvDescription, tvPrice, tvPriceCart,
          tvPriceDiscount, tvProductName, tvQuantity, tvSimilar, tvSoldOut, tvSubCategory,
          vpSlider);
    }
    // For a root lacking tv_sold_out, the 25 lookups before it succeed and id is R.id.tv_sold_out
    // at the break. The message ends with id/tv_sold_out, and tv_sub_category and vp_slider are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
