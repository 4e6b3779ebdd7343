/*
 * Wraps the root LinearLayout of the view_empty_logs layout together with its bt_shop TextView.
 * Both inflate overloads end in bind, which finds the child by id or throws a NullPointerException
 * naming the missing id. The content field holds the same object as the root.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class ViewEmptyLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btShop;

  @NonNull
  public final LinearLayout content;

  private ViewEmptyLogsBinding(@NonNull LinearLayout rootView, @NonNull TextView btShop,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.btShop = btShop;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false builds the root but leaves attaching to the step below.
    // If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_empty_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break, it still names the view that
      // was not found.
      id = R.id.bt_shop;
      TextView btShop = ViewBindings.findChildViewById(rootView, id);
      if (btShop == null) {
        break missingId;
      }

      // Casting the root instead of searching for it means a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      return new ViewEmptyLogsBinding((LinearLayout) rootView, btShop, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
