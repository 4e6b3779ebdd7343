/*
 * Wraps a rating layout, with a close icon, a rating bar, a comment field and a notes card, in an
 * object whose final fields point straight at those children. inflate creates the view tree and
 * hands it to bind, and bind may also be called alone on a view tree that already exists. bind
 * checks six ids in order and fails on the first one it cannot find, so a returned binding always
 * has every field set.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.lannezo.appetito.util.SvgRatingBar;

public final class ItemAddRateBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot; every other field is one of its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOrderNotes;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linNotes;

  @NonNull
  public final LinearLayout llAddRate;

  @NonNull
  public final SvgRatingBar rateBar;

  private ItemAddRateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOrderNotes,
      @NonNull EditText etComment, @NonNull ImageView ivClose, @NonNull LinearLayout linNotes,
      @NonNull LinearLayout llAddRate, @NonNull SvgRatingBar rateBar) {
    this.rootView = rootView;
    this.cardOrderNotes = cardOrderNotes;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.linNotes = linNotes;
    this.llAddRate = llAddRate;
    this.rateBar = rateBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the flag only decides whether addView runs afterwards.
    View root = inflater.inflate(R.layout.item_add_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself, so none of these ids
   * can match the outer LinearLayout.
   */
  @NonNull
  public static ItemAddRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_order_notes;
      CardView cardOrderNotes = ViewBindings.findChildViewById(rootView, id);
      if (cardOrderNotes == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_notes;
      LinearLayout linNotes = ViewBindings.findChildViewById(rootView, id);
      if (linNotes == null) {
        break missingId;
      }

      id = R.id.ll_add_rate;
      LinearLayout llAddRate = ViewBindings.findChildViewById(rootView, id);
      if (llAddRate == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      // The result is assigned to the app's own SvgRatingBar type, so a view of another class
      // under rate_bar fails with ClassCastException.
      SvgRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      return new ItemAddRateBinding((LinearLayout) rootView, cardOrderNotes, etComment, ivClose,
          linNotes, llAddRate, rateBar);
    }
    // Turns the numeric id into its resource name so the message names the layout entry, not a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
