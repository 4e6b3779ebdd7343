/*
 * Gives typed, non-null access to the three SwitchMaterial views of fragment_notification_setting
 * under a LinearLayout root. bind looks up sm_email, sm_notification and sm_sms in that order. It
 * returns a holder only if all three exist, and otherwise throws with the resource name of the
 * first missing id.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of R.layout.fragment_notification_setting. bind() finds every view before the private
 * constructor runs, so every field is non-null.
 */
public final class FragmentNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial smEmail;

  @NonNull
  public final SwitchMaterial smNotification;

  @NonNull
  public final SwitchMaterial smSms;

  private FragmentNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial smEmail, @NonNull SwitchMaterial smNotification,
      @NonNull SwitchMaterial smSms) {
    this.rootView = rootView;
    this.smEmail = smEmail;
    this.smNotification = smNotification;
    this.smSms = smSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without a parent, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    missingId: {
      id = R.id.sm_email;
      // A view with id sm_email that is not a SwitchMaterial fails the implied cast on this
      // assignment with ClassCastException.
      SwitchMaterial smEmail = ViewBindings.findChildViewById(rootView, id);
      if (smEmail == null) {
        break missingId;
      }

      id = R.id.sm_notification;
      SwitchMaterial smNotification = ViewBindings.findChildViewById(rootView, id);
      if (smNotification == null) {
        break missingId;
      }

      id = R.id.sm_sms;
      SwitchMaterial smSms = ViewBindings.findChildViewById(rootView, id);
      if (smSms == null) {
        break missingId;
      }

      return new FragmentNotificationSettingBinding((LinearLayout) rootView, smEmail,
          smNotification, smSms);
    }
    // For a root holding sm_email but not sm_notification, id is R.id.sm_notification at the break
    // and sm_sms is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
