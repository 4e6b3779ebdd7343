/*
 * Wraps the item_level_point layout, a LinearLayout root with a trophy image and three text views.
 * New trees come from the inflate overloads, and both they and callers holding an existing tree go
 * through bind. bind resolves the four children in a fixed order and returns the holder only when
 * all are found; otherwise it throws, naming the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemLevelPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as an ImageView, unlike the three text fields.
   */
  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvPointPrice;

  private ItemLevelPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrophy,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc, @NonNull TextView tvPointPrice) {
    this.rootView = rootView;
    this.ivTrophy = ivTrophy;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvPointPrice = tvPointPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLevelPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters; the root joins it only through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.item_level_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a missing trophy image is reported before any missing text view.
      id = R.id.iv_trophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_desc;
      TextView tvLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      // Last lookup: reaching it means iv_trophy, tv_level and tv_level_desc were all found.
      id = R.id.tv_point_price;
      TextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      // All four children exist; the root must be a LinearLayout for the cast to succeed.
      return new ItemLevelPointBinding((LinearLayout) rootView, ivTrophy, tvLevel, tvLevelDesc,
          tvPointPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
