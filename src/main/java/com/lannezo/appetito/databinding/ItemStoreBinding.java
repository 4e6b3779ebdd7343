/*
 * Binds the item_store layout into one holder object. The CardView root holds two images, two
 * LinearLayouts, a Material CircularProgressIndicator and four TextViews. Creation goes from
 * inflate to bind to the private constructor. bind resolves all nine children by ID in declaration
 * order and returns only when each is present; otherwise it throws with the name of the first
 * absent ID. The fields are public and final, so callers read them directly, while the root stays
 * private behind getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout linGet;

  @NonNull
  public final LinearLayout linGo;

  /**
   * Comes from the Material Components library, which must be available for this layout to inflate
   * and bind.
   */
  @NonNull
  public final CircularProgressIndicator prCircle;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order here must match the call at the end of bind. Several neighbours share a type
   * (two ImageViews, two LinearLayouts, four TextViews), so a swap would still compile.
   */
  private ItemStoreBinding(@NonNull CardView rootView, @NonNull ImageView ivGet,
      @NonNull ImageView ivStore, @NonNull LinearLayout linGet, @NonNull LinearLayout linGo,
      @NonNull CircularProgressIndicator prCircle, @NonNull TextView tvGet, @NonNull TextView tvGo,
      @NonNull TextView tvPoint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGet = ivGet;
    this.ivStore = ivStore;
    this.linGet = linGet;
    this.linGo = linGo;
    this.prCircle = prCircle;
    this.tvGet = tvGet;
    this.tvGo = tvGo;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params suited to that parent.
    // Adding the view manually afterwards keeps inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID first. A null result jumps past the return to the shared error
      // path.
      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.lin_get;
      LinearLayout linGet = ViewBindings.findChildViewById(rootView, id);
      if (linGet == null) {
        break missingId;
      }

      id = R.id.lin_go;
      LinearLayout linGo = ViewBindings.findChildViewById(rootView, id);
      if (linGo == null) {
        break missingId;
      }

      id = R.id.pr_circle;
      CircularProgressIndicator prCircle = ViewBindings.findChildViewById(rootView, id);
      if (prCircle == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast fails with ClassCastException if the root element of item_store is
      // another type.
      return new ItemStoreBinding((CardView) rootView, ivGet, ivStore, linGet, linGo, prCircle,
          tvGet, tvGo, tvPoint, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
