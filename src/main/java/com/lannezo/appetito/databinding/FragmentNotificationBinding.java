/*
 * Gives typed, non-null access to the fragment_notification views under a LinearLayout root: a
 * RecyclerView, a SwipeRefreshLayout and an included empty-list block wrapped in
 * ViewEmptyNotificationBinding. Either inflate overload feeds the new tree to bind. bind looks the
 * ids up in order and either builds the holder or throws, naming the first id it could not find.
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
 * Views of R.layout.fragment_notification. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the nested binding created from the view_empty_list view rather than that view. Its type
   * is ViewEmptyNotificationBinding even though fragment_my_order uses the same id with another
   * binding type.
   */
  @NonNull
  public final ViewEmptyNotificationBinding viewEmptyList;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvNotification, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull ViewEmptyNotificationBinding viewEmptyList) {
    this.rootView = rootView;
    this.rvNotification = rvNotification;
    this.swipeRefresh = swipeRefresh;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the layout root is what gets bound; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.rv_notification;
      // The generic lookup casts on assignment, so a view with this id that is not a RecyclerView
      // raises ClassCastException rather than reaching the null check.
      RecyclerView rvNotification = ViewBindings.findChildViewById(rootView, id);
      if (rvNotification == null) {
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
      ViewEmptyNotificationBinding binding_viewEmptyList =
          ViewEmptyNotificationBinding.bind(viewEmptyList);

      // The root is cast after every lookup and after the nested bind, so a missing child is
      // reported before a wrong root type.
      return new FragmentNotificationBinding((LinearLayout) rootView, rvNotification, swipeRefresh,
          binding_viewEmptyList);
    }
    // If rv_notification is absent, the first lookup breaks, id is R.id.rv_notification, and
    // neither swipe_refresh nor view_empty_list is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
