/*
 * Binds the gender dialog layout: inflate creates the view tree and hands its root to bind, which
 * resolves the save button, close icon and the female and male rows by id and builds an instance
 * only when all four exist. Callers with an existing view call bind directly, and getRoot then
 * returns that same view.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class GenderInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linFemale;

  @NonNull
  public final LinearLayout linMale;

  private GenderInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btSave,
      @NonNull ImageView ivClose, @NonNull LinearLayout linFemale, @NonNull LinearLayout linMale) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivClose = ivClose;
    this.linFemale = linFemale;
    this.linMale = linMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenderInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenderInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation; a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.gender_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenderInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first null; for example, if lin_female is
    // absent, id still holds R.id.lin_female and the message ends with its full resource name.
    missingId: {
      id = R.id.bt_save;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lin_female;
      LinearLayout linFemale = ViewBindings.findChildViewById(rootView, id);
      if (linFemale == null) {
        break missingId;
      }

      id = R.id.lin_male;
      LinearLayout linMale = ViewBindings.findChildViewById(rootView, id);
      if (linMale == null) {
        break missingId;
      }

      return new GenderInfoDialogBinding((LinearLayout) rootView, btSave, ivClose, linFemale,
          linMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
