/*
 * Holds a section layout whose one required child is a RecyclerView, exposed as a field beside the
 * ConstraintLayout root. inflate builds the views and passes them to bind, which returns a binding
 * or throws if rv_all_category_section is absent.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemAllCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAllCategorySection;

  private ItemAllCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAllCategorySection) {
    this.rootView = rootView;
    this.rvAllCategorySection = rvAllCategorySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.item_all_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one id to check, id is always rv_all_category_section when the block is left early.
   */
  @NonNull
  public static ItemAllCategorySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_all_category_section;
      RecyclerView rvAllCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCategorySection == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemAllCategorySectionBinding((ConstraintLayout) rootView, rvAllCategorySection);
    }
    // getResourceName can itself throw if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
