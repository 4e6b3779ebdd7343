/*
 * Binds rules_dialog: a LinearLayout root holding a close ImageView and a RecyclerView. Callers
 * reach both through ivClose and rvRules. The inflate methods build the tree from that layout and
 * pass its root to bind. bind resolves the two children in order and only then constructs the
 * binding.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class RulesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRules;

  private RulesDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRules) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvRules = rvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; addView then attaches it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.rules_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // iv_close is looked up before rv_rules. If both are absent, only iv_close is reported,
    // because the first break ends the block.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new RulesDialogBinding((LinearLayout) rootView, ivClose, rvRules);
    }
    // The failed ID is resolved to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
