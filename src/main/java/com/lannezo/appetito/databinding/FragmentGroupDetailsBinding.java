/*
 * Holds direct references to the views of the fragment_group_details layout, whose top view is a
 * LinearLayout, so callers can reach each one without repeated lookups. A caller gets an instance
 * from either inflate method, which builds the tree from the layout resource and hands its root to
 * bind, or calls bind on a root it already has. bind looks up every required child by id and then
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. Every field is final and set once, so an instance reflects the tree as it was at bind
 * time.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentGroupDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed by getRoot; bind casts the given root to LinearLayout, so a
   * layout that starts with another view type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public child field holds the view whose id is the snake_case form of its name, e.g. btGo
   * from R.id.bt_go; none is null in a constructed instance because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final MaterialButton btGo;

  @NonNull
  public final CardView cardFriends;

  @NonNull
  public final CardView cardGroupProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linContainer;

  /**
   * Not searched for: bind assigns the root view itself here, so this field and rootView refer to
   * the same object.
   */
  @NonNull
  public final LinearLayout linContainerGroup;

  @NonNull
  public final LinearLayout linGoWallet;

  @NonNull
  public final LinearLayout linGoals;

  @NonNull
  public final LinearLayout linInviteFriends;

  /**
   * If the view with R.id.lin_progress is of another class, the typed assignment in bind fails
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearProgressIndicator linProgress;

  @NonNull
  public final LinearLayout llShareCode;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RelativeLayout relCash;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvExpireTitle;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendsHint;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsWallet;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument; the
   * constructor itself only stores them.
   */
  private FragmentGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btGo,
      @NonNull CardView cardFriends, @NonNull CardView cardGroupProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivCopy, @NonNull ImageView ivShare, @NonNull LinearLayout linContainer,
      @NonNull LinearLayout linContainerGroup, @NonNull LinearLayout linGoWallet,
      @NonNull LinearLayout linGoals, @NonNull LinearLayout linInviteFriends,
      @NonNull LinearProgressIndicator linProgress, @NonNull LinearLayout llShareCode,
      @NonNull LinearLayout llToolBar, @NonNull RelativeLayout relCash,
      @NonNull RecyclerView rvFriends, @NonNull TextView tvCode, @NonNull TextView tvCodeHint,
      @NonNull TextView tvDiscount, @NonNull TextView tvExpireDate, @NonNull TextView tvExpireTitle,
      @NonNull TextView tvFriend, @NonNull TextView tvFriendsHint, @NonNull TextView tvProgressHint,
      @NonNull TextView tvProgressValue, @NonNull TextView tvRemain, @NonNull TextView tvTerms,
      @NonNull TextView tvTermsWallet, @NonNull TextView tvTitle, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btGo = btGo;
    this.cardFriends = cardFriends;
    this.cardGroupProgress = cardGroupProgress;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.linContainer = linContainer;
    this.linContainerGroup = linContainerGroup;
    this.linGoWallet = linGoWallet;
    this.linGoals = linGoals;
    this.linInviteFriends = linInviteFriends;
    this.linProgress = linProgress;
    this.llShareCode = llShareCode;
    this.llToolBar = llToolBar;
    this.relCash = relCash;
    this.rvFriends = rvFriends;
    this.tvCode = tvCode;
    this.tvCodeHint = tvCodeHint;
    this.tvDiscount = tvDiscount;
    this.tvExpireDate = tvExpireDate;
    this.tvExpireTitle = tvExpireTitle;
    this.tvFriend = tvFriend;
    this.tvFriendsHint = tvFriendsHint;
    this.tvProgressHint = tvProgressHint;
    this.tvProgressValue = tvProgressValue;
    this.tvRemain = tvRemain;
    this.tvTerms = tvTerms;
    this.tvTermsWallet = tvTermsWallet;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  /**
   * rootView is final, so every call returns the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated root gets no layout
   * params from any parent.
   */
  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only supplies layout params to the inflater; attaching is done
   * afterwards with addView, so parent must be non-null whenever attachToParent is true, since it
   * is used there without a check.
   */
  @NonNull
  public static FragmentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id throws here even after the
    // root has been added to the parent.
    return bind(root);
  }

  /**
   * Searches for each required child in a fixed order, storing the current id before each search
   * so the code after the block knows which one was absent. Example: if R.id.card_friends is
   * missing, btGo is found, id becomes R.id.card_friends, the lookup returns null, the break skips
   * the constructor call, and the message carries that id's resource name. Only the first missing
   * id is reported, even when later ones are also absent.
   */
  @NonNull
  public static FragmentGroupDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the throw; the
    // block cannot end normally because its last statement returns.
    missingId: {
      id = R.id.bt_go;
      // ViewBindings.findChildViewById searches the root's children and their descendants but not
      // the root itself, and returns null when the root is not a ViewGroup or no child has the id.
      MaterialButton btGo = ViewBindings.findChildViewById(rootView, id);
      if (btGo == null) {
        break missingId;
      }

      id = R.id.card_friends;
      CardView cardFriends = ViewBindings.findChildViewById(rootView, id);
      if (cardFriends == null) {
        break missingId;
      }

      id = R.id.card_group_progress;
      CardView cardGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardGroupProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById skips the root; this step leaves id
      // unchanged, so a wrong root type raises a ClassCastException here instead of reaching the
      // missing-view message.
      LinearLayout linContainerGroup = (LinearLayout) rootView;

      id = R.id.lin_go_wallet;
      LinearLayout linGoWallet = ViewBindings.findChildViewById(rootView, id);
      if (linGoWallet == null) {
        break missingId;
      }

      id = R.id.lin_goals;
      LinearLayout linGoals = ViewBindings.findChildViewById(rootView, id);
      if (linGoals == null) {
        break missingId;
      }

      id = R.id.lin_invite_friends;
      LinearLayout linInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (linInviteFriends == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearProgressIndicator linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.ll_share_code;
      LinearLayout llShareCode = ViewBindings.findChildViewById(rootView, id);
      if (llShareCode == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rel_cash;
      RelativeLayout relCash = ViewBindings.findChildViewById(rootView, id);
      if (relCash == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_hint;
      TextView tvCodeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeHint == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_title;
      TextView tvExpireTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTitle == null) {
        break missingId;
      }

      id = R.id.tv_friend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tv_friends_hint;
      TextView tvFriendsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendsHint == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tv_terms_wallet;
      TextView tvTermsWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsWallet == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // rootView and linContainerGroup end up as the same object.
      return new FragmentGroupDetailsBinding((LinearLayout) rootView, btGo, cardFriends,
          cardGroupProgress, ivBack, ivCopy, ivShare, linContainer, linContainerGroup, linGoWallet,
          linGoals, linInviteFriends, linProgress, llShareCode, llToolBar, relCash, rvFriends,
          tvCode, tvCodeHint, tvDiscount, tvExpireDate, tvExpireTitle, tvFriend, tvFriendsHint,
          tvProgressHint, tvProgressValue, tvRemain, tvTerms, tvTermsWallet, tvTitle, tvWork);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names the view, e.g. one ending in id/tv_work if that was the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object; the
    // message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
