/*
 * Gives typed, non-null access to the fragment_my_order views under a LinearLayout root: an order
 * list, its SwipeRefreshLayout and an included empty-list block bound through
 * ViewEmptyOrderBinding. bind resolves the three ids in order and builds the holder only when all
 * are present.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.fragment_my_order. bind() finds every view before the private constructor runs,
 * so every field is non-null.
 */
public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding made from the view with id view_empty_list, not the view itself.
   */
  @NonNull
  public final ViewEmptyOrderBinding viewEmptyList;

  private FragmentMyOrderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvOrders,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewEmptyOrderBinding viewEmptyList) {
    this.rootView = rootView;
    this.rvOrders = rvOrders;
    this.swipeRefresh = swipeRefresh;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is returned; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.rv_orders;
      RecyclerView rvOrders = ViewBindings.findChildViewById(rootView, id);
      if (rvOrders == null) {
        break missingId;
      }

      // R.id.swipe_refresh is also used by fragment_my_address, but the search covers only this
      // root's descendants, so views elsewhere are never picked up.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyList == null) {
        break missingId;
      }
      // Runs last, after both other lookups have passed, so a missing rv_orders or swipe_refresh
      // is reported before the nested bind is ever called.
      ViewEmptyOrderBinding binding_viewEmptyList = ViewEmptyOrderBinding.bind(viewEmptyList);

      return new FragmentMyOrderBinding((LinearLayout) rootView, rvOrders, swipeRefresh,
          binding_viewEmptyList);
    }
    // For a root lacking view_empty_list, id is R.id.view_empty_list at the break and the message
    // ends with id/view_empty_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
