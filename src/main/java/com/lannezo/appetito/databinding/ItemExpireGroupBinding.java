/*
 * Wraps the item_expire_group layout, which has a CardView root holding a linear progress
 * indicator and five text views. Creating a new tree through inflate or wrapping an existing one
 * through bind both end in bind. bind looks up all six children by ID in a fixed order and builds
 * the holder only when every one is found. The fields are final and public, so after creation the
 * holder is read-only and callers set text and progress on the views directly.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Each instance is tied to one inflated tree; its fields point into that tree and stay fixed for
 * its lifetime.
 */
public final class ItemExpireGroupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearProgressIndicator linProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemain;

  private ItemExpireGroupBinding(@NonNull CardView rootView,
      @NonNull LinearProgressIndicator linProgress, @NonNull TextView tvDate,
      @NonNull TextView tvExpire, @NonNull TextView tvGoal, @NonNull TextView tvProgress,
      @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.linProgress = linProgress;
    this.tvDate = tvDate;
    this.tvExpire = tvExpire;
    this.tvGoal = tvGoal;
    this.tvProgress = tvProgress;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpireGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree, for callers that add the root to a parent themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpireGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the parent supply layout parameters; the root is
    // then added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expire_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpireGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so the order of these blocks decides which ID is reported:
    // if both tv_date and tv_goal are missing, tv_date is named because it is checked first.
    missingId: {
      id = R.id.lin_progress;
      LinearProgressIndicator linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must really be a CardView or the cast
      // throws.
      return new ItemExpireGroupBinding((CardView) rootView, linProgress, tvDate, tvExpire, tvGoal,
          tvProgress, tvRemain);
    }
    // Builds the message from the full resource name of the missing ID, so the failure points to a
    // specific view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
