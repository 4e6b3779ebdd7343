/*
 * Binds the children of the fragment_groups layout, whose top view is a LinearLayout, to final
 * fields. inflate builds the tree from the layout resource and passes its root to bind. bind
 * searches for each child by id and then either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. The root is stored twice, as
 * rootView and as linContainerGroup.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class FragmentGroupsBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type means the layout must start with a LinearLayout, or the casts in
   * bind fail with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRules;

  @NonNull
  public final CardView cardSortBy;

  @NonNull
  public final ImageView ivBack;

  /**
   * Set from the root itself, not found by search, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout linContainerGroup;

  @NonNull
  public final LinearLayout linExpireHint;

  @NonNull
  public final LinearLayout linSort;

  /**
   * bind checks the three RecyclerView fields in the order active, expire, rules, and that order
   * decides which one is named when more than one is missing.
   */
  @NonNull
  public final RecyclerView rvActiveGroups;

  @NonNull
  public final RecyclerView rvExpireGroups;

  @NonNull
  public final RecyclerView rvRules;

  /**
   * Found among the root's descendants, not the root itself, since findChildViewById does not
   * match the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutRefresh;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvSortValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private FragmentGroupsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardRules,
      @NonNull CardView cardSortBy, @NonNull ImageView ivBack,
      @NonNull LinearLayout linContainerGroup, @NonNull LinearLayout linExpireHint,
      @NonNull LinearLayout linSort, @NonNull RecyclerView rvActiveGroups,
      @NonNull RecyclerView rvExpireGroups, @NonNull RecyclerView rvRules,
      @NonNull SwipeRefreshLayout swipeLayoutRefresh, @NonNull TextView tvActive,
      @NonNull TextView tvExpire, @NonNull TextView tvJoinGroup, @NonNull TextView tvSort,
      @NonNull TextView tvSortValue, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRules = cardRules;
    this.cardSortBy = cardSortBy;
    this.ivBack = ivBack;
    this.linContainerGroup = linContainerGroup;
    this.linExpireHint = linExpireHint;
    this.linSort = linSort;
    this.rvActiveGroups = rvActiveGroups;
    this.rvExpireGroups = rvExpireGroups;
    this.rvRules = rvRules;
    this.swipeLayoutRefresh = swipeLayoutRefresh;
    this.tvActive = tvActive;
    this.tvExpire = tvExpire;
    this.tvJoinGroup = tvJoinGroup;
    this.tvSort = tvSort;
    this.tvSortValue = tvSortValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; attaching happens afterwards with
   * addView, and a null parent with attachToParent true fails on that call.
   */
  @NonNull
  public static FragmentGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for fifteen children in a fixed order, recording each id before its search so the
   * code after the block can name the first one missing. For example, if R.id.tv_sort and
   * R.id.tv_title are both absent, only tv_sort is reported, because the break happens at that
   * lookup.
   */
  @NonNull
  public static FragmentGroupsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_rules;
      CardView cardRules = ViewBindings.findChildViewById(rootView, id);
      if (cardRules == null) {
        break missingId;
      }

      id = R.id.card_sort_by;
      CardView cardSortBy = ViewBindings.findChildViewById(rootView, id);
      if (cardSortBy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast rather than searched, between two lookups; id still holds R.id.iv_back here, but a
      // wrong root type raises a ClassCastException, not the missing-view error.
      LinearLayout linContainerGroup = (LinearLayout) rootView;

      id = R.id.lin_expire_hint;
      LinearLayout linExpireHint = ViewBindings.findChildViewById(rootView, id);
      if (linExpireHint == null) {
        break missingId;
      }

      id = R.id.lin_sort;
      LinearLayout linSort = ViewBindings.findChildViewById(rootView, id);
      if (linSort == null) {
        break missingId;
      }

      id = R.id.rv_active_groups;
      RecyclerView rvActiveGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveGroups == null) {
        break missingId;
      }

      id = R.id.rv_expire_groups;
      RecyclerView rvExpireGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvExpireGroups == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      id = R.id.swipe_layout_refresh;
      SwipeRefreshLayout swipeLayoutRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutRefresh == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_sort_value;
      TextView tvSortValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSortValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGroupsBinding((LinearLayout) rootView, cardRules, cardSortBy, ivBack,
          linContainerGroup, linExpireHint, linSort, rvActiveGroups, rvExpireGroups, rvRules,
          swipeLayoutRefresh, tvActive, tvExpire, tvJoinGroup, tvSort, tvSortValue, tvTitle);
    }
    // Runs only after a break; it converts the last recorded id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
