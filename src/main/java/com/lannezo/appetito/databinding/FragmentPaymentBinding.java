/*
 * Gives typed, non-null access to the single WebView of fragment_payment under its LinearLayout
 * root; bind looks up payment_web_view and throws, naming that id, if it is absent.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.fragment_payment. bind() finds every view before the private constructor runs,
 * so every field is non-null.
 */
public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView paymentWebView;

  private FragmentPaymentBinding(@NonNull LinearLayout rootView, @NonNull WebView paymentWebView) {
    this.rootView = rootView;
    this.paymentWebView = paymentWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root itself is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.payment_web_view;
      // The implied generic cast makes a view with this id that is not a WebView fail with
      // ClassCastException.
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      // Only reached once the WebView is found; the cast here fails if the root is not a
      // LinearLayout.
      return new FragmentPaymentBinding((LinearLayout) rootView, paymentWebView);
    }
    // With a single lookup, id here is always R.id.payment_web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
