/*
 * Binds the fragment_redeem layout: a list, a swipe-refresh container and an included empty-state
 * view. The inflate overloads build the tree and call bind. bind checks the three children in
 * order and fails on the first one that is absent. The included view is wrapped in its own binding
 * class before the instance is built.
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

public final class FragmentRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRedeem;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding of the included empty-state view rather than the view itself, so its inner
   * views are reached through that object.
   */
  @NonNull
  public final ViewEmptyRedeemBinding viewEmptyList;

  private FragmentRedeemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvRedeem,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewEmptyRedeemBinding viewEmptyList) {
    this.rootView = rootView;
    this.rvRedeem = rvRedeem;
    this.swipeRefresh = swipeRefresh;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the layout root; attaching to parent
    // happens afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedeemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id at the lookup that failed, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.rv_redeem;
      RecyclerView rvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rvRedeem == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      // Looked up as a plain View because its content belongs to the included layout;
      // ViewEmptyRedeemBinding.bind then receives it, and that result is what the instance stores.
      View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyList == null) {
        break missingId;
      }
      ViewEmptyRedeemBinding binding_viewEmptyList = ViewEmptyRedeemBinding.bind(viewEmptyList);

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown.
      return new FragmentRedeemBinding((LinearLayout) rootView, rvRedeem, swipeRefresh,
          binding_viewEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
