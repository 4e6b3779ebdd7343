/*
 * Gives typed access to a card layout's invite button, linear progress indicator and five text
 * views, so list or screen code can fill them without repeated lookups. Both inflate overloads end
 * in bind, which resolves every child by id in a fixed order and either builds the instance or
 * throws naming the first id it could not find. An instance only holds view references and keeps
 * no other state.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemActiveGroupBinding implements ViewBinding {
  /**
   * Root of the inflated card, private so callers reach it only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btInvite;

  @NonNull
  public final LinearProgressIndicator linProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpire;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRemain;

  private ItemActiveGroupBinding(@NonNull CardView rootView, @NonNull MaterialButton btInvite,
      @NonNull LinearProgressIndicator linProgress, @NonNull TextView tvDate,
      @NonNull TextView tvExpire, @NonNull TextView tvGoal, @NonNull TextView tvProgress,
      @NonNull TextView tvRemain) {
    this.rootView = rootView;
    this.btInvite = btInvite;
    this.linProgress = linProgress;
    this.tvDate = tvDate;
    this.tvExpire = tvExpire;
    this.tvGoal = tvGoal;
    this.tvProgress = tvProgress;
    this.tvRemain = tvRemain;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies layout params even when the view is not attached to it.
   */
  @NonNull
  public static ItemActiveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_group, parent, false);
    // Attaching is done here rather than by inflate, so a true flag needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveGroupBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that after a break it still holds the id that failed.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call.
    missingId: {
      id = R.id.bt_invite;
      MaterialButton btInvite = ViewBindings.findChildViewById(rootView, id);
      if (btInvite == null) {
        break missingId;
      }

      id = R.id.lin_progress;
      LinearProgressIndicator linProgress = ViewBindings.findChildViewById(rootView, id);
      if (linProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expire;
      TextView tvExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvExpire == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CardView.
      return new ItemActiveGroupBinding((CardView) rootView, btInvite, linProgress, tvDate, tvExpire,
          tvGoal, tvProgress, tvRemain);
    }
    // Lookups stop at the first miss: if tv_date and tv_goal were both absent, only tv_date would
    // be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
