/*
 * Binds rules_item2: a LinearLayout root with one ImageView and two TextViews, exposed as
 * ivRules2, tvRules2 and tvRulesTitle2. The shape matches RulesItemBinding, but bind looks up the
 * IDs ending in 2 (iv_rules2, tv_rules2, tv_rules_title2), not the unsuffixed ones. inflate builds
 * the tree from rules_item2, optionally attaches it, and passes the root to bind.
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

public final class RulesItem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRules2;

  @NonNull
  public final TextView tvRules2;

  @NonNull
  public final TextView tvRulesTitle2;

  private RulesItem2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivRules2,
      @NonNull TextView tvRules2, @NonNull TextView tvRulesTitle2) {
    this.rootView = rootView;
    this.ivRules2 = ivRules2;
    this.tvRules2 = tvRules2;
    this.tvRulesTitle2 = tvRulesTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; addView below attaches it. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rules_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesItem2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run iv_rules2, tv_rules2, then tv_rules_title2. For example, if only the title
    // is missing, the first two succeed and id equals R.id.tv_rules_title2 when the block exits.
    missingId: {
      id = R.id.iv_rules2;
      ImageView ivRules2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRules2 == null) {
        break missingId;
      }

      id = R.id.tv_rules2;
      TextView tvRules2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRules2 == null) {
        break missingId;
      }

      id = R.id.tv_rules_title2;
      TextView tvRulesTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesTitle2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new RulesItem2Binding((LinearLayout) rootView, ivRules2, tvRules2, tvRulesTitle2);
    }
    // The numeric ID becomes its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
