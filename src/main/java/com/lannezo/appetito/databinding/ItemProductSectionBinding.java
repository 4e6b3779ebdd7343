/*
 * Wraps the LinearLayout root of R.layout.item_product_section, holding one RecyclerView and three
 * TextViews found inside it. The views come either from inflating the layout or from an existing
 * view passed to bind. Both inflate paths run through bind, which looks up the children in a fixed
 * order and builds the binding only when none is missing.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.item_product_section. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ItemProductSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvViewAll;

  private ItemProductSectionBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
      @NonNull TextView tvCatTitle, @NonNull TextView tvSectionTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvCatTitle = tvCatTitle;
    this.tvSectionTitle = tvSectionTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root's layout_ attributes become
    // LayoutParams for that parent type, while the View returned is still the layout's own root.
    View root = inflater.inflate(R.layout.item_product_section, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSectionBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Lookups stop at the first missing view, and only that one is reported. If both tv_cat_title
    // and tv_view_all are absent, the message names tv_cat_title, because it is searched first.
    missingId: {
      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_cat_title;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemProductSectionBinding((LinearLayout) rootView, rvContent, tvCatTitle,
          tvSectionTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
