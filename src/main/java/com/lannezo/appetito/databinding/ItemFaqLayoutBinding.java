/*
 * Wraps the item_faq_layout layout, a CardView root that contains a question text view and an
 * answer container with its own text view. The inflate overloads produce the tree and delegate to
 * bind, which finds the three ID'd children and also exposes the root a second time as cardView.
 * Creation fails fast with a NullPointerException if any required child is missing.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ItemFaqLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout answerLinear;

  /**
   * Always the same object as rootView: bind assigns it from the root itself, not from an ID
   * lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ItemFaqLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout answerLinear,
      @NonNull CardView cardView, @NonNull TextView tvAnswer, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.answerLinear = answerLinear;
    this.cardView = cardView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but attached only by the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order answer_linear, tv_answer, tv_question; the first one that returns
    // null ends the block with its ID still held in id.
    missingId: {
      id = R.id.answer_linear;
      LinearLayout answerLinear = ViewBindings.findChildViewById(rootView, id);
      if (answerLinear == null) {
        break missingId;
      }

      // No lookup is needed here because the root is this view, so this step can never take the
      // missing-ID path.
      CardView cardView = (CardView) rootView;

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // rootView and cardView are passed the same reference, so changes made through either field
      // affect one view.
      return new ItemFaqLayoutBinding((CardView) rootView, answerLinear, cardView, tvAnswer,
          tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
