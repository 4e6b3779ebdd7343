/*
 * Wraps the item_log_layout layout, a LinearLayout root with a date text view and a nested
 * RecyclerView. Both inflate overloads create the tree and end in bind, which checks
 * rv_wallet_logs and then tv_date before building the holder. The nested list is exposed as a
 * field, so callers set its adapter and layout manager through the holder.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemLogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvWalletLogs;

  @NonNull
  public final TextView tvDate;

  private ItemLogLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvWalletLogs,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.rvWalletLogs = rvWalletLogs;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout parameters but attached only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_log_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // rv_wallet_logs is checked first, so if both children are missing the error names
    // rv_wallet_logs.
    missingId: {
      id = R.id.rv_wallet_logs;
      RecyclerView rvWalletLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvWalletLogs == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Builds the holder only after both lookups succeed; the root must be a LinearLayout.
      return new ItemLogLayoutBinding((LinearLayout) rootView, rvWalletLogs, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
