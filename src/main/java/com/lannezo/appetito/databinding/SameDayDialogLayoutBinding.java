/*
 * Binds same_day_dialog_layout: a LinearLayout root holding a MaterialButton and two parallel
 * groups, today and later. Each group has a LinearLayout, an ImageView, a title TextView and a
 * description TextView. The inflate methods build the tree and pass the root to bind. bind
 * resolves all nine children in a fixed order and builds the binding only if none is missing, so
 * every public field is non-null on any instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class SameDayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as MaterialButton, so the view found at bt_done must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton btDone;

  @NonNull
  public final ImageView ivLater;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llLater;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvLaterDesc;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayDesc;

  /**
   * Private, so every instance comes from bind with each child already checked for null. Arguments
   * follow the same order as the lookups in bind.
   */
  private SameDayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btDone, @NonNull ImageView ivLater, @NonNull ImageView ivToday,
      @NonNull LinearLayout llLater, @NonNull LinearLayout llToday, @NonNull TextView tvLater,
      @NonNull TextView tvLaterDesc, @NonNull TextView tvToday, @NonNull TextView tvTodayDesc) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.ivLater = ivLater;
    this.ivToday = ivToday;
    this.llLater = llLater;
    this.llToday = llToday;
    this.tvLater = tvLater;
    this.tvLaterDesc = tvLaterDesc;
    this.tvToday = tvToday;
    this.tvTodayDesc = tvTodayDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameDayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply layout params; addView then attaches it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.same_day_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order is bt_done, iv_later, iv_today, ll_later, ll_today, tv_later,
    // tv_later_desc, tv_today, tv_today_desc. For example, if ll_today and tv_today are both
    // absent, ll_today is reported because it comes first and its break ends the block.
    missingId: {
      id = R.id.bt_done;
      MaterialButton btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.iv_later;
      ImageView ivLater = ViewBindings.findChildViewById(rootView, id);
      if (ivLater == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ll_later;
      LinearLayout llLater = ViewBindings.findChildViewById(rootView, id);
      if (llLater == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_later_desc;
      TextView tvLaterDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterDesc == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_desc;
      TextView tvTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new SameDayDialogLayoutBinding((LinearLayout) rootView, btDone, ivLater, ivToday,
          llLater, llToday, tvLater, tvLaterDesc, tvToday, tvTodayDesc);
    }
    // Resolves the failed ID to its package:type/entry name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
