/*
 * Binds the item_about_expire_point layout, a CardView root with a point text and a validity text:
 * inflate builds the tree and bind resolves both texts by id, throwing on the first that is
 * absent.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemAboutExpirePointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvValid;

  private ItemAboutExpirePointBinding(@NonNull CardView rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvValid) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvValid = tvValid;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutExpirePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutExpirePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens inside inflate; a true attachToParent adds the root afterwards, which
    // fails if parent is null.
    View root = inflater.inflate(R.layout.item_about_expire_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutExpirePointBinding bind(@NonNull View rootView) {
    int id;
    // tv_point is checked before tv_valid, so if both are absent the message names tv_point.
    missingId: {
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      // The cast expects a CardView root; any other root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemAboutExpirePointBinding((CardView) rootView, tvPoint, tvValid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
