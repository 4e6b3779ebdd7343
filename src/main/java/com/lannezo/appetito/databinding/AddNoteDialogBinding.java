/*
 * Inflates or wraps the add-note dialog layout and exposes its LinearLayout root, a
 * MaterialButton, an EditText and a close ImageView. inflate builds the tree and passes it to
 * bind. bind checks the three children in order and throws NullPointerException on the first
 * missing one, so it never returns a partly filled binding.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class AddNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btAddNotes;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ImageView ivClose;

  private AddNoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btAddNotes, @NonNull EditText etNotes, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btAddNotes = btAddNotes;
    this.etNotes = etNotes;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned View is the layout root itself and not
    // the parent, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.add_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNoteDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, which skips the
    // constructor call below.
    missingId: {
      id = R.id.bt_add_notes;
      MaterialButton btAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (btAddNotes == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new AddNoteDialogBinding((LinearLayout) rootView, btAddNotes, etNotes, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
