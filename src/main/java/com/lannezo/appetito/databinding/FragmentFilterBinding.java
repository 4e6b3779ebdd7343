/*
 * Wraps the fragment_filter layout. bind looks up twenty-one child views by id in a fixed order
 * and passes them, with the root, to the private constructor. The first missing id stops the
 * search and is reported in a NullPointerException. This holder wraps no included layout, so
 * view_brands, view_category and view_price are kept as bare Views. inflate supplies the root
 * either unattached or added to a given parent.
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

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrandsArrow;

  @NonNull
  public final ImageView ivCatArrow;

  @NonNull
  public final LinearLayout linBrand;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final RangeSlider rangeSeekBar;

  @NonNull
  public final RecyclerView rvBrands;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final SwitchMaterial smDiscount;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvPriceMin;

  @NonNull
  public final TextView tvShowDiscount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three trailing View fields expose only View-level operations, such as visibility, unless a
   * caller casts them.
   */
  @NonNull
  public final View viewBrands;

  @NonNull
  public final View viewCategory;

  @NonNull
  public final View viewPrice;

  /**
   * Arguments are positional, and several share a type (three ImageViews, three RecyclerViews, six
   * TextViews, three Views). Swapping two of the same type still compiles but binds the wrong
   * view, so the call in bind must keep this order.
   */
  private FragmentFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction,
      @NonNull ImageView ivBack, @NonNull ImageView ivBrandsArrow, @NonNull ImageView ivCatArrow,
      @NonNull LinearLayout linBrand, @NonNull LinearLayout linCategory,
      @NonNull LinearLayout linPrice, @NonNull RangeSlider rangeSeekBar,
      @NonNull RecyclerView rvBrands, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvSort,
      @NonNull SwitchMaterial smDiscount, @NonNull TextView tvClear, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMax, @NonNull TextView tvPriceMin,
      @NonNull TextView tvShowDiscount, @NonNull TextView tvTitle, @NonNull View viewBrands,
      @NonNull View viewCategory, @NonNull View viewPrice) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivBack = ivBack;
    this.ivBrandsArrow = ivBrandsArrow;
    this.ivCatArrow = ivCatArrow;
    this.linBrand = linBrand;
    this.linCategory = linCategory;
    this.linPrice = linPrice;
    this.rangeSeekBar = rangeSeekBar;
    this.rvBrands = rvBrands;
    this.rvCategory = rvCategory;
    this.rvSort = rvSort;
    this.smDiscount = smDiscount;
    this.tvClear = tvClear;
    this.tvPrice = tvPrice;
    this.tvPriceMax = tvPriceMax;
    this.tvPriceMin = tvPriceMin;
    this.tvShowDiscount = tvShowDiscount;
    this.tvTitle = tvTitle;
    this.viewBrands = viewBrands;
    this.viewCategory = viewCategory;
    this.viewPrice = viewPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are ignored until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the returned view is the layout root that bind casts
    // and searches.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both tv_title and btn_action are absent, the message
      // names btn_action.
      id = R.id.btn_action;
      // The generic result is cast to the local's declared type, so a view with the right id but
      // an incompatible class throws ClassCastException instead of reaching the missing-id path.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brands_arrow;
      ImageView ivBrandsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandsArrow == null) {
        break missingId;
      }

      id = R.id.iv_cat_arrow;
      ImageView ivCatArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCatArrow == null) {
        break missingId;
      }

      id = R.id.lin_brand;
      LinearLayout linBrand = ViewBindings.findChildViewById(rootView, id);
      if (linBrand == null) {
        break missingId;
      }

      id = R.id.lin_category;
      LinearLayout linCategory = ViewBindings.findChildViewById(rootView, id);
      if (linCategory == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      RangeSlider rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.rv_brands;
      RecyclerView rvBrands = ViewBindings.findChildViewById(rootView, id);
      if (rvBrands == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = ViewBindings.findChildViewById(rootView, id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.sm_discount;
      SwitchMaterial smDiscount = ViewBindings.findChildViewById(rootView, id);
      if (smDiscount == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_max;
      TextView tvPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tv_price_min;
      TextView tvPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMin == null) {
        break missingId;
      }

      id = R.id.tv_show_discount;
      TextView tvShowDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_brands;
      View viewBrands = ViewBindings.findChildViewById(rootView, id);
      if (viewBrands == null) {
        break missingId;
      }

      id = R.id.view_category;
      View viewCategory = ViewBindings.findChildViewById(rootView, id);
      if (viewCategory == null) {
        break missingId;
      }

      id = R.id.view_price;
      View viewPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewPrice == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root cast happens here, so a
      // root of another ViewGroup type fails with a ClassCastException after the searches.
      return new FragmentFilterBinding((LinearLayout) rootView, btnAction, ivBack, ivBrandsArrow,
          ivCatArrow, linBrand, linCategory, linPrice, rangeSeekBar, rvBrands, rvCategory, rvSort,
          smDiscount, tvClear, tvPrice, tvPriceMax, tvPriceMin, tvShowDiscount, tvTitle, viewBrands,
          viewCategory, viewPrice);
    }
    // id still holds the failed lookup. getResourceName expands it into the package-qualified
    // name, and it throws Resources.NotFoundException if that id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Because of this throw, callers get either a complete holder or an exception, never a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
