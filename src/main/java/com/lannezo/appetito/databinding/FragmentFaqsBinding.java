/*
 * Wraps the fragment_faqs layout. inflate builds the tree, and bind finds the list, the
 * swipe-refresh container and the included empty-list layout by id, wrapping the last in
 * ViewEmptyListBinding. A holder is returned only when all three are present; otherwise bind
 * throws, naming the first missing id.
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

public final class FragmentFaqsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFaqs;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewEmptyListBinding viewEmptyList;

  private FragmentFaqsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFaqs,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewEmptyListBinding viewEmptyList) {
    this.rootView = rootView;
    this.rvFaqs = rvFaqs;
    this.swipeRefresh = swipeRefresh;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps root as the layout's own top view, which bind needs, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faqs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Checks run rv_faqs, swipe_refresh, then view_empty_list. The id variable keeps the last
      // one tried, so the message names the first absent view.
      id = R.id.rv_faqs;
      RecyclerView rvFaqs = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqs == null) {
        break missingId;
      }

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
      ViewEmptyListBinding binding_viewEmptyList = ViewEmptyListBinding.bind(viewEmptyList);

      // The root is cast to LinearLayout only here, after the lookups, so a root that is some
      // other ViewGroup passes every check and then fails with a ClassCastException.
      return new FragmentFaqsBinding((LinearLayout) rootView, rvFaqs, swipeRefresh,
          binding_viewEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
