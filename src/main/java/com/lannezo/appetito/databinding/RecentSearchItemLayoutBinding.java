/*
 * Binds recent_search_item_layout: a LinearLayout root holding one TextView, which callers reach
 * through tvRecentSearch. inflate creates the row, optionally adds it to a parent, and passes the
 * root to bind. bind confirms the TextView exists before it builds the binding.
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

public final class RecentSearchItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecentSearch;

  private RecentSearchItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned row in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params, then attached by addView below.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.recent_search_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSearchItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With one lookup there is one failure case. If tv_recent_search is absent, id stays
    // R.id.tv_recent_search and the break leads to the exception below.
    missingId: {
      id = R.id.tv_recent_search;
      TextView tvRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new RecentSearchItemLayoutBinding((LinearLayout) rootView, tvRecentSearch);
    }
    // Converts the ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
