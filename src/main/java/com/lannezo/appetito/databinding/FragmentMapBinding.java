/*
 * Gives typed, non-null access to the fragment_map views: a RelativeLayout root, a MaterialButton,
 * an ImageView, two LinearLayouts and a MapView. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks each child up by id in a fixed order and builds the holder
 * only after all five are found. If one is absent it throws, naming that id, and the ids after it
 * are never checked.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.huawei.hms.maps.MapView;

/**
 * Views of R.layout.fragment_map. bind() finds every view before the private constructor runs, so
 * every field is non-null.
 */
public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linMap;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final MapView mapView;

  private FragmentMapBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btConfirm,
      @NonNull ImageView ivBack, @NonNull LinearLayout linMap, @NonNull LinearLayout linSearch,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivBack = ivBack;
    this.linMap = linMap;
    this.linSearch = linSearch;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent, and attaching is done by hand after it. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      // findChildViewById is generic, so this assignment carries a cast: a view that has this id
      // but is not a MaterialButton raises ClassCastException instead of taking the null branch.
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linMap;
      LinearLayout linMap = ViewBindings.findChildViewById(rootView, id);
      if (linMap == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a missing view is reported before a
      // root that is not a RelativeLayout would fail.
      return new FragmentMapBinding((RelativeLayout) rootView, btConfirm, ivBack, linMap, linSearch,
          mapView);
    }
    // id still holds the constant set just before the failed lookup. For a layout lacking iv_back,
    // bt_confirm is found, id becomes R.id.iv_back, and the message ends with id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
