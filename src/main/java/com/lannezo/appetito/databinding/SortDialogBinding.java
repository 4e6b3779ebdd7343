/*
 * Exposes the close icon and the three text views of the sort_dialog layout as final fields under
 * a LinearLayout root. Both inflate overloads finish in bind, and bind can also be called directly
 * on an already inflated root. bind finds iv_close, tv_closest, tv_expire_date and tv_join in that
 * order and builds the holder only when all four exist. The first absent id is named in the
 * NullPointerException it throws.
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

public final class SortDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClosest;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvJoin;

  private SortDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvClosest, @NonNull TextView tvExpireDate, @NonNull TextView tvJoin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvClosest = tvClosest;
    this.tvExpireDate = tvExpireDate;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops any layout_ width or height on the root element; the
   * three-argument overload keeps them by passing a parent.
   */
  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and attaching happens below through addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_closest;
      TextView tvClosest = ViewBindings.findChildViewById(rootView, id);
      if (tvClosest == null) {
        break missingId;
      }

      // For example, with tv_expire_date and tv_join both absent, the break here leaves id at
      // tv_expire_date, and only that name appears in the message.
      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      // All four children were found; the cast still requires the layout root to be a
      // LinearLayout, else it throws ClassCastException.
      return new SortDialogBinding((LinearLayout) rootView, ivClose, tvClosest, tvExpireDate,
          tvJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
