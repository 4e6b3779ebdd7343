/*
 * Wraps the fragment_expire layout in typed view fields. inflate builds the tree and hands its
 * root to bind, which looks up six child views by id. bind returns a filled holder or throws an
 * exception naming the first id it could not find. The root LinearLayout also fills
 * linContainerGroup, and the included empty-point layout is wrapped in its own
 * ViewEmptyPointBinding.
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

public final class FragmentExpireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContainerGroup;

  @NonNull
  public final RecyclerView rvAboutExpire;

  @NonNull
  public final RecyclerView rvExpire;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutRefresh;

  @NonNull
  public final TextView tvAboutExpire;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final ViewEmptyPointBinding viewEmptyPoint;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every argument is
   * non-null.
   */
  private FragmentExpireBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linContainerGroup, @NonNull RecyclerView rvAboutExpire,
      @NonNull RecyclerView rvExpire, @NonNull SwipeRefreshLayout swipeLayoutRefresh,
      @NonNull TextView tvAboutExpire, @NonNull TextView tvExpire,
      @NonNull ViewEmptyPointBinding viewEmptyPoint) {
    this.rootView = rootView;
    this.linContainerGroup = linContainerGroup;
    this.rvAboutExpire = rvAboutExpire;
    this.rvExpire = rvExpire;
    this.swipeLayoutRefresh = swipeLayoutRefresh;
    this.tvAboutExpire = tvAboutExpire;
    this.tvExpire = tvExpire;
    this.viewEmptyPoint = viewEmptyPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_* attributes until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that inflate returns the layout's own root rather than the parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.fragment_expire, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpireBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The root itself serves as linContainerGroup, so both fields hold the same object. A root
      // that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout linContainerGroup = (LinearLayout) rootView;

      // Lookups run in this fixed order, so if both rv_expire and tv_expire are absent, the
      // message names rv_expire.
      id = R.id.rv_about_expire;
      RecyclerView rvAboutExpire = ViewBindings.findChildViewById(rootView, id);
      if (rvAboutExpire == null) {
        break missingId;
      }

      id = R.id.rv_expire;
      RecyclerView rvExpire = ViewBindings.findChildViewById(rootView, id);
      if (rvExpire == null) {
        break missingId;
      }

      id = R.id.swipe_layout_refresh;
      SwipeRefreshLayout swipeLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.tv_about_expire;
      TextView tvAboutExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutExpire == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.view_empty_point;
      // The included layout's root is fetched as a plain View and only then handed to
      // ViewEmptyPointBinding.bind.
      View viewEmptyPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyPoint == null) {
        break missingId;
      }
      ViewEmptyPointBinding binding_viewEmptyPoint = ViewEmptyPointBinding.bind(viewEmptyPoint);

      return new FragmentExpireBinding((LinearLayout) rootView, linContainerGroup, rvAboutExpire,
          rvExpire, swipeLayoutRefresh, tvAboutExpire, tvExpire, binding_viewEmptyPoint);
    }
    // id still holds the failed lookup, and getResourceName expands it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
