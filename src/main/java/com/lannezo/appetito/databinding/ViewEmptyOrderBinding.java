/*
 * Binds the view_empty_order layout, whose root is a LinearLayout, to one MaterialButton, two
 * ImageViews and one TextView. inflate creates the view tree and passes it to bind. bind looks up
 * each child in a fixed order and stops at the first one missing. It then throws a
 * NullPointerException naming that id, so the binding is built only when every child was found.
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
import com.google.android.material.button.MaterialButton;

public final class ViewEmptyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btShop;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivEmptyOrder;

  @NonNull
  public final ImageView ivEmptyOrderGroup;

  @NonNull
  public final TextView tvEmptyOrder;

  private ViewEmptyOrderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btShop,
      @NonNull LinearLayout content, @NonNull ImageView ivEmptyOrder,
      @NonNull ImageView ivEmptyOrderGroup, @NonNull TextView tvEmptyOrder) {
    this.rootView = rootView;
    this.btShop = btShop;
    this.content = content;
    this.ivEmptyOrder = ivEmptyOrder;
    this.ivEmptyOrderGroup = ivEmptyOrderGroup;
    this.tvEmptyOrder = tvEmptyOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflated root is not yet in parent. The addView call below
    // adds it only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first writes its id into id. For example, if bt_shop is found but
      // iv_empty_order is not, the break leaves id equal to R.id.iv_empty_order, and the
      // iv_empty_order_group and tv_empty_order lookups never run.
      id = R.id.bt_shop;
      MaterialButton btShop = ViewBindings.findChildViewById(rootView, id);
      if (btShop == null) {
        break missingId;
      }

      // content is the root itself, cast after the first lookup. A root of another type throws
      // ClassCastException only once bt_shop has been found.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.iv_empty_order;
      ImageView ivEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOrder == null) {
        break missingId;
      }

      id = R.id.iv_empty_order_group;
      ImageView ivEmptyOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyOrderGroup == null) {
        break missingId;
      }

      id = R.id.tv_empty_order;
      TextView tvEmptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOrder == null) {
        break missingId;
      }

      return new ViewEmptyOrderBinding((LinearLayout) rootView, btShop, content, ivEmptyOrder,
          ivEmptyOrderGroup, tvEmptyOrder);
    }
    // This point is reached only through a break, so id always holds the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
