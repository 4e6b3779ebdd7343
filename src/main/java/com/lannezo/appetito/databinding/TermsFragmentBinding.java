/*
 * Binds four text views of the terms_fragment layout under a NestedScrollView root returned by
 * getRoot. Each inflate overload builds the tree and calls bind, which can also take a root
 * inflated elsewhere. bind searches tv_policy, tv_privecy_title, tv_terms and tv_terms_title in
 * that order. It throws NullPointerException naming the first one that is absent.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class TermsFragmentBinding implements ViewBinding {
  /**
   * bind casts the given root to NestedScrollView, so a layout whose root is any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvPolicy;

  /**
   * The field name follows the id tv_privecy_title; changing that id in the layout needs the same
   * change to the R.id reference in bind, or the lookup breaks to the error.
   */
  @NonNull
  public final TextView tvPrivecyTitle;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsTitle;

  private TermsFragmentBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvPolicy,
      @NonNull TextView tvPrivecyTitle, @NonNull TextView tvTerms, @NonNull TextView tvTermsTitle) {
    this.rootView = rootView;
    this.tvPolicy = tvPolicy;
    this.tvPrivecyTitle = tvPrivecyTitle;
    this.tvTerms = tvTerms;
    this.tvTermsTitle = tvTermsTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the addView below rather than by the inflater; attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.terms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      // For example, if only tv_privecy_title is missing, tv_policy passes, the break happens
      // here, and the message names tv_privecy_title.
      id = R.id.tv_privecy_title;
      TextView tvPrivecyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivecyTitle == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_title;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      // All four ids were found, so every field of the new holder is non-null.
      return new TermsFragmentBinding((NestedScrollView) rootView, tvPolicy, tvPrivecyTitle,
          tvTerms, tvTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
