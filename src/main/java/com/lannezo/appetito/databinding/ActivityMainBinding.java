/*
 * Holds typed references to the main screen's root layout and the fourteen views it uses: four
 * icons, four texts, four linear layouts, the toolbar and the bottom navigation bar. inflate
 * builds the tree from activity_main and passes it to bind, which checks each id in turn and stops
 * at the first missing one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Views of R.layout.activity_main. bind() finds every view before the private constructor runs, so
 * every field is non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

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
  public final LinearLayout llText;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Arguments are stored in the order given, and several share a type (four ImageViews, four
   * TextViews, three LinearLayouts), so swapping two same-typed arguments would still compile yet
   * bind the wrong views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivGift, @NonNull ImageView ivLogo, @NonNull ImageView ivNotification,
      @NonNull LinearLayout linSpace, @NonNull LinearLayout linWelcome,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayout llText,
      @NonNull BottomNavigationView navView, @NonNull Toolbar toolbar, @NonNull TextView tvGreeting,
      @NonNull TextView tvLogin, @NonNull TextView tvTitle, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.linSpace = linSpace;
    this.linWelcome = linWelcome;
    this.llContent = llContent;
    this.llText = llText;
    this.navView = navView;
    this.toolbar = toolbar;
    this.tvGreeting = tvGreeting;
    this.tvLogin = tvLogin;
    this.tvTitle = tvTitle;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // activity_main is inflated with the parent only for layout params; when attachToParent is
    // true the root is added to parent here, and bind is given the root in both cases.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Fourteen lookups run in field order and each sets id first; if iv_gift were absent, the
    // break leaves id at R.id.iv_gift and the lookups after it never run.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.ll_content;
      // findChildViewById is generic, so the assignment casts: a view with this id that is not a
      // LinearLayoutCompat throws ClassCastException here instead of leaving llContent null.
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The field type is the androidx.appcompat Toolbar, so a platform Toolbar with this id would
      // fail the cast on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a LinearLayout; the fourteen views follow
      // in the constructor's parameter order.
      return new ActivityMainBinding((LinearLayout) rootView, ivBack, ivGift, ivLogo,
          ivNotification, linSpace, linWelcome, llContent, llText, navView, toolbar, tvGreeting,
          tvLogin, tvTitle, tvWelcome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like "Missing required view with ID:
    // com.lannezo.appetito:id/iv_gift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
