/*
 * Turns the wallet fragment layout into typed view fields: inflate builds the tree from the layout
 * resource and passes its root to bind, which looks up each required child by id and throws on the
 * first absent one. The resulting instance holds the root, its children and a nested binding for
 * the included empty-list view, all fixed at construction.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutRefresh;

  @NonNull
  public final TextView tvBalance;

  /**
   * Kept as a nested binding rather than a plain view, so the included layout's own children are
   * reachable through it.
   */
  @NonNull
  public final ViewEmptyLogsBinding viewEmptyList;

  private FragmentWalletBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linHeader,
      @NonNull RecyclerView rvWallet, @NonNull SwipeRefreshLayout swipeLayoutRefresh,
      @NonNull TextView tvBalance, @NonNull ViewEmptyLogsBinding viewEmptyList) {
    this.rootView = rootView;
    this.linHeader = linHeader;
    this.rvWallet = rvWallet;
    this.swipeLayoutRefresh = swipeLayoutRefresh;
    this.tvBalance = tvBalance;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand below, while parent still supplies
    // layout params. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this order; a full match returns inside the block and skips the throw.
    missingId: {
      id = R.id.lin_header;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.swipe_layout_refresh;
      SwipeRefreshLayout swipeLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyList == null) {
        break missingId;
      }
      // The included layout is bound by its own class, which may throw for its own missing
      // children after every outer check has passed.
      ViewEmptyLogsBinding binding_viewEmptyList = ViewEmptyLogsBinding.bind(viewEmptyList);

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentWalletBinding((LinearLayout) rootView, linHeader, rvWallet,
          swipeLayoutRefresh, tvBalance, binding_viewEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
