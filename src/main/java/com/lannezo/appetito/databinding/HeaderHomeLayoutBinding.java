/*
 * Binds the home header layout, whose root is a LinearLayoutCompat, to typed fields for its icons,
 * rows and text views. inflate builds the tree and passes the root to bind, which resolves each
 * child by id in a fixed order and throws on the first one absent. Unlike the other fields,
 * llContent is not searched for; it is the root cast again, so llContent and getRoot() are the
 * same object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class HeaderHomeLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat so getRoot can return it without callers casting.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout linSpace;

  @NonNull
  public final LinearLayout linWelcome;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvWelcome;

  private HeaderHomeLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivLogo, @NonNull ImageView ivNotification,
      @NonNull LinearLayout linSpace, @NonNull LinearLayout linWelcome,
      @NonNull LinearLayoutCompat llContent, @NonNull TextView tvGreeting,
      @NonNull TextView tvLogin, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.linSpace = linSpace;
    this.linWelcome = linWelcome;
    this.llContent = llContent;
    this.tvGreeting = tvGreeting;
    this.tvLogin = tvLogin;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; when attachToParent is true it is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.header_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so if iv_notification were absent, id would
    // still be R.id.iv_notification when the block is left and that name goes into the exception.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.lin_space;
      LinearLayout linSpace = ViewBindings.findChildViewById(rootView, id);
      if (linSpace == null) {
        break missingId;
      }

      id = R.id.lin_welcome;
      LinearLayout linWelcome = ViewBindings.findChildViewById(rootView, id);
      if (linWelcome == null) {
        break missingId;
      }

      // ll_content is the root view itself
      LinearLayoutCompat llContent = (LinearLayoutCompat) rootView;

      // llContent skips the lookup because findChildViewById searches only beneath rootView and
      // would not return the root itself; a root that is not a LinearLayoutCompat throws
      // ClassCastException at that cast instead of the missing-view exception.
      id = R.id.tv_greeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // rootView is cast a second time here for the root field, the same reference already held as
      // llContent.
      return new HeaderHomeLayoutBinding((LinearLayoutCompat) rootView, ivGift, ivLogo,
          ivNotification, linSpace, linWelcome, llContent, tvGreeting, tvLogin, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
