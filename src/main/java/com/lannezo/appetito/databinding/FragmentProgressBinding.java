/*
 * Wraps the fragment_progress layout and keeps typed references to its root LinearLayout and
 * thirteen public views: two ConstraintLayouts, a LinearLayout, a CircularProgressIndicator, a
 * RecyclerView, seven TextViews and a plain View. inflate creates the tree, bind collects the
 * views, and the private constructor stores them. linContainer and rootView hold the same object,
 * so getRoot and linContainer give one view. Any absent id stops bind with an exception that names
 * that id.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Views of R.layout.fragment_progress. bind() finds every view before the private constructor runs,
 * so every field is non-null.
 */
public final class FragmentProgressBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPoint;

  /**
   * Same object as rootView, so a change made through either reference affects the single root
   * view.
   */
  @NonNull
  public final LinearLayout linContainer;

  @NonNull
  public final ConstraintLayout llLevel;

  @NonNull
  public final CircularProgressIndicator prCircle;

  @NonNull
  public final RecyclerView rvLevel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelExp;

  @NonNull
  public final TextView tvLevelString;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgressHint;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Typed as plain View, so bind accepts whatever widget carries the view_line id.
   */
  @NonNull
  public final View viewLine;

  private FragmentProgressBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clPoint,
      @NonNull LinearLayout linContainer, @NonNull ConstraintLayout llLevel,
      @NonNull CircularProgressIndicator prCircle, @NonNull RecyclerView rvLevel,
      @NonNull TextView tvLeft, @NonNull TextView tvLevel, @NonNull TextView tvLevelExp,
      @NonNull TextView tvLevelString, @NonNull TextView tvPoint, @NonNull TextView tvProgressHint,
      @NonNull TextView tvTotalPoint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPoint = clPoint;
    this.linContainer = linContainer;
    this.llLevel = llLevel;
    this.prCircle = prCircle;
    this.rvLevel = rvLevel;
    this.tvLeft = tvLeft;
    this.tvLevel = tvLevel;
    this.tvLevelExp = tvLevelExp;
    this.tvLevelString = tvLevelString;
    this.tvPoint = tvPoint;
    this.tvProgressHint = tvProgressHint;
    this.tvTotalPoint = tvTotalPoint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument form: no container, so no layout params from one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the parent only lends layout params unless
    // attachToParent is true. In that case parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // On a break, id holds the id whose lookup just failed. Lookups run top to bottom, so with
    // several views missing only the first in this order is reported.
    missingId: {
      id = R.id.cl_point;
      ConstraintLayout clPoint = ViewBindings.findChildViewById(rootView, id);
      if (clPoint == null) {
        break missingId;
      }

      // The root itself, so it needs no lookup.
      LinearLayout linContainer = (LinearLayout) rootView;

      // The root cast just above throws ClassCastException for a non-LinearLayout root before any
      // of the remaining lookups run.
      id = R.id.ll_level;
      ConstraintLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.pr_circle;
      CircularProgressIndicator prCircle = ViewBindings.findChildViewById(rootView, id);
      if (prCircle == null) {
        break missingId;
      }

      id = R.id.rv_level;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_exp;
      TextView tvLevelExp = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelExp == null) {
        break missingId;
      }

      id = R.id.tv_level_string;
      TextView tvLevelString = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelString == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_progress_hint;
      TextView tvProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_total_point;
      TextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView and linContainer are both passed, so the constructor stores the root twice under
      // two names.
      return new FragmentProgressBinding((LinearLayout) rootView, clPoint, linContainer, llLevel,
          prCircle, rvLevel, tvLeft, tvLevel, tvLevelExp, tvLevelString, tvPoint, tvProgressHint,
          tvTotalPoint, viewLine);
    }
    // The message carries the full resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
