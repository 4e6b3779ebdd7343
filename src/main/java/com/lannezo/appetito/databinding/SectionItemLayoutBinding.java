/*
 * Binds section_item_layout: a LinearLayout root holding a section title, a nested RecyclerView,
 * and a "see more" LinearLayout with its TextView. inflate builds the tree, optionally attaches
 * it, and passes the root to bind. bind resolves the four children in order and constructs the
 * binding only when every one is present.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class SectionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linSeeMore;

  /**
   * The nested list inside each section row; whatever adapter it shows is set by code outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvSectionProduct;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSeeMore;

  private SectionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linSeeMore, @NonNull RecyclerView rvSectionProduct,
      @NonNull TextView tvSectionName, @NonNull TextView tvSeeMore) {
    this.rootView = rootView;
    this.linSeeMore = linSeeMore;
    this.rvSectionProduct = rvSectionProduct;
    this.tvSectionName = tvSectionName;
    this.tvSeeMore = tvSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no parent until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies layout params; addView attaches it afterward.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.section_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run lin_see_more, rv_section_product, tv_section_name, then tv_see_more. For
    // example, a layout missing only tv_see_more passes the first three checks, and id equals
    // R.id.tv_see_more when the block exits.
    missingId: {
      id = R.id.lin_see_more;
      LinearLayout linSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (linSeeMore == null) {
        break missingId;
      }

      id = R.id.rv_section_product;
      RecyclerView rvSectionProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvSectionProduct == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // all four children were found.
      return new SectionItemLayoutBinding((LinearLayout) rootView, linSeeMore, rvSectionProduct,
          tvSectionName, tvSeeMore);
    }
    // The failed ID becomes its resource name, so the exception names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
