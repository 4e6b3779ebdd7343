/*
 * Binds the views of the fragment_cart layout to typed public fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * required child by ID, wraps one nested view in its own ViewEmptyCartBinding and builds the
 * holder. If any required child is absent, bind throws instead of returning a partly filled
 * binding, and getRoot later hands back the root that bind received.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

/**
 * Instances are immutable: every field is final and set once in the private constructor, and bind
 * is the only code that calls that constructor.
 */
public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCartContent;

  @NonNull
  public final LinearLayout linItemText;

  @NonNull
  public final LinearLayout linSection;

  @NonNull
  public final LinearLayout linSoldText;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final RecyclerView rvCartSold;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCashback;

  @NonNull
  public final TextView tvClearItems;

  @NonNull
  public final TextView tvClearSold;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Held as a nested binding rather than a raw View, so callers reach the included layout's
   * children through this object's own fields.
   */
  @NonNull
  public final ViewEmptyCartBinding viewEmptyList;

  /**
   * Receives only references that bind has already checked for null, which is what backs the
   * NonNull annotations on the fields.
   */
  private FragmentCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linCartContent, @NonNull LinearLayout linItemText,
      @NonNull LinearLayout linSection, @NonNull LinearLayout linSoldText,
      @NonNull LinearLayout llTotal, @NonNull RecyclerView rvCart,
      @NonNull RecyclerView rvCartSold, @NonNull RecyclerView rvSection,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvCashback,
      @NonNull TextView tvClearItems, @NonNull TextView tvClearSold, @NonNull TextView tvProceed,
      @NonNull TextView tvSectionName, @NonNull TextView tvSold, @NonNull TextView tvViewAll,
      @NonNull ViewEmptyCartBinding viewEmptyList) {
    this.rootView = rootView;
    this.linCartContent = linCartContent;
    this.linItemText = linItemText;
    this.linSection = linSection;
    this.linSoldText = linSoldText;
    this.llTotal = llTotal;
    this.rvCart = rvCart;
    this.rvCartSold = rvCartSold;
    this.rvSection = rvSection;
    this.swipeRefresh = swipeRefresh;
    this.tvCashback = tvCashback;
    this.tvClearItems = tvClearItems;
    this.tvClearSold = tvClearSold;
    this.tvProceed = tvProceed;
    this.tvSectionName = tvSectionName;
    this.tvSold = tvSold;
    this.tvViewAll = tvViewAll;
    this.viewEmptyList = viewEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false inflates the layout standalone, with no layout params taken
    // from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs with attachToRoot false and the view is added by hand afterwards. With
    // true, LayoutInflater would return the parent instead of the layout root, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break leaves this labeled block, skips the return and falls through to the error path
    // with id still holding the lookup that failed. For example, if rv_cart is missing, the first
    // five lookups succeed, id is left as R.id.rv_cart, and the exception names that resource.
    missingId: {
      id = R.id.lin_cart_content;
      // findChildViewById searches the descendants of rootView, so the views may sit at any depth
      // under the root.
      LinearLayout linCartContent = ViewBindings.findChildViewById(rootView, id);
      if (linCartContent == null) {
        break missingId;
      }

      id = R.id.lin_item_text;
      LinearLayout linItemText = ViewBindings.findChildViewById(rootView, id);
      if (linItemText == null) {
        break missingId;
      }

      id = R.id.lin_section;
      LinearLayout linSection = ViewBindings.findChildViewById(rootView, id);
      if (linSection == null) {
        break missingId;
      }

      id = R.id.lin_sold_text;
      LinearLayout linSoldText = ViewBindings.findChildViewById(rootView, id);
      if (linSoldText == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rv_cart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
        break missingId;
      }

      id = R.id.rv_cart_sold;
      RecyclerView rvCartSold = ViewBindings.findChildViewById(rootView, id);
      if (rvCartSold == null) {
        break missingId;
      }

      id = R.id.rv_section;
      RecyclerView rvSection = ViewBindings.findChildViewById(rootView, id);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_cashback;
      TextView tvCashback = ViewBindings.findChildViewById(rootView, id);
      if (tvCashback == null) {
        break missingId;
      }

      id = R.id.tv_clear_items;
      TextView tvClearItems = ViewBindings.findChildViewById(rootView, id);
      if (tvClearItems == null) {
        break missingId;
      }

      id = R.id.tv_clear_sold;
      TextView tvClearSold = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSold == null) {
        break missingId;
      }

      id = R.id.tv_proceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_sold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.view_empty_list;
      View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyList == null) {
        break missingId;
      }
      // The included view is turned into its own binding only after its lookup has succeeded.
      ViewEmptyCartBinding binding_viewEmptyList = ViewEmptyCartBinding.bind(viewEmptyList);

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException rather than with the missing-view error.
      return new FragmentCartBinding((LinearLayout) rootView, linCartContent, linItemText,
          linSection, linSoldText, llTotal, rvCart, rvCartSold, rvSection, swipeRefresh,
          tvCashback, tvClearItems, tvClearSold, tvProceed, tvSectionName, tvSold, tvViewAll,
          binding_viewEmptyList);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message shows a
    // readable identifier instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
