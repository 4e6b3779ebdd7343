/*
 * Binds the item_story layout, a CardView root containing one ShapeableImageView under iv_story.
 * inflate creates the tree, and bind checks for that single child before wrapping both views.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemStoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Material ShapeableImageView rather than a plain ImageView, so its shape-related setters are
   * available to callers.
   */
  @NonNull
  public final ShapeableImageView ivStory;

  private ItemStoryBinding(@NonNull CardView rootView, @NonNull ShapeableImageView ivStory) {
    this.rootView = rootView;
    this.ivStory = ivStory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When reached from the one-argument inflate, parent is null, so no parent layout params are
    // generated for the root.
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_story;
      ShapeableImageView ivStory = ViewBindings.findChildViewById(rootView, id);
      // With only iv_story checked, a failure here always reports that ID.
      if (ivStory == null) {
        break missingId;
      }

      return new ItemStoryBinding((CardView) rootView, ivStory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
