/*
 * Wraps the LinearLayout root of R.layout.language_dialog_layout, holding a MaterialButton, an
 * ImageView and three RadioButtons found inside it. bind resolves the five children in a fixed
 * order, and both inflate overloads route through it. The constructor is private, so every
 * instance comes from a successful bind.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of R.layout.language_dialog_layout. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class LanguageDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbFrance;

  private LanguageDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btSave, @NonNull ImageView ivClose, @NonNull RadioButton rbArabic,
      @NonNull RadioButton rbEnglish, @NonNull RadioButton rbFrance) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.ivClose = ivClose;
    this.rbArabic = rbArabic;
    this.rbEnglish = rbEnglish;
    this.rbFrance = rbFrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so it never attaches the root to anything and
    // never calls addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root LayoutParams matching that container, while attachToRoot false
    // keeps the returned View as the layout root so bind can cast it.
    View root = inflater.inflate(R.layout.language_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // The order is bt_save, iv_close, rb_arabic, rb_english and rb_france, and the first absent
    // view ends the search. For instance, a layout lacking rb_english throws naming rb_english
    // even if rb_france is absent too.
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

      id = R.id.rb_arabic;
      RadioButton rbArabic = ViewBindings.findChildViewById(rootView, id);
      if (rbArabic == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rb_france;
      RadioButton rbFrance = ViewBindings.findChildViewById(rootView, id);
      if (rbFrance == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound view is not a LinearLayout.
      return new LanguageDialogLayoutBinding((LinearLayout) rootView, btSave, ivClose, rbArabic,
          rbEnglish, rbFrance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
