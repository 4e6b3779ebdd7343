/*
 * Binds the voucher_dialog layout, whose root is a LinearLayout, to its eleven child views: four
 * ImageViews, two LinearLayouts and five TextViews. inflate builds the view tree and may attach it
 * to a parent before calling bind. bind searches for each child in a fixed order, stopping at the
 * first id that is not found. It then throws a NullPointerException naming that id, so a binding
 * exists only when all eleven children were found.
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

public final class VoucherDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout linGet;

  @NonNull
  public final LinearLayout linGo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private VoucherDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivGet, @NonNull ImageView ivGo, @NonNull ImageView ivStore,
      @NonNull LinearLayout linGet, @NonNull LinearLayout linGo, @NonNull TextView tvDescription,
      @NonNull TextView tvGet, @NonNull TextView tvGo, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGet = ivGet;
    this.ivGo = ivGo;
    this.ivStore = ivStore;
    this.linGet = linGet;
    this.linGo = linGo;
    this.tvDescription = tvDescription;
    this.tvGet = tvGet;
    this.tvGo = tvGo;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. addView below does so only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.voucher_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order from iv_close to tv_title, each setting id first. For example, if the
      // first four ImageViews are found but lin_get is missing, id equals R.id.lin_get at the
      // break, and the remaining six lookups are skipped.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_get;
      ImageView ivGet = ViewBindings.findChildViewById(rootView, id);
      if (ivGet == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.lin_get;
      // findChildViewById returns the view cast to the type of the variable it is assigned to. A
      // view with this id that is not a LinearLayout therefore throws ClassCastException rather
      // than breaking.
      LinearLayout linGet = ViewBindings.findChildViewById(rootView, id);
      if (linGet == null) {
        break missingId;
      }

      id = R.id.lin_go;
      LinearLayout linGo = ViewBindings.findChildViewById(rootView, id);
      if (linGo == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // tv_title is the last lookup. Reaching the constructor call below means all eleven children
      // were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Here the root is cast only after every child lookup succeeds. A root that is not a
      // LinearLayout is therefore reported only after all lookups, with ClassCastException.
      return new VoucherDialogBinding((LinearLayout) rootView, ivClose, ivGet, ivGo, ivStore, linGet,
          linGo, tvDescription, tvGet, tvGo, tvPoint, tvTitle);
    }
    // Reached only through a break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
