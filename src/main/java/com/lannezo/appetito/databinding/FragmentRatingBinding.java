/*
 * Binds the fragment_rating layout to fields so callers reach its views without repeated lookups.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that carries that view's resource name. When every child is found, bind
 * hands the views to the private constructor, and the instance then only holds those references.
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

public final class FragmentRatingBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot with its LinearLayout type so callers need no cast; bind
   * fills it by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAddRating;

  @NonNull
  public final CardView cardOrderNotes;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linNotes;

  @NonNull
  public final LinearLayout linView;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRateValue;

  /**
   * Private so that an instance only exists after bind has found every child; each argument is
   * stored unchanged.
   */
  private FragmentRatingBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btAddRating,
      @NonNull CardView cardOrderNotes, @NonNull EditText etComment, @NonNull ImageView ivClose,
      @NonNull LinearLayout linNotes, @NonNull LinearLayout linView,
      @NonNull RecyclerView rvQuestion, @NonNull RecyclerView rvStar, @NonNull TextView tvDate,
      @NonNull TextView tvOrder, @NonNull TextView tvRateValue) {
    this.rootView = rootView;
    this.btAddRating = btAddRating;
    this.cardOrderNotes = cardOrderNotes;
    this.etComment = etComment;
    this.ivClose = ivClose;
    this.linNotes = linNotes;
    this.linView = linView;
    this.rvQuestion = rvQuestion;
    this.rvStar = rvStar;
    this.tvDate = tvDate;
    this.tvOrder = tvOrder;
    this.tvRateValue = tvRateValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout parameters from a container, and the
   * caller has to attach it wherever it belongs.
   */
  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the view, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up, so a break leaves id holding the first missing
    // view; if bt_add_rating is found but card_order_notes is not, id is R.id.card_order_notes.
    missingId: {
      id = R.id.bt_add_rating;
      MaterialButton btAddRating = ViewBindings.findChildViewById(rootView, id);
      if (btAddRating == null) {
        break missingId;
      }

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

      id = R.id.lin_view;
      LinearLayout linView = ViewBindings.findChildViewById(rootView, id);
      if (linView == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.rv_star;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root given to bind is not a LinearLayout.
      return new FragmentRatingBinding((LinearLayout) rootView, btAddRating, cardOrderNotes,
          etComment, ivClose, linNotes, linView, rvQuestion, rvStar, tvDate, tvOrder, tvRateValue);
    }
    // Only a break reaches here, so id is always the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
