/*
 * Binds the fragment_search layout, whose root is a RelativeLayout, to typed fields. The inflate
 * overloads build the view tree and call bind. bind looks up twenty-one children in a fixed order
 * and stops at the first one that is absent. The last child, view_empty_search, is an included
 * view and is wrapped in its own binding class. When every lookup succeeds, the private
 * constructor stores all references; the object holds no other state and changes nothing in the
 * views.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lannezo.appetito.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView ivBarcode;

  /**
   * Declared as a LottieAnimationView, so the view with id iv_butler_anim must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivButlerAnim;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final LinearLayout linButlerFab;

  /**
   * A NestedScrollView despite its name, as the lookup in bind shows.
   */
  @NonNull
  public final NestedScrollView linPopularProduct;

  @NonNull
  public final LinearLayout linSearchResult;

  /**
   * A ConstraintLayout, as is llFilter; the declared type must match the view type in the layout.
   */
  @NonNull
  public final ConstraintLayout llBarcode;

  @NonNull
  public final ConstraintLayout llFilter;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvChatDesc;

  @NonNull
  public final TextView tvFindSearch;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvRecent;

  @NonNull
  public final TextView tvValueSearch;

  /**
   * Stores the binding of the included layout, not the raw view, so its own views are reached
   * through this object.
   */
  @NonNull
  public final ViewEmptySearchBinding viewEmptySearch;

  /**
   * Private so that instances come only from bind, after every one of the twenty-one lookups has
   * succeeded.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardSearch, @NonNull EditText editSearch,
      @NonNull ImageView ivBarcode, @NonNull LottieAnimationView ivButlerAnim,
      @NonNull ImageView ivCancel, @NonNull ImageView ivFilter, @NonNull ImageView ivOn,
      @NonNull LinearLayout linButlerFab, @NonNull NestedScrollView linPopularProduct,
      @NonNull LinearLayout linSearchResult, @NonNull ConstraintLayout llBarcode,
      @NonNull ConstraintLayout llFilter, @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvPopular, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvChatDesc, @NonNull TextView tvFindSearch, @NonNull TextView tvPopular,
      @NonNull TextView tvRecent, @NonNull TextView tvValueSearch,
      @NonNull ViewEmptySearchBinding viewEmptySearch) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.editSearch = editSearch;
    this.ivBarcode = ivBarcode;
    this.ivButlerAnim = ivButlerAnim;
    this.ivCancel = ivCancel;
    this.ivFilter = ivFilter;
    this.ivOn = ivOn;
    this.linButlerFab = linButlerFab;
    this.linPopularProduct = linPopularProduct;
    this.linSearchResult = linSearchResult;
    this.llBarcode = llBarcode;
    this.llFilter = llFilter;
    this.rvHistory = rvHistory;
    this.rvPopular = rvPopular;
    this.rvProduct = rvProduct;
    this.tvChatDesc = tvChatDesc;
    this.tvFindSearch = tvFindSearch;
    this.tvPopular = tvPopular;
    this.tvRecent = tvRecent;
    this.tvValueSearch = tvValueSearch;
    this.viewEmptySearch = viewEmptySearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root receives no layout parameters from a container, and the caller
    // must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for it; attachToRoot
    // false makes the call return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // A true attachToParent with a null parent fails in addView, because parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before looking it up, so a break always leaves id at the first missing
    // view; if card_search and edit_search exist but iv_barcode does not, the message names
    // iv_barcode.
    missingId: {
      id = R.id.card_search;
      // findChildViewById searches the views below rootView, and the result is cast to the
      // declared type at this assignment.
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.iv_barcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.iv_butler_anim;
      LottieAnimationView ivButlerAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivButlerAnim == null) {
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

      id = R.id.lin_butler_fab;
      LinearLayout linButlerFab = ViewBindings.findChildViewById(rootView, id);
      if (linButlerFab == null) {
        break missingId;
      }

      id = R.id.lin_popular_product;
      NestedScrollView linPopularProduct = ViewBindings.findChildViewById(rootView, id);
      if (linPopularProduct == null) {
        break missingId;
      }

      id = R.id.lin_search_result;
      LinearLayout linSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (linSearchResult == null) {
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

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_popular;
      RecyclerView rvPopular = ViewBindings.findChildViewById(rootView, id);
      if (rvPopular == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_chat_desc;
      TextView tvChatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatDesc == null) {
        break missingId;
      }

      id = R.id.tv_find_search;
      TextView tvFindSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFindSearch == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_recent;
      TextView tvRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecent == null) {
        break missingId;
      }

      id = R.id.tv_value_search;
      TextView tvValueSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSearch == null) {
        break missingId;
      }

      id = R.id.view_empty_search;
      // Looked up as a plain View because its inner views belong to the included layout and are
      // bound separately below.
      View viewEmptySearch = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptySearch == null) {
        break missingId;
      }
      // Runs last, after every direct child has been found, so a missing view inside the included
      // layout is only detected once all twenty-one lookups above have succeeded.
      ViewEmptySearchBinding binding_viewEmptySearch = ViewEmptySearchBinding.bind(viewEmptySearch);

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, cardSearch, editSearch, ivBarcode,
          ivButlerAnim, ivCancel, ivFilter, ivOn, linButlerFab, linPopularProduct, linSearchResult,
          llBarcode, llFilter, rvHistory, rvPopular, rvProduct, tvChatDesc, tvFindSearch, tvPopular,
          tvRecent, tvValueSearch, binding_viewEmptySearch);
    }
    // getResourceName gives a readable name in package:type/entry form, for example
    // com.lannezo.appetito:id/tv_recent, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is thrown whichever view is absent; only the resource name in the
    // message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
