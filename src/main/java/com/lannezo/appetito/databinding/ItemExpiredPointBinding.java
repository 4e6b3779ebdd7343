/*
 * Wraps the item_expired_point layout, a CardView holding two text views, as a typed holder. The
 * inflate overloads build the tree and hand it to bind, which checks for both text views by ID
 * before constructing the holder. Any tree passed to bind must contain both children and have a
 * CardView root.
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

public final class ItemExpiredPointBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvValid;

  private ItemExpiredPointBinding(@NonNull CardView rootView, @NonNull TextView tvPoint,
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
  public static ItemExpiredPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpiredPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters at inflation time; attachment is a separate
    // addView step controlled by the flag.
    View root = inflater.inflate(R.layout.item_expired_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpiredPointBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that after a break it still holds the ID that was not found;
    // tv_point is checked before tv_valid.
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

      // Both children were found; the cast requires the layout root to be a CardView.
      return new ItemExpiredPointBinding((CardView) rootView, tvPoint, tvValid);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
