/*
 * Binds a category section made of a title text view and a RecyclerView under a ConstraintLayout
 * root. Callers inflate it, or bind an existing tree, then read rvCategorySection and tvCatTitle
 * directly; bind fails with the name of the first missing id, checking the list before the title.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategorySection;

  /**
   * Final like the other fields, so one binding always points at the views of the tree it was
   * built from.
   */
  @NonNull
  public final TextView tvCatTitle;

  private ItemCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategorySection, @NonNull TextView tvCatTitle) {
    this.rootView = rootView;
    this.rvCategorySection = rvCategorySection;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, its layout params are used even though the view is not attached yet.
    View root = inflater.inflate(R.layout.item_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_category_section;
      RecyclerView rvCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (rvCategorySection == null) {
        break missingId;
      }

      // If rv_category_section was missing, this line is never reached and the error names that id
      // instead.
      id = R.id.tv_cat_title;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      return new ItemCategorySectionBinding((ConstraintLayout) rootView, rvCategorySection,
          tvCatTitle);
    }
    // getResourceName turns the int id back into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
