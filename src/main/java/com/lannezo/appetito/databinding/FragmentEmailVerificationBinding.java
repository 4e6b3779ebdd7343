/*
 * Binds the six child views of the fragment_email_verification layout, rooted at a
 * LinearLayoutCompat, to final public fields. The inflate overloads create the tree and pass its
 * root to bind, which checks each child id in turn and only then calls the private constructor. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEmailVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btVerify;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout linAgain;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSendAgain;

  @NonNull
  public final TextView tvTimer;

  private FragmentEmailVerificationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btVerify, @NonNull EditText etCode, @NonNull LinearLayout linAgain,
      @NonNull TextView tvMobile, @NonNull TextView tvSendAgain, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btVerify = btVerify;
    this.etCode = etCode;
    this.linAgain = linAgain;
    this.tvMobile = tvMobile;
    this.tvSendAgain = tvSendAgain;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_email_verification, parent, false);
    // Attaching is manual and happens before bind, so parent must be non-null when attachToParent
    // is true, and a failed bind leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailVerificationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.bt_verify;
      MaterialButton btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      // For example, if bt_verify exists but et_code does not, binding stops here and et_code is
      // the reported name; lin_again and the rest are not searched.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.lin_again;
      LinearLayout linAgain = ViewBindings.findChildViewById(rootView, id);
      if (linAgain == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send_again;
      TextView tvSendAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSendAgain == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the cast requires rootView to be a
      // LinearLayoutCompat.
      return new FragmentEmailVerificationBinding((LinearLayoutCompat) rootView, btVerify, etCode,
          linAgain, tvMobile, tvSendAgain, tvTimer);
    }
    // Turns the numeric id into its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
