/*
 * Gives typed, non-null access to the fragment_order_details views under a LinearLayout root:
 * cards, images, linear layouts, an SvgRatingBar, two RecyclerViews and many TextViews. Both
 * inflate overloads pass the new tree to bind, which walks 32 ids in a fixed order. bind stops at
 * the first id not found and throws with its resource name, and otherwise builds the holder in one
 * constructor call. linContainer is not looked up: it is the root itself, so the holder carries
 * that object twice.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.lannezo.appetito.util.SvgRatingBar;

/**
 * Views of R.layout.fragment_order_details. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  /**
   * The same LinearLayout object as linContainer; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardItemsTotal;

  @NonNull
  public final CardView cardRate;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivOrderMenu;

  @NonNull
  public final ImageView ivPayment;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Always the same object as the root, not a separate child, so setting properties through either
   * field changes one view.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linSperator;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout llActionCancelEdit;

  @NonNull
  public final LinearLayout llActionRateReorder;

  @NonNull
  public final LinearLayout llAddRate;

  @NonNull
  public final LinearLayout llCancelOrder;

  @NonNull
  public final LinearLayout llReOrder;

  /**
   * Typed as the app's SvgRatingBar, so the view with id rate_bar must be of that class or bind
   * fails on its assignment.
   */
  @NonNull
  public final SvgRatingBar rateBar;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final TextView tvAddressFormat;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvChangeNotes;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderNotes;

  @NonNull
  public final TextView tvOrderRateTitle;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvReschedule;

  @NonNull
  public final TextView tvShowItem;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotalItems;

  /**
   * Private, so bind is the only way to build the holder. It is passed the root twice, as rootView
   * and as linContainer, and only stores what it is given.
   */
  private FragmentOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardItemsTotal, @NonNull CardView cardRate,
      @NonNull ImageView ivAddressName, @NonNull ImageView ivBack, @NonNull ImageView ivChat,
      @NonNull ImageView ivOrderMenu, @NonNull ImageView ivPayment, @NonNull ImageView ivStatus,
      @NonNull LinearLayout linContainer, @NonNull LinearLayout linSperator,
      @NonNull LinearLayout linStatus, @NonNull LinearLayout llActionCancelEdit,
      @NonNull LinearLayout llActionRateReorder, @NonNull LinearLayout llAddRate,
      @NonNull LinearLayout llCancelOrder, @NonNull LinearLayout llReOrder,
      @NonNull SvgRatingBar rateBar, @NonNull RecyclerView rvInvoice,
      @NonNull RecyclerView rvOrderItem, @NonNull TextView tvAddressFormat,
      @NonNull TextView tvAddressName, @NonNull TextView tvChangeNotes,
      @NonNull TextView tvChangePayment, @NonNull TextView tvOrderDate, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderNotes, @NonNull TextView tvOrderRateTitle,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvReschedule, @NonNull TextView tvShowItem, @NonNull TextView tvSubTotal,
      @NonNull TextView tvTotalItems) {
    this.rootView = rootView;
    this.cardItemsTotal = cardItemsTotal;
    this.cardRate = cardRate;
    this.ivAddressName = ivAddressName;
    this.ivBack = ivBack;
    this.ivChat = ivChat;
    this.ivOrderMenu = ivOrderMenu;
    this.ivPayment = ivPayment;
    this.ivStatus = ivStatus;
    this.linContainer = linContainer;
    this.linSperator = linSperator;
    this.linStatus = linStatus;
    this.llActionCancelEdit = llActionCancelEdit;
    this.llActionRateReorder = llActionRateReorder;
    this.llAddRate = llAddRate;
    this.llCancelOrder = llCancelOrder;
    this.llReOrder = llReOrder;
    this.rateBar = rateBar;
    this.rvInvoice = rvInvoice;
    this.rvOrderItem = rvOrderItem;
    this.tvAddressFormat = tvAddressFormat;
    this.tvAddressName = tvAddressName;
    this.tvChangeNotes = tvChangeNotes;
    this.tvChangePayment = tvChangePayment;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderId = tvOrderId;
    this.tvOrderNotes = tvOrderNotes;
    this.tvOrderRateTitle = tvOrderRateTitle;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvReschedule = tvReschedule;
    this.tvShowItem = tvShowItem;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalItems = tvTotalItems;
  }

  /**
   * Returns LinearLayout in place of the View that ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root. Attaching, when requested, is
    // a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // findChildViewById searches below the given view, not the view itself. Each step sets id
    // first and breaks on null, so the first absent id ends the block and all later lookups are
    // skipped.
    missingId: {
      // card_items_total is checked first, so a layout missing it reports that name even if other
      // views are also absent.
      id = R.id.card_items_total;
      // The generic lookup casts on assignment, so a card_items_total view of another class throws
      // ClassCastException here instead of taking the null branch.
      CardView cardItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardItemsTotal == null) {
        break missingId;
      }

      id = R.id.card_rate;
      CardView cardRate = ViewBindings.findChildViewById(rootView, id);
      if (cardRate == null) {
        break missingId;
      }

      id = R.id.iv_address_name;
      ImageView ivAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressName == null) {
        break missingId;
      }

      // iv_back is an id also used by fragment_map, but the search is limited to this root's
      // descendants.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_order_menu;
      ImageView ivOrderMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMenu == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      ImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup.
      LinearLayout linContainer = (LinearLayout) rootView;

      // id still holds R.id.iv_status across the root cast just above, which has no break. A root
      // that is not a LinearLayout throws ClassCastException there, before lin_sperator or any
      // later id is checked.
      id = R.id.lin_sperator;
      LinearLayout linSperator = ViewBindings.findChildViewById(rootView, id);
      if (linSperator == null) {
        break missingId;
      }

      id = R.id.lin_status;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.ll_action_cancel_edit;
      LinearLayout llActionCancelEdit = ViewBindings.findChildViewById(rootView, id);
      if (llActionCancelEdit == null) {
        break missingId;
      }

      // bind has no optional views, so ll_action_cancel_edit and ll_action_rate_reorder must both
      // be in the layout; dropping either one fails here or just above.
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

      id = R.id.ll_cancel_order;
      LinearLayout llCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (llCancelOrder == null) {
        break missingId;
      }

      // ll_re_order is the last of the seven looked-up LinearLayouts; linContainer, the eighth
      // field of that type, comes from the root instead.
      id = R.id.ll_re_order;
      LinearLayout llReOrder = ViewBindings.findChildViewById(rootView, id);
      if (llReOrder == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      SvgRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.rv_order_item;
      RecyclerView rvOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItem == null) {
        break missingId;
      }

      // The fourteen TextView lookups run last, from tv_address_format to tv_total_items, so a
      // missing TextView is reported only once every card, image, layout, rating bar and list has
      // been found.
      id = R.id.tv_address_format;
      TextView tvAddressFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFormat == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_change_notes;
      TextView tvChangeNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNotes == null) {
        break missingId;
      }

      id = R.id.tv_change_payment;
      TextView tvChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayment == null) {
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

      id = R.id.tv_order_notes;
      TextView tvOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNotes == null) {
        break missingId;
      }

      id = R.id.tv_order_rate_title;
      TextView tvOrderRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_reschedule;
      TextView tvReschedule = ViewBindings.findChildViewById(rootView, id);
      if (tvReschedule == null) {
        break missingId;
      }

      id = R.id.tv_show_item;
      TextView tvShowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvShowItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_items;
      TextView tvTotalItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItems == null) {
        break missingId;
      }

      // This repeats the earlier linContainer cast on the same object, so it cannot fail at this
      // point.
      return new FragmentOrderDetailsBinding((LinearLayout) rootView, cardItemsTotal, cardRate,
          ivAddressName, ivBack, ivChat, ivOrderMenu, ivPayment, ivStatus, linContainer,
          linSperator, linStatus, llActionCancelEdit, llActionRateReorder, llAddRate, llCancelOrder,
          llReOrder, rateBar, rvInvoice, rvOrderItem, tvAddressFormat, tvAddressName, tvChangeNotes,
          tvChangePayment, tvOrderDate, tvOrderId, tvOrderNotes, tvOrderRateTitle, tvOrderStatus,
          tvPaymentMethod, tvReschedule, tvShowItem, tvSubTotal, tvTotalItems);
    }
    // For a root lacking tv_reschedule, the 28 lookups before it succeed and id is
    // R.id.tv_reschedule at the break. The message ends with id/tv_reschedule, and tv_show_item,
    // tv_sub_total and tv_total_items are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
