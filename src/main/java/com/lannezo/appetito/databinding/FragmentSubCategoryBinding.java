/*
 * Binds the fragment_sub_category layout, whose root is itself the SwipeRefreshLayout. inflate
 * creates the tree, bind finds two views and one included layout by ID, and the private
 * constructor stores them. The included view is wrapped in its own ViewEmptyListBinding, so
 * callers reach its children through that nested object. The first missing ID stops bind with a
 * NullPointerException that names it.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lannezo.appetito.R;

public final class FragmentSubCategoryBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final MaterialButton btAddAllToCart;

    @NonNull
    public final RecyclerView rvSubCategory;

    /**
     * Refers to the same object as rootView, so getRoot() and this field are interchangeable.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Holds the nested binding built from the view found under view_empty_list, not that view
     * itself.
     */
    @NonNull
    public final ViewEmptyListBinding viewEmptyList;

    private FragmentSubCategoryBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull MaterialButton btAddAllToCart, @NonNull RecyclerView rvSubCategory,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewEmptyListBinding viewEmptyList) {
        this.rootView = rootView;
        this.btAddAllToCart = btAddAllToCart;
        this.rvSubCategory = rvSubCategory;
        this.swipeRefresh = swipeRefresh;
        this.viewEmptyList = viewEmptyList;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the layout root, and not the parent, reaches bind; the parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_sub_category, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or NullPointerException is
            // thrown here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubCategoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.bt_add_all_to_cart;
            MaterialButton btAddAllToCart = ViewBindings.findChildViewById(rootView, id);
            if (btAddAllToCart == null) {
                break missingId;
            }

            id = R.id.rv_sub_category;
            RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvSubCategory == null) {
                break missingId;
            }

            // The root is the swipe-refresh view, so it is cast instead of looked up and can never
            // trigger the missing-ID path; a root of another type throws ClassCastException here.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

            id = R.id.view_empty_list;
            View viewEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (viewEmptyList == null) {
                break missingId;
            }
            // Bound right after the included view is found; any exception that nested bind throws
            // propagates out of this one before the constructor runs.
            ViewEmptyListBinding binding_viewEmptyList = ViewEmptyListBinding.bind(viewEmptyList);

            return new FragmentSubCategoryBinding((SwipeRefreshLayout) rootView, btAddAllToCart,
                    rvSubCategory, swipeRefresh, binding_viewEmptyList);
        }
        // id still holds the last ID tried: bt_add_all_to_cart, rv_sub_category or
        // view_empty_list, whichever failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
