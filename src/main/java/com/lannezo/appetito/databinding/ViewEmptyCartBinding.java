/*
 * Binds view_empty_cart: a text view found by the id bt_shop, and a content field that is the root
 * LinearLayout itself. Both inflate overloads call bind, which fails with NullPointerException
 * naming bt_shop when that view is absent.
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

public final class ViewEmptyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout, Button included, can carry the
   * bt_shop id.
   */
  @NonNull
  public final TextView btShop;

  @NonNull
  public final LinearLayout content;

  private ViewEmptyCartBinding(@NonNull LinearLayout rootView, @NonNull TextView btShop,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.btShop = btShop;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyCartBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bt_shop;
      TextView btShop = ViewBindings.findChildViewById(rootView, id);
      if (btShop == null) {
        break missingId;
      }

      // content is the root itself, so content and getRoot return one view, and the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout content = (LinearLayout) rootView;

      return new ViewEmptyCartBinding((LinearLayout) rootView, btShop, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
