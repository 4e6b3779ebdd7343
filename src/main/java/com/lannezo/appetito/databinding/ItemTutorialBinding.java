/*
 * Binds the item_tutorial layout into a holder whose public final fields callers read directly.
 * The LinearLayout root holds a ShapeableImageView and two TextViews. inflate builds the view tree
 * and delegates to bind. bind resolves iv_tutorial, tv_descrption and tv_title in that order and
 * throws on the first one absent.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivTutorial;

  /**
   * The field and the ID keep the descrption spelling. The layout's ID must be spelled the same
   * way, or bind throws for tv_descrption.
   */
  @NonNull
  public final TextView tvDescrption;

  @NonNull
  public final TextView tvTitle;

  private ItemTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivTutorial, @NonNull TextView tvDescrption,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTutorial = ivTutorial;
    this.tvDescrption = tvDescrption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the message after the block can name whichever view was not
      // found.
      id = R.id.iv_tutorial;
      ShapeableImageView ivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (ivTutorial == null) {
        break missingId;
      }

      id = R.id.tv_descrption;
      TextView tvDescrption = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrption == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTutorialBinding((LinearLayout) rootView, ivTutorial, tvDescrption, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
