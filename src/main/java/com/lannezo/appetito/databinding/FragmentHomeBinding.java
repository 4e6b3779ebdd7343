/*
 * Gives typed, final references to the children of the fragment_home layout, whose top view is a
 * RelativeLayout. inflate builds the tree and passes its root to bind, which finds eight children
 * by id. It then either constructs the binding or throws a NullPointerException naming the first
 * id it could not find. Unlike the group bindings, only rootView refers back to the root.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout only after all eight lookups
   * succeed, so a wrong root type shows up as a ClassCastException at the constructor call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAnnouncement;

  @NonNull
  public final CardView cardLocation;

  /**
   * A ConstraintLayout; if the view with R.id.lin_location is of another class, the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAnnouncement;

  /**
   * Typed as MaterialTextView, so a plain TextView at R.id.tv_change or R.id.tv_location would
   * fail the typed assignment in bind.
   */
  @NonNull
  public final MaterialTextView tvChange;

  @NonNull
  public final MaterialTextView tvLocation;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAnnouncement, @NonNull CardView cardLocation,
      @NonNull ConstraintLayout linLocation, @NonNull LinearLayout llContainer,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAnnouncement,
      @NonNull MaterialTextView tvChange, @NonNull MaterialTextView tvLocation) {
    this.rootView = rootView;
    this.cardAnnouncement = cardAnnouncement;
    this.cardLocation = cardLocation;
    this.linLocation = linLocation;
    this.llContainer = llContainer;
    this.swipeRefresh = swipeRefresh;
    this.tvAnnouncement = tvAnnouncement;
    this.tvChange = tvChange;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; the root is added to it afterwards
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child in the listed order, setting id before each search. For example, with
   * R.id.swipe_refresh absent, the first four lookups succeed, the fifth returns null, and the
   * break leaves id at R.id.swipe_refresh for the message.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.card_announcement;
      CardView cardAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (cardAnnouncement == null) {
        break missingId;
      }

      id = R.id.card_location;
      CardView cardLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardLocation == null) {
        break missingId;
      }

      id = R.id.lin_location;
      ConstraintLayout linLocation = ViewBindings.findChildViewById(rootView, id);
      if (linLocation == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_change;
      MaterialTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new FragmentHomeBinding((RelativeLayout) rootView, cardAnnouncement, cardLocation,
          linLocation, llContainer, swipeRefresh, tvAnnouncement, tvChange, tvLocation);
    }
    // Resolves the recorded id to its resource name, so the exception names the child that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
