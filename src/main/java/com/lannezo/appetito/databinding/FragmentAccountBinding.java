/*
 * Holds typed references to the views of the fragment_account layout, so callers need not look
 * views up by id again. Callers get an instance from inflate, which inflates the layout and hands
 * the result to bind, or by calling bind directly on a view inflated elsewhere; the constructor is
 * private. bind resolves each required id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. The fields are final, so a binding reflects the
 * view tree as it was at bind time, and a newly inflated tree needs a new binding.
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

public final class FragmentAccountBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind casts it to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOrder;

  @NonNull
  public final CardView cardWallet;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching for a child.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llLanguage;

  /**
   * This is a nested binding, not a view. LoginLayoutBinding.bind builds it from the view found
   * under ll_login, so that layout's child views are reached through this field.
   */
  @NonNull
  public final LoginLayoutBinding llLogin;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNotificationSetting;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llReferrals;

  @NonNull
  public final LinearLayout llTerms;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final LinearLayout loadingWavy;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEditProfile;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrders;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is non-null as
   * the annotations state. The argument order must match the call in bind exactly: many parameters
   * share a type, so a swap would still compile.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOrder,
      @NonNull CardView cardWallet, @NonNull TextView dot1, @NonNull TextView dot2,
      @NonNull TextView dot3, @NonNull ImageView ivNotification, @NonNull LinearLayout linContainer,
      @NonNull LinearLayout linHeader, @NonNull LinearLayout llChat, @NonNull LinearLayout llFaq,
      @NonNull LinearLayout llGroup, @NonNull LinearLayout llLanguage,
      @NonNull LoginLayoutBinding llLogin, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llNotificationSetting, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llReferrals, @NonNull LinearLayout llTerms,
      @NonNull LinearLayout llWallet, @NonNull LinearLayout loadingWavy,
      @NonNull TextView tvAddress, @NonNull TextView tvEditProfile, @NonNull TextView tvFavourite,
      @NonNull TextView tvGroup, @NonNull TextView tvLanguage, @NonNull TextView tvName,
      @NonNull TextView tvOrders, @NonNull TextView tvPoint, @NonNull TextView tvWallet,
      @NonNull TextView tvWalletTitle, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cardOrder = cardOrder;
    this.cardWallet = cardWallet;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivNotification = ivNotification;
    this.linContainer = linContainer;
    this.linHeader = linHeader;
    this.llChat = llChat;
    this.llFaq = llFaq;
    this.llGroup = llGroup;
    this.llLanguage = llLanguage;
    this.llLogin = llLogin;
    this.llLogout = llLogout;
    this.llNotificationSetting = llNotificationSetting;
    this.llPoint = llPoint;
    this.llReferrals = llReferrals;
    this.llTerms = llTerms;
    this.llWallet = llWallet;
    this.loadingWavy = loadingWavy;
    this.tvAddress = tvAddress;
    this.tvEditProfile = tvEditProfile;
    this.tvFavourite = tvFavourite;
    this.tvGroup = tvGroup;
    this.tvLanguage = tvLanguage;
    this.tvName = tvName;
    this.tvOrders = tvOrders;
    this.tvPoint = tvPoint;
    this.tvWallet = tvWallet;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to the constructor. For an instance built by inflate, this is the
    // freshly inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes get no container to resolve
    // against, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_account and binds it. When attachToParent is true, parent must be non-null,
   * because the code calls parent.addView on it.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from the
    // parent while leaving attachment to the explicit addView below. It also means inflate returns
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and wraps them all. It throws NullPointerException
   * naming the first id that cannot be found, so a layout missing any listed view fails here
   * rather than at a later use.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id whose lookup returned
    // null.
    int id;
    // Any break leaves this block and skips the return, landing on the error code after it.
    // Reaching the end of the block means every view was found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if both tv_name
      // and tv_welcome were absent, only tv_name would be reported, because it is checked earlier.
      id = R.id.card_order;
      CardView cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.id.card_wallet;
      CardView cardWallet = ViewBindings.findChildViewById(rootView, id);
      if (cardWallet == null) {
        break missingId;
      }

      id = R.id.dot1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      TextView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast and reused, so it becomes both
      // linContainer and the binding root, and id still holds iv_notification at this point.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.lin_header;
      LinearLayout linHeader = ViewBindings.findChildViewById(rootView, id);
      if (linHeader == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_faq;
      LinearLayout llFaq = ViewBindings.findChildViewById(rootView, id);
      if (llFaq == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_login;
      // Found as a plain View because it is handed to LoginLayoutBinding.bind below rather than
      // stored directly.
      View llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. What it checks
      // inside the included view is up to LoginLayoutBinding.
      LoginLayoutBinding binding_llLogin = LoginLayoutBinding.bind(llLogin);

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_notification_setting;
      LinearLayout llNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationSetting == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_referrals;
      LinearLayout llReferrals = ViewBindings.findChildViewById(rootView, id);
      if (llReferrals == null) {
        break missingId;
      }

      id = R.id.ll_terms;
      LinearLayout llTerms = ViewBindings.findChildViewById(rootView, id);
      if (llTerms == null) {
        break missingId;
      }

      id = R.id.ll_wallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.loadingWavy;
      LinearLayout loadingWavy = ViewBindings.findChildViewById(rootView, id);
      if (loadingWavy == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_profile;
      TextView tvEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = R.id.tv_favourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      TextView tvOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvOrders == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // This cast repeats the one used for linContainer, so both references point to the same
      // LinearLayout.
      return new FragmentAccountBinding((LinearLayout) rootView, cardOrder, cardWallet, dot1, dot2,
          dot3, ivNotification, linContainer, linHeader, llChat, llFaq, llGroup, llLanguage,
          binding_llLogin, llLogout, llNotificationSetting, llPoint, llReferrals, llTerms, llWallet,
          loadingWavy, tvAddress, tvEditProfile, tvFavourite, tvGroup, tvLanguage, tvName, tvOrders,
          tvPoint, tvWallet, tvWalletTitle, tvWelcome);
    }
    // Turns the numeric id left by the failed lookup into its resource name, in package:type/entry
    // form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
