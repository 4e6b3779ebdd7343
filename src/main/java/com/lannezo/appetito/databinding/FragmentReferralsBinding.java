/*
 * Binds the fragment_referrals layout to typed fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up eight children by id in order and aborts on the first one
 * that is absent. linContainer is not looked up at all: it is the root view itself, so it and
 * rootView refer to the same object. Once every lookup succeeds, the private constructor stores
 * all references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentReferralsBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed in as linContainer, so the two fields hold the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btInvite;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout linCode;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final LinearLayout linInvite;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  private FragmentReferralsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btInvite,
      @NonNull ImageView ivBanner, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linContainer, @NonNull LinearLayout linInvite,
      @NonNull RecyclerView rvDescription, @NonNull TextView tvCode, @NonNull TextView tvCopy,
      @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.ivBanner = ivBanner;
    this.linCode = linCode;
    this.linContainer = linContainer;
    this.linInvite = linInvite;
    this.rvDescription = rvDescription;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout parameters; false keeps it from
    // attaching the view there.
    View root = inflater.inflate(R.layout.fragment_referrals, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the first absent view in this
    // order.
    missingId: {
      id = R.id.bt_invite;
      MaterialButton btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot fail and id keeps the value from the previous
      // step; a ClassCastException follows if the root is not a LinearLayout.
      LinearLayout linContainer = (LinearLayout) rootView;

      id = R.id.lin_invite;
      LinearLayout linInvite = ViewBindings.findChildViewById(rootView, id);
      if (linInvite == null) {
        break missingId;
      }

      id = R.id.rv_description;
      RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
      if (rvDescription == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root cast and linContainer are
      // the same object.
      return new FragmentReferralsBinding((LinearLayout) rootView, btInvite, ivBanner, linCode,
          linContainer, linInvite, rvDescription, tvCode, tvCopy, tvInvite);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
