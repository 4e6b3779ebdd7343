/*
 * Binds the item_transaction_layout layout: a LinearLayout root with an ImageView and three
 * TextViews. Callers obtain an instance through inflate or bind. bind looks up the four children
 * in a fixed order and either returns them together or throws a NullPointerException naming the
 * first one absent, so a partly filled holder is never built.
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

public final class ItemTransactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransDate;

  @NonNull
  public final TextView tvTransTitle;

  /**
   * Private, so the non-null guarantee on every field rests on bind's checks.
   */
  private ItemTransactionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTransaction, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransDate, @NonNull TextView tvTransTitle) {
    this.rootView = rootView;
    this.ivTransaction = ivTransaction;
    this.tvTransAmount = tvTransAmount;
    this.tvTransDate = tvTransDate;
    this.tvTransTitle = tvTransTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from R.layout.item_transaction_layout. A tree inflated from another layout
    // fails in bind when the first expected ID is absent.
    View root = inflater.inflate(R.layout.item_transaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing. With
    // tv_trans_date and tv_trans_title both absent, id is tv_trans_date when the jump happens.
    missingId: {
      id = R.id.iv_transaction;
      ImageView ivTransaction = ViewBindings.findChildViewById(rootView, id);
      if (ivTransaction == null) {
        break missingId;
      }

      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_date;
      TextView tvTransDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDate == null) {
        break missingId;
      }

      id = R.id.tv_trans_title;
      TextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      // A wrong root type fails this LinearLayout cast with ClassCastException rather than taking
      // the NullPointerException path.
      return new ItemTransactionLayoutBinding((LinearLayout) rootView, ivTransaction, tvTransAmount,
          tvTransDate, tvTransTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
