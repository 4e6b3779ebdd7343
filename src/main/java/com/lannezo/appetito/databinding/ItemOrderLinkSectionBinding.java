/*
 * Wraps the item_order_link_section layout: a LinearLayout root holding one RecyclerView under
 * R.id.rv_order_section. bind finds that RecyclerView and passes both views to the private
 * constructor. Neither inflate overload sets an adapter or layout manager on the RecyclerView; the
 * binding only exposes it.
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

/**
 * Views of R.layout.item_order_link_section. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ItemOrderLinkSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOrderSection;

  private ItemOrderLinkSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOrderSection) {
    this.rootView = rootView;
    this.rvOrderSection = rvOrderSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderLinkSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderLinkSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root below keeps attachment under this method's control.
    // Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_link_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderLinkSectionBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // With one lookup, a NullPointerException from this method always names rv_order_section. A
    // wrong root type instead fails at the LinearLayout cast below.
    missingId: {
      id = R.id.rv_order_section;
      RecyclerView rvOrderSection = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderSection == null) {
        break missingId;
      }

      return new ItemOrderLinkSectionBinding((LinearLayout) rootView, rvOrderSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
