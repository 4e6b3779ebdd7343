/*
 * Binds aida_item_layout and exposes its LinearLayout root, two ImageViews, an inner LinearLayout
 * and a TextView. inflate creates the view tree and always passes it to bind. bind looks up the
 * four children in order and builds the binding only if all four are found; otherwise it throws
 * NullPointerException naming the first one missing. The fields are final and set once, so they
 * stay tied to the tree given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class AidaItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAida;

  @NonNull
  public final ImageView ivAidaArrow;

  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final TextView tvAidaText;

  private AidaItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAida,
      @NonNull ImageView ivAidaArrow, @NonNull LinearLayout linContainer,
      @NonNull TextView tvAidaText) {
    this.rootView = rootView;
    this.ivAida = ivAida;
    this.ivAidaArrow = ivAidaArrow;
    this.linContainer = linContainer;
    this.tvAidaText = tvAidaText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AidaItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent, so the returned root is detached and its layout params are not
    // generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AidaItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view; adding it to parent
    // happens only on request.
    View root = inflater.inflate(R.layout.aida_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AidaItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookup order is iv_aida, iv_aida_arrow, lin_container, tv_aida_text, and this order decides
    // which id a failure reports.
    missingId: {
      id = R.id.iv_aida;
      ImageView ivAida = ViewBindings.findChildViewById(rootView, id);
      if (ivAida == null) {
        break missingId;
      }

      id = R.id.iv_aida_arrow;
      ImageView ivAidaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAidaArrow == null) {
        break missingId;
      }

      // lin_container is a child of the root LinearLayout; the root itself cannot match because
      // findChildViewById skips the view it is given.
      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      id = R.id.tv_aida_text;
      TextView tvAidaText = ViewBindings.findChildViewById(rootView, id);
      if (tvAidaText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AidaItemLayoutBinding((LinearLayout) rootView, ivAida, ivAidaArrow, linContainer,
          tvAidaText);
    }
    // If iv_aida is present but iv_aida_arrow is not, id holds R.id.iv_aida_arrow here and the
    // last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
