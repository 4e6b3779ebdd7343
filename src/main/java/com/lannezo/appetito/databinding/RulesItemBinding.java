/*
 * Binds rules_item: a LinearLayout root with one ImageView and two TextViews, exposed as ivRules,
 * tvRules and tvRulesTitle. Both inflate methods build the tree from rules_item and hand its root
 * to bind. bind looks up each child by ID and builds the binding only when all three are present.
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

public final class RulesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvRulesTitle;

  private RulesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRules,
      @NonNull TextView tvRules, @NonNull TextView tvRulesTitle) {
    this.rootView = rootView;
    this.ivRules = ivRules;
    this.tvRules = tvRules;
    this.tvRulesTitle = tvRulesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; addView below attaches it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rules_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run iv_rules, tv_rules, then tv_rules_title. The first absent one breaks out
    // with id still holding it; for example, a missing tv_rules leaves id at R.id.tv_rules.
    missingId: {
      id = R.id.iv_rules;
      ImageView ivRules = ViewBindings.findChildViewById(rootView, id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_rules_title;
      TextView tvRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RulesItemBinding((LinearLayout) rootView, ivRules, tvRules, tvRulesTitle);
    }
    // The failed ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
