/*
 * Binds the item_story_section layout, a LinearLayout root wrapping one RecyclerView,
 * rv_story_section. The holder only locates the list; no adapter or layout manager is set here,
 * whether the instance comes from bind or inflate.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemStorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID among the root's descendants, not necessarily as a direct child.
   */
  @NonNull
  public final RecyclerView rvStorySection;

  private ItemStorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStorySection) {
    this.rootView = rootView;
    this.rvStorySection = rvStorySection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so bind receives the layout's own root. If
    // attaching, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_story_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_story_section;
      RecyclerView rvStorySection = ViewBindings.findChildViewById(rootView, id);
      if (rvStorySection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemStorySectionBinding((LinearLayout) rootView, rvStorySection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
