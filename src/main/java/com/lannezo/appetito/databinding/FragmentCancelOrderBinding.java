/*
 * Binds the fragment_cancel_order layout to five typed view references: a button, a card, a text
 * input, a container and a RecyclerView. Instances come from inflate, which inflates and then
 * binds, or from calling bind on an existing view. bind looks up each id in turn and, on the first
 * miss, throws a NullPointerException carrying that id's resource name.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btCancelOrder;

  @NonNull
  public final MaterialCardView cardSearch;

  @NonNull
  public final EditText etOthers;

  @NonNull
  public final LinearLayout linCancelOrder;

  @NonNull
  public final RecyclerView rvOrderCancel;

  /**
   * Private, so that instances exist only after bind has found every view.
   */
  private FragmentCancelOrderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btCancelOrder, @NonNull MaterialCardView cardSearch,
      @NonNull EditText etOthers, @NonNull LinearLayout linCancelOrder,
      @NonNull RecyclerView rvOrderCancel) {
    this.rootView = rootView;
    this.btCancelOrder = btCancelOrder;
    this.cardSearch = cardSearch;
    this.etOthers = etOthers;
    this.linCancelOrder = linCancelOrder;
    this.rvOrderCancel = rvOrderCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params based on the parent.
    // Attachment, when requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block is the only route to the error code below, and id then names the
    // lookup that failed. For example, it holds R.id.et_others if that input is absent while the
    // button and card are present.
    missingId: {
      id = R.id.bt_cancel_order;
      MaterialButton btCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btCancelOrder == null) {
        break missingId;
      }

      id = R.id.card_search;
      MaterialCardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.et_others;
      EditText etOthers = ViewBindings.findChildViewById(rootView, id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.lin_cancel_order;
      LinearLayout linCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (linCancelOrder == null) {
        break missingId;
      }

      id = R.id.rv_order_cancel;
      RecyclerView rvOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a LinearLayout for this cast.
      return new FragmentCancelOrderBinding((LinearLayout) rootView, btCancelOrder, cardSearch,
          etOthers, linCancelOrder, rvOrderCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
