/*
 * Binds the fragment_points layout to typed references to its views, so callers can use them
 * without repeated id lookups. Callers either let one of the two inflate methods build the view
 * tree or pass an existing tree to bind. Both paths end in bind, which looks up every required
 * view by id and then hands them all to the private constructor. After that the object holds only
 * final references and never changes them. If a required view is absent, bind throws instead of
 * returning a partly filled binding, and the message names the first id that was missing.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class FragmentPointsBinding implements ViewBinding {
  /**
   * Top view of the tree that every other field was taken from; bind casts the given root to
   * LinearLayout, so the layout's root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardRedeem;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout linContainer;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout linContainerGroup;

  @NonNull
  public final LinearLayout linExpireWithNoPoint;

  @NonNull
  public final LinearLayout linExpireWithPoint;

  @NonNull
  public final ConstraintLayout llLevel;

  @NonNull
  public final LinearLayoutCompat llProgress;

  @NonNull
  public final LinearLayout llToolBar;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPointExpire;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvViewExpire;

  @NonNull
  public final TextView tvVoucherStore;

  @NonNull
  public final TextView tvWhoWorks;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances are only made by bind after every lookup has succeeded; the
   * constructor itself checks nothing and just stores each reference.
   */
  private FragmentPointsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardRedeem,
      @NonNull ImageView ivBack, @NonNull ImageView ivNext, @NonNull LinearLayout linContainer,
      @NonNull LinearLayout linContainerGroup, @NonNull LinearLayout linExpireWithNoPoint,
      @NonNull LinearLayout linExpireWithPoint, @NonNull ConstraintLayout llLevel,
      @NonNull LinearLayoutCompat llProgress, @NonNull LinearLayout llToolBar,
      @NonNull RecyclerView rvStore, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvLevel, @NonNull TextView tvPoint, @NonNull TextView tvPointDesc,
      @NonNull TextView tvPointExpire, @NonNull TextView tvRedeem, @NonNull TextView tvTitle,
      @NonNull TextView tvValid, @NonNull TextView tvView, @NonNull TextView tvViewExpire,
      @NonNull TextView tvVoucherStore, @NonNull TextView tvWhoWorks, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardRedeem = cardRedeem;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.linContainer = linContainer;
    this.linContainerGroup = linContainerGroup;
    this.linExpireWithNoPoint = linExpireWithNoPoint;
    this.linExpireWithPoint = linExpireWithPoint;
    this.llLevel = llLevel;
    this.llProgress = llProgress;
    this.llToolBar = llToolBar;
    this.rvStore = rvStore;
    this.swipeRefresh = swipeRefresh;
    this.tvLevel = tvLevel;
    this.tvPoint = tvPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvPointExpire = tvPointExpire;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
    this.tvValid = tvValid;
    this.tvView = tvView;
    this.tvViewExpire = tvViewExpire;
    this.tvVoucherStore = tvVoucherStore;
    this.tvWhoWorks = tvWhoWorks;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which is also linContainerGroup.
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout parameters for the root from a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters for the root.
    // attachToRoot is fixed at false because with true the inflater would return the parent, and
    // bind would then get the parent instead of the layout's own root. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a tree that is already inflated; rootView must be the LinearLayout root of
   * fragment_points, and views are searched for by id inside it in a fixed order.
   */
  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block acts as a single failure exit: any lookup that returns null breaks out
    // with id still holding that view's id, so the code after the block runs only on failure. For
    // example, if tv_point is missing, id is left as R.id.tv_point, the lookups after it never
    // run, and the exception names tv_point even if later views are missing too.
    missingId: {
      id = R.id.card_redeem;
      CardView cardRedeem = ViewBindings.findChildViewById(rootView, id);
      if (cardRedeem == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.lin_container;
      LinearLayout linContainer = ViewBindings.findChildViewById(rootView, id);
      if (linContainer == null) {
        break missingId;
      }

      // The root is reused here rather than searched for; the cast throws ClassCastException if
      // rootView is some other kind of view.
      LinearLayout linContainerGroup = (LinearLayout) rootView;

      id = R.id.lin_expire_with_no_point;
      LinearLayout linExpireWithNoPoint = ViewBindings.findChildViewById(rootView, id);
      if (linExpireWithNoPoint == null) {
        break missingId;
      }

      id = R.id.lin_expire_with_point;
      LinearLayout linExpireWithPoint = ViewBindings.findChildViewById(rootView, id);
      if (linExpireWithPoint == null) {
        break missingId;
      }

      id = R.id.ll_level;
      ConstraintLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayoutCompat llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar;
      LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.rv_store;
      RecyclerView rvStore = ViewBindings.findChildViewById(rootView, id);
      if (rvStore == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_point_expire;
      TextView tvPointExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvPointExpire == null) {
        break missingId;
      }

      id = R.id.tv_redeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_valid;
      TextView tvValid = ViewBindings.findChildViewById(rootView, id);
      if (tvValid == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tv_view_expire;
      TextView tvViewExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvViewExpire == null) {
        break missingId;
      }

      id = R.id.tv_voucher_store;
      TextView tvVoucherStore = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherStore == null) {
        break missingId;
      }

      id = R.id.tv_who_works;
      TextView tvWhoWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoWorks == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so each argument is non-null, as the
      // @NonNull fields declare.
      return new FragmentPointsBinding((LinearLayout) rootView, cardRedeem, ivBack, ivNext,
          linContainer, linContainerGroup, linExpireWithNoPoint, linExpireWithPoint, llLevel,
          llProgress, llToolBar, rvStore, swipeRefresh, tvLevel, tvPoint, tvPointDesc, tvPointExpire,
          tvRedeem, tvTitle, tvValid, tvView, tvViewExpire, tvVoucherStore, tvWhoWorks, viewLine);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, which is
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers do not null-check the binding, only
    // handle this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
