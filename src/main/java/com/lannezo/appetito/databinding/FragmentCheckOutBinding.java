/*
 * Gives typed, non-null access to the views of the checkout layout, so fragment code can reach
 * each widget without looking it up by id. Callers get an instance from inflate, which inflates
 * the layout and passes its root to bind, or by calling bind directly on a root that was already
 * inflated. bind finds each required view in a fixed order and passes them all to the private
 * constructor. Every field is final and set once, so an instance belongs to one inflated view tree
 * and must be rebuilt whenever that tree is rebuilt. If any required view is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds one reference per view that bind looks up, plus the root. Nothing here changes the views,
 * so two bindings over the same root would share the same widget objects.
 */
public final class FragmentCheckOutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind passes the same object in again as
   * linContainerCheckout, so both fields point at one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is final and checked as non-null by bind before the
   * constructor runs, so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final MaterialButton btPlaceOrder;

  @NonNull
  public final CardView cardAddress;

  @NonNull
  public final CardView cardDeliveryDate;

  @NonNull
  public final CardView cardGroupCash;

  @NonNull
  public final CardView cardItemsTotal;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final CardView cardOrderDetails;

  @NonNull
  public final CardView cardPayment;

  @NonNull
  public final CardView cardPromo;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etPromo;

  /**
   * A nested binding for the view found under item_promo, not the view itself. Its own fields give
   * access to that view's children.
   */
  @NonNull
  public final ItemPromoAddedBinding itemPromo;

  @NonNull
  public final ImageView ivAddressName;

  @NonNull
  public final ImageView ivClearCode;

  @NonNull
  public final ImageView ivInstant;

  @NonNull
  public final ImageView ivPromoDesc;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final ImageView ivUseWallet;

  @NonNull
  public final LinearLayout linCode;

  /**
   * The same object as rootView, because bind takes it from the root directly rather than looking
   * it up by id.
   */
  @NonNull
  public final LinearLayout linContainerCheckout;

  @NonNull
  public final LinearLayout linCreateGroup;

  @NonNull
  public final LinearLayout linGroupEarn;

  @NonNull
  public final LinearLayout linInstantDelivery;

  @NonNull
  public final LinearLayout linJoin;

  @NonNull
  public final LinearLayout linPlaceOrder;

  @NonNull
  public final LinearLayout linScheduleDelivery;

  @NonNull
  public final LinearLayout linShowItems;

  @NonNull
  public final LinearLayout linTotalSaving;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final RecyclerView rvOrderItem;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final SwitchMaterial swWallet;

  @NonNull
  public final SwitchMaterial switchGroup;

  @NonNull
  public final TextView tvAddMoreItem;

  @NonNull
  public final TextView tvAddressFormat;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvApplyPromo;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvGroupEarn;

  @NonNull
  public final TextView tvInstantPromise;

  @NonNull
  public final TextView tvItems;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvPromoHint;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvShowItem;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvTotalItems;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalSaving;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Private, so the only way to get an instance is through bind, which reaches this constructor
   * only after every lookup has returned a non-null view of the right type. The assignments below
   * only copy the arguments, so their order has no effect.
   */
  private FragmentCheckOutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btPlaceOrder, @NonNull CardView cardAddress,
      @NonNull CardView cardDeliveryDate, @NonNull CardView cardGroupCash,
      @NonNull CardView cardItemsTotal, @NonNull CardView cardNote,
      @NonNull CardView cardOrderDetails, @NonNull CardView cardPayment,
      @NonNull CardView cardPromo, @NonNull EditText etCode, @NonNull EditText etNotes,
      @NonNull EditText etPromo, @NonNull ItemPromoAddedBinding itemPromo,
      @NonNull ImageView ivAddressName, @NonNull ImageView ivClearCode,
      @NonNull ImageView ivInstant, @NonNull ImageView ivPromoDesc, @NonNull ImageView ivSchedule,
      @NonNull ImageView ivUseWallet, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linContainerCheckout, @NonNull LinearLayout linCreateGroup,
      @NonNull LinearLayout linGroupEarn, @NonNull LinearLayout linInstantDelivery,
      @NonNull LinearLayout linJoin, @NonNull LinearLayout linPlaceOrder,
      @NonNull LinearLayout linScheduleDelivery, @NonNull LinearLayout linShowItems,
      @NonNull LinearLayout linTotalSaving, @NonNull RecyclerView rvInvoice,
      @NonNull RecyclerView rvOrderItem, @NonNull RecyclerView rvPaymentMethod,
      @NonNull RecyclerView rvPromo, @NonNull SwitchMaterial swWallet,
      @NonNull SwitchMaterial switchGroup, @NonNull TextView tvAddMoreItem,
      @NonNull TextView tvAddressFormat, @NonNull TextView tvAddressName,
      @NonNull TextView tvApplyPromo, @NonNull TextView tvChangeAddress, @NonNull TextView tvCode,
      @NonNull TextView tvCurrency, @NonNull TextView tvFast, @NonNull TextView tvGroupEarn,
      @NonNull TextView tvInstantPromise, @NonNull TextView tvItems, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinTitle, @NonNull TextView tvPromoHint, @NonNull TextView tvSchedule,
      @NonNull TextView tvShowItem, @NonNull TextView tvSubTotal, @NonNull TextView tvTotalItems,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalSaving,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.btPlaceOrder = btPlaceOrder;
    this.cardAddress = cardAddress;
    this.cardDeliveryDate = cardDeliveryDate;
    this.cardGroupCash = cardGroupCash;
    this.cardItemsTotal = cardItemsTotal;
    this.cardNote = cardNote;
    this.cardOrderDetails = cardOrderDetails;
    this.cardPayment = cardPayment;
    this.cardPromo = cardPromo;
    this.etCode = etCode;
    this.etNotes = etNotes;
    this.etPromo = etPromo;
    this.itemPromo = itemPromo;
    this.ivAddressName = ivAddressName;
    this.ivClearCode = ivClearCode;
    this.ivInstant = ivInstant;
    this.ivPromoDesc = ivPromoDesc;
    this.ivSchedule = ivSchedule;
    this.ivUseWallet = ivUseWallet;
    this.linCode = linCode;
    this.linContainerCheckout = linContainerCheckout;
    this.linCreateGroup = linCreateGroup;
    this.linGroupEarn = linGroupEarn;
    this.linInstantDelivery = linInstantDelivery;
    this.linJoin = linJoin;
    this.linPlaceOrder = linPlaceOrder;
    this.linScheduleDelivery = linScheduleDelivery;
    this.linShowItems = linShowItems;
    this.linTotalSaving = linTotalSaving;
    this.rvInvoice = rvInvoice;
    this.rvOrderItem = rvOrderItem;
    this.rvPaymentMethod = rvPaymentMethod;
    this.rvPromo = rvPromo;
    this.swWallet = swWallet;
    this.switchGroup = switchGroup;
    this.tvAddMoreItem = tvAddMoreItem;
    this.tvAddressFormat = tvAddressFormat;
    this.tvAddressName = tvAddressName;
    this.tvApplyPromo = tvApplyPromo;
    this.tvChangeAddress = tvChangeAddress;
    this.tvCode = tvCode;
    this.tvCurrency = tvCurrency;
    this.tvFast = tvFast;
    this.tvGroupEarn = tvGroupEarn;
    this.tvInstantPromise = tvInstantPromise;
    this.tvItems = tvItems;
    this.tvJoin = tvJoin;
    this.tvJoinTitle = tvJoinTitle;
    this.tvPromoHint = tvPromoHint;
    this.tvSchedule = tvSchedule;
    this.tvShowItem = tvShowItem;
    this.tvSubTotal = tvSubTotal;
    this.tvTotalItems = tvTotalItems;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalSaving = tvTotalSaving;
    this.tvWalletBalance = tvWalletBalance;
  }

  /**
   * Meets the ViewBinding contract by returning the outer LinearLayout, which is the same object
   * exposed as linContainerCheckout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no parent, the inflater has nothing to build layout
   * params from, so the root's parent-dependent layout attributes are not applied.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls addView on it.
   * Otherwise the call throws a NullPointerException before any binding exists.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so parent is used only to build the root's layout
    // params. Attaching happens in a separate step below, so the inflater returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    if (attachToParent) {
      // Adds the root by hand. That keeps the returned value the layout root in both modes, which
      // bind needs because it casts that root to LinearLayout.
      parent.addView(root);
    }
    // Both inflate paths end here, so the same checks and exceptions apply however the view was
    // created.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only one freshly inflated
   * here. The lookup order decides which id is reported when several are missing. For example, if
   * both et_code and tv_total_price are absent, the message names et_code, because it is checked
   * first.
   */
  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // A return inside the block is the only way out on success. Any break skips the constructor
    // and falls through to the throw, so no code path returns a binding with a null field.
    missingId: {
      // id is assigned before each lookup, so when a lookup returns null, id already holds the id
      // of the view that was being sought.
      id = R.id.bt_place_order;
      // findChildViewById is generic, so the assignment casts the result to MaterialButton. A view
      // that has this id but an unrelated type makes this line throw ClassCastException instead of
      // reaching the missing-view message.
      MaterialButton btPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (btPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_address;
      CardView cardAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardAddress == null) {
        break missingId;
      }

      id = R.id.card_delivery_date;
      CardView cardDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDeliveryDate == null) {
        break missingId;
      }

      id = R.id.card_group_cash;
      CardView cardGroupCash = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupCash == null) {
        break missingId;
      }

      id = R.id.card_items_total;
      CardView cardItemsTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardItemsTotal == null) {
        break missingId;
      }

      id = R.id.card_note;
      CardView cardNote = ViewBindings.findChildViewById(rootView, id);
      if (cardNote == null) {
        break missingId;
      }

      id = R.id.card_order_details;
      CardView cardOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderDetails == null) {
        break missingId;
      }

      id = R.id.card_payment;
      CardView cardPayment = ViewBindings.findChildViewById(rootView, id);
      if (cardPayment == null) {
        break missingId;
      }

      id = R.id.card_promo;
      CardView cardPromo = ViewBindings.findChildViewById(rootView, id);
      if (cardPromo == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The cast accepts any EditText subclass, so the layout can use a subclass for this id
      // without any change here.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_promo;
      EditText etPromo = ViewBindings.findChildViewById(rootView, id);
      if (etPromo == null) {
        break missingId;
      }

      id = R.id.item_promo;
      // Looked up as a plain View because it is wrapped below, not stored directly. Only its
      // absence goes through missingId; anything ItemPromoAddedBinding.bind throws leaves this
      // method straight away.
      View itemPromo = ViewBindings.findChildViewById(rootView, id);
      if (itemPromo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem inside the nested view can surface even
      // when views checked later are also missing.
      ItemPromoAddedBinding binditemPromo = ItemPromoAddedBinding.bind(itemPromo);

      id = R.id.iv_address_name;
      ImageView ivAddressName = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressName == null) {
        break missingId;
      }

      id = R.id.iv_clear_code;
      ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCode == null) {
        break missingId;
      }

      id = R.id.iv_instant;
      ImageView ivInstant = ViewBindings.findChildViewById(rootView, id);
      if (ivInstant == null) {
        break missingId;
      }

      id = R.id.iv_promo_desc;
      ImageView ivPromoDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoDesc == null) {
        break missingId;
      }

      id = R.id.iv_schedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.iv_use_wallet;
      ImageView ivUseWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivUseWallet == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      // Takes the root itself, with no id, no lookup and no null check, because the lookups search
      // among the root's descendants. If the root is not a LinearLayout, this cast throws
      // ClassCastException, but only once every earlier lookup has succeeded.
      LinearLayout linContainerCheckout = (LinearLayout) rootView;

      id = R.id.lin_create_group;
      LinearLayout linCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (linCreateGroup == null) {
        break missingId;
      }

      id = R.id.lin_group_earn;
      LinearLayout linGroupEarn = ViewBindings.findChildViewById(rootView, id);
      if (linGroupEarn == null) {
        break missingId;
      }

      id = R.id.lin_instant_delivery;
      LinearLayout linInstantDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linInstantDelivery == null) {
        break missingId;
      }

      id = R.id.lin_join;
      LinearLayout linJoin = ViewBindings.findChildViewById(rootView, id);
      if (linJoin == null) {
        break missingId;
      }

      id = R.id.lin_place_order;
      LinearLayout linPlaceOrder = ViewBindings.findChildViewById(rootView, id);
      if (linPlaceOrder == null) {
        break missingId;
      }

      id = R.id.lin_schedule_delivery;
      LinearLayout linScheduleDelivery = ViewBindings.findChildViewById(rootView, id);
      if (linScheduleDelivery == null) {
        break missingId;
      }

      id = R.id.lin_show_items;
      LinearLayout linShowItems = ViewBindings.findChildViewById(rootView, id);
      if (linShowItems == null) {
        break missingId;
      }

      id = R.id.lin_total_saving;
      LinearLayout linTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (linTotalSaving == null) {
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

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.rv_promo;
      RecyclerView rvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      // The SwitchMaterial casts accept only that class and its subclasses, so a plain switch
      // widget with this id fails here with ClassCastException.
      id = R.id.sw_wallet;
      SwitchMaterial swWallet = ViewBindings.findChildViewById(rootView, id);
      if (swWallet == null) {
        break missingId;
      }

      id = R.id.switch_group;
      SwitchMaterial switchGroup = ViewBindings.findChildViewById(rootView, id);
      if (switchGroup == null) {
        break missingId;
      }

      id = R.id.tv_add_more_item;
      TextView tvAddMoreItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreItem == null) {
        break missingId;
      }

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

      id = R.id.tv_apply_promo;
      TextView tvApplyPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPromo == null) {
        break missingId;
      }

      id = R.id.tv_change_address;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_group_earn;
      TextView tvGroupEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupEarn == null) {
        break missingId;
      }

      id = R.id.tv_instant_promise;
      TextView tvInstantPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantPromise == null) {
        break missingId;
      }

      id = R.id.tv_items;
      TextView tvItems = ViewBindings.findChildViewById(rootView, id);
      if (tvItems == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_promo_hint;
      TextView tvPromoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoHint == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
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

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_saving;
      TextView tvTotalSaving = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSaving == null) {
        break missingId;
      }

      // The last required lookup. Passing this check means every local below holds a view of its
      // declared type.
      id = R.id.tv_wallet_balance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Casts the root again for the rootView argument. This is the same object as
      // linContainerCheckout, so getRoot and that field always agree.
      return new FragmentCheckOutBinding((LinearLayout) rootView, btPlaceOrder, cardAddress,
          cardDeliveryDate, cardGroupCash, cardItemsTotal, cardNote, cardOrderDetails, cardPayment,
          cardPromo, etCode, etNotes, etPromo, binditemPromo, ivAddressName, ivClearCode, ivInstant,
          ivPromoDesc, ivSchedule, ivUseWallet, linCode, linContainerCheckout, linCreateGroup,
          linGroupEarn, linInstantDelivery, linJoin, linPlaceOrder, linScheduleDelivery,
          linShowItems, linTotalSaving, rvInvoice, rvOrderItem, rvPaymentMethod, rvPromo, swWallet,
          switchGroup, tvAddMoreItem, tvAddressFormat, tvAddressName, tvApplyPromo, tvChangeAddress,
          tvCode, tvCurrency, tvFast, tvGroupEarn, tvInstantPromise, tvItems, tvJoin, tvJoinTitle,
          tvPromoHint, tvSchedule, tvShowItem, tvSubTotal, tvTotalItems, tvTotalPrice,
          tvTotalSaving, tvWalletBalance);
    }
    // Only reached after a break, so id holds the first id whose view was null. getResourceName
    // gives the full "package:type/entry" form. For example, a missing card_note gives
    // "com.lannezo.appetito:id/card_note".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. After changing the layout, repeated runs can each
    // reveal one more missing view, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
