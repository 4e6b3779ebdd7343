/*
 * Exposes typed references to the thirteen child views of the fragment_edit_profile layout, whose
 * root is a LinearLayoutCompat. The inflate overloads create the tree and delegate to bind, which
 * a caller can also use directly on an existing root. bind finds each child under the root and
 * passes them all to the private constructor, so every public field is final and non-null. If a
 * child id is missing, a NullPointerException naming it is thrown and nothing is returned.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardEmail;

  @NonNull
  public final MaterialCardView cardFullName;

  @NonNull
  public final MaterialCardView cardPhone;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the only path to an instance is bind, which has already rejected null lookups.
   */
  private FragmentEditProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardEmail, @NonNull MaterialCardView cardFullName,
      @NonNull MaterialCardView cardPhone, @NonNull EditText editEmail, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull ShapeableImageView ivCountry,
      @NonNull TextView tvCancel, @NonNull TextView tvEmail, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvSave, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardEmail = cardEmail;
    this.cardFullName = cardFullName;
    this.cardPhone = cardPhone;
    this.editEmail = editEmail;
    this.editName = editName;
    this.editPhone = editPhone;
    this.ivCountry = ivCountry;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater hands back the layout root instead of parent, and
    // parent, if given, only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // The root is added manually so bind always receives the layout root; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching precedes binding, so if bind throws, the root remains attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out of this block straight to the throw below, leaving id set to the
    // view that was not found.
    missingId: {
      // For example, if card_email is present but edit_name is missing, the block exits at
      // edit_name after checking four ids, and the later ones are never searched.
      id = R.id.card_email;
      MaterialCardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_full_name;
      MaterialCardView cardFullName = ViewBindings.findChildViewById(rootView, id);
      if (cardFullName == null) {
        break missingId;
      }

      id = R.id.card_phone;
      MaterialCardView cardPhone = ViewBindings.findChildViewById(rootView, id);
      if (cardPhone == null) {
        break missingId;
      }

      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.iv_country;
      // A view under iv_country that is not a ShapeableImageView fails this assignment with
      // ClassCastException rather than the missing-view error.
      ShapeableImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView must itself be a
      // LinearLayoutCompat for this cast to pass.
      return new FragmentEditProfileBinding((LinearLayoutCompat) rootView, cardEmail, cardFullName,
          cardPhone, editEmail, editName, editPhone, ivCountry, tvCancel, tvEmail, tvName, tvPhone,
          tvSave, tvTitle);
    }
    // Converts the failing id to its package:type/entry resource name for a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps every field non-null, as no partly bound instance escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
