/*
 * Wraps the location-validation layout, either by inflating it or by taking an existing tree, and
 * exposes its RelativeLayout root and six child views as final fields. Both inflate overloads
 * build the tree and then hand it to bind. bind looks up each required child in a fixed order and
 * throws on the first one it cannot find, so a returned instance has every field set. The instance
 * holds only the references given to its constructor and has no other state.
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

public final class ActivityValidateLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final LinearLayout linMap;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final MapView mapView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityValidateLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btConfirm, @NonNull ImageView ivBack, @NonNull ImageView ivMarker,
      @NonNull LinearLayout linMap, @NonNull LinearLayout linSearch, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ivBack = ivBack;
    this.ivMarker = ivMarker;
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
  public static ActivityValidateLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidateLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, and bind relies on that; a non-null parent still supplies matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_validate_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValidateLocationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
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

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityValidateLocationBinding((RelativeLayout) rootView, btConfirm, ivBack,
          ivMarker, linMap, linSearch, mapView);
    }
    // Only a break reaches this point, so id holds the first lookup that failed. For example, if
    // bt_confirm is found but iv_back is not, the message names iv_back and the later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
