/*
 * Wraps the CardView root of R.layout.myorder_item_layout, holding one ImageView, five
 * LinearLayouts and five TextViews found inside it. Both inflate overloads send the new root to
 * bind. bind resolves the eleven ids one after another and calls the private constructor only
 * after every lookup has succeeded. Any missing view or a root of another type stops construction
 * with an exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Views of R.layout.myorder_item_layout. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class MyorderItemLayoutBinding implements ViewBinding {
  /**
   * The root is a CardView, not a LinearLayout, so getRoot() returns a CardView and bind casts to
   * that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final LinearLayout linSperator;

  @NonNull
  public final LinearLayout llActionRateReorder;

  @NonNull
  public final LinearLayout llAddRate;

  @NonNull
  public final LinearLayout llJoinGroup;

  @NonNull
  public final LinearLayout llReOrder;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvTotalPayment;

  private MyorderItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView ivPayment,
      @NonNull LinearLayout linSperator, @NonNull LinearLayout llActionRateReorder,
      @NonNull LinearLayout llAddRate, @NonNull LinearLayout llJoinGroup,
      @NonNull LinearLayout llReOrder, @NonNull TextView tvAddressName,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvTotalPayment) {
    this.rootView = rootView;
    this.ivPayment = ivPayment;
    this.linSperator = linSperator;
    this.llActionRateReorder = llActionRateReorder;
    this.llAddRate = llAddRate;
    this.llJoinGroup = llJoinGroup;
    this.llReOrder = llReOrder;
    this.tvAddressName = tvAddressName;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root receives no LayoutParams here and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyorderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams suited to it, while attachToRoot
    // false keeps the returned View as the CardView root that bind expects.
    View root = inflater.inflate(R.layout.myorder_item_layout, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View inflated from this layout; the result is never null, because every failed
   * path throws instead of returning.
   */
  @NonNull
  public static MyorderItemLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Eleven lookups run in the order written, from iv_payment to tv_total_payment. A break leaves
    // id at the first one missing, which skips the return. For example, if ll_add_rate is absent,
    // ll_join_group and every view after it are never searched.
    missingId: {
      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.lin_sperator;
      LinearLayout linSperator = ViewBindings.findChildViewById(rootView, id);
      if (linSperator == null) {
        break missingId;
      }

      id = R.id.ll_action_rate_reorder;
      LinearLayout llActionRateReorder = ViewBindings.findChildViewById(rootView, id);
      if (llActionRateReorder == null) {
        break missingId;
      }

      id = R.id.ll_add_rate;
      LinearLayout llAddRate = ViewBindings.findChildViewById(rootView, id);
      if (llAddRate == null) {
        break missingId;
      }

      id = R.id.ll_join_group;
      LinearLayout llJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (llJoinGroup == null) {
        break missingId;
      }

      id = R.id.ll_re_order;
      LinearLayout llReOrder = ViewBindings.findChildViewById(rootView, id);
      if (llReOrder == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // The constructor receives the views in the same order they were found. The cast throws
      // ClassCastException if the bound root is not a CardView.
      return new MyorderItemLayoutBinding((CardView) rootView, ivPayment, linSperator,
          llActionRateReorder, llAddRate, llJoinGroup, llReOrder, tvAddressName, tvOrderDate,
          tvOrderId, tvOrderStatus, tvTotalPayment);
    }
    // Only one name is reported, that of the first id not found, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
