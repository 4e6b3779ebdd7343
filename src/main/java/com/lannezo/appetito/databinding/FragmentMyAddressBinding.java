/*
 * Gives typed, non-null access to the fragment_my_address views under a LinearLayout root: a
 * RecyclerView, a SwipeRefreshLayout and an included block exposed through its own binding.
 * inflate builds the tree and hands its root to bind. bind checks the three ids in order and
 * throws on the first one not found.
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
 * Views of R.layout.fragment_my_address. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class FragmentMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the view with id lin_add_address, not that view, so the included
   * block's children are reached through it.
   */
  @NonNull
  public final ViewEmptyAddressBinding linAddAddress;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyAddressBinding linAddAddress, @NonNull RecyclerView rvAddresses,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.linAddAddress = linAddAddress;
    this.rvAddresses = rvAddresses;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAddressBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.lin_add_address;
      // Kept as a plain View, since only its presence is checked here before it is handed to the
      // nested bind.
      View linAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddAddress == null) {
        break missingId;
      }
      // This nested bind runs before rv_addresses is looked up, so whatever it raises surfaces
      // ahead of a missing list or refresh view.
      ViewEmptyAddressBinding binding_linAddAddress = ViewEmptyAddressBinding.bind(linAddAddress);

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentMyAddressBinding((LinearLayout) rootView, binding_linAddAddress,
          rvAddresses, swipeRefresh);
    }
    // For a root without swipe_refresh, the first two lookups pass, id is R.id.swipe_refresh at
    // the break, and the message ends with id/swipe_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
