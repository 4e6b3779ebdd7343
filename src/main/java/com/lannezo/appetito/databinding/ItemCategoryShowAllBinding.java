/*
 * Binds a show-all card, with a CardView root, an icon and a text view, to typed fields. bind
 * looks up iv_show_all and then tv_show_all, and the card is wrapped only when both exist;
 * otherwise a NullPointerException names the missing one.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemCategoryShowAllBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivShowAll;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Private so that instances come only from bind, which has checked every view first.
   */
  private ItemCategoryShowAllBinding(@NonNull CardView rootView, @NonNull ImageView ivShowAll,
      @NonNull TextView tvShowAll) {
    this.rootView = rootView;
    this.ivShowAll = ivShowAll;
    this.tvShowAll = tvShowAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryShowAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryShowAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card itself, which bind then expects as its
    // root.
    View root = inflater.inflate(R.layout.item_category_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryShowAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Typed as ImageView, so a view under this id that is not an ImageView throws
      // ClassCastException on assignment.
      id = R.id.iv_show_all;
      ImageView ivShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivShowAll == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      // The root must be a CardView; the cast throws ClassCastException otherwise.
      return new ItemCategoryShowAllBinding((CardView) rootView, ivShowAll, tvShowAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
