/*
 * Holds typed references to the three child views of the fragment_butler_web layout: a WebView, a
 * cart container and a count label. inflate creates the layout and passes it to bind. bind finds
 * each view by id and throws NullPointerException naming the first one missing; otherwise it
 * returns a binding around a RelativeLayout root.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class FragmentButlerWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linCart;

  /**
   * Only the reference is held; no WebView settings or page loading happen in this class.
   */
  @NonNull
  public final WebView paymentWebView;

  @NonNull
  public final TextView tvCartCount;

  private FragmentButlerWebBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linCart, @NonNull WebView paymentWebView,
      @NonNull TextView tvCartCount) {
    this.rootView = rootView;
    this.linCart = linCart;
    this.paymentWebView = paymentWebView;
    this.tvCartCount = tvCartCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButlerWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentButlerWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the return value is always the layout
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_butler_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentButlerWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lin_cart;
      LinearLayout linCart = ViewBindings.findChildViewById(rootView, id);
      if (linCart == null) {
        break missingId;
      }

      id = R.id.payment_web_view;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R.id.tv_cart_count;
      TextView tvCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another root type fails here.
      return new FragmentButlerWebBinding((RelativeLayout) rootView, linCart, paymentWebView,
          tvCartCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
