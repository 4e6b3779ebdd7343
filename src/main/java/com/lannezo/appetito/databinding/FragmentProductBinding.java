/*
 * Binds the fragment_product layout: a search card with an edit field, image controls, two
 * ConstraintLayout rows, a tab bar, two RecyclerViews, a SwipeRefreshLayout and an included
 * empty-list view. Control takes the same path as in the points binding: inflate builds the tree,
 * bind looks up each view in order, and the private constructor stores them. The included view is
 * wrapped in its own ViewEmptyListBinding, so callers reach its children through that nested
 * object. Any missing view makes bind throw a NullPointerException that names the first missing
 * id.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout before building the object, so the layout's root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final ConstraintLayout llBarcode;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayoutCategory;

  /**
   * Holds a nested binding instead of a plain View; bind builds it from the view it finds under id
   * view_empty_list.
   */
  @NonNull
  public final ViewEmptyListBinding viewEmptyList;

  /**
   * Private so that instances are only made by bind once every view and the nested binding exist.
   */
  private FragmentProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull EditText editSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBarcode, @NonNull ImageView ivCancel, @NonNull ImageView ivFilter,
      @NonNull ImageView ivOn, @NonNull ConstraintLayout llBarcode,
      @NonNull ConstraintLayout llFilter, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvSubCategory, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TabLayout tabLayoutCategory, @NonNull ViewEmptyListBinding viewEmptyList) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.editSearch = editSearch;
    this.ivBack = ivBack;
    this.ivBarcode = ivBarcode;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.ivOn = ivOn;
    this.llBarcode = llBarcode;
    this.llFilter = llFilter;
    this.rvProduct = rvProduct;
    this.rvSubCategory = rvSubCategory;
    this.swipeRefresh = swipeRefresh;
    this.tabLayoutCategory = tabLayoutCategory;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root for bind; attaching
    // is done by addView below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each null lookup breaks out with id naming that view, so the code after the block runs only
    // on failure and reports the first missing id in this order.
    missingId: {
      id = R.id.card_search;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_on;
      ImageView ivOn = ViewBindings.findChildViewById(rootView, id);
      if (ivOn == null) {
        break missingId;
      }

      id = R.id.ll_barcode;
      ConstraintLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      ConstraintLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_sub_category;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout_category;
      TabLayout tabLayoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutCategory == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyList == null) {
        break missingId;
      }
      // The nested bind runs only after the included root was found, so a missing view_empty_list
      // is reported here by its own id.
      ViewEmptyListBinding binding_viewEmptyList = ViewEmptyListBinding.bind(viewEmptyList);

      // Reached only on success; the root is cast to LinearLayout here, after all lookups.
      return new FragmentProductBinding((LinearLayout) rootView, cardSearch, editSearch, ivBack,
          ivBarcode, ivCancel, ivFilter, ivOn, llBarcode, llFilter, rvProduct, rvSubCategory,
          swipeRefresh, tabLayoutCategory, binding_viewEmptyList);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
