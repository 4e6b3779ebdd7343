/*
 * Binds view_empty_butler: a LottieAnimationView from the Lottie library, a text view, and a
 * content field that is the root LinearLayout itself. bind looks up animation_view, takes the root
 * for content, then looks up tv_chat. It throws NullPointerException naming the first id it does
 * not find.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lannezo.appetito.R;

public final class ViewEmptyButlerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so callers control playback through that class without casting;
   * the view with id animation_view must be of that class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvChat;

  private ViewEmptyButlerBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout content,
      @NonNull TextView tvChat) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.content = content;
    this.tvChat = tvChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyButlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyButlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; a true attachToParent adds the root below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_butler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyButlerBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break to the error; a
      // root that is not a LinearLayout throws ClassCastException here, before tv_chat is checked.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      return new ViewEmptyButlerBinding((LinearLayout) rootView, animationView, content, tvChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
