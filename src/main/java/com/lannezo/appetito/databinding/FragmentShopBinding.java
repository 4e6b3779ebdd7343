/*
 * Builds a typed handle on the fragment_shop layout. The static inflate overloads create the view
 * tree and pass its root to bind. bind finds eleven views by ID and hands them, with the root, to
 * the private constructor, so bind is the only path to an instance. The fields are final and set
 * once, so a binding stays tied to the one tree it was built from, and inflating again yields a
 * new tree and a new binding.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lannezo.appetito.R;

public final class FragmentShopBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout because bind casts the root it
     * receives to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardAnnouncement;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final LinearLayout linLayoutDots;

    @NonNull
    public final LinearLayout linLocation;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvSection;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvAnnouncement;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final ViewPager2 vpAds;

    /**
     * Only bind calls this, and only after every lookup has succeeded, which is why each parameter
     * can be non-null.
     */
    private FragmentShopBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardAnnouncement,
            @NonNull ImageView ivChat, @NonNull LinearLayout linLayoutDots,
            @NonNull LinearLayout linLocation, @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvSection, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView tvAnnouncement, @NonNull TextView tvChange,
            @NonNull TextView tvLocation, @NonNull ViewPager2 vpAds) {
        this.rootView = rootView;
        this.cardAnnouncement = cardAnnouncement;
        this.ivChat = ivChat;
        this.linLayoutDots = linLayoutDots;
        this.linLocation = linLocation;
        this.rvCategory = rvCategory;
        this.rvSection = rvSection;
        this.swipeRefresh = swipeRefresh;
        this.tvAnnouncement = tvAnnouncement;
        this.tvChange = tvChange;
        this.tvLocation = tvLocation;
        this.vpAds = vpAds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object bind received, so adding it to or removing it from a parent
        // moves the tree that the public fields point into.
        return rootView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root gets no parent-derived layout params and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even with a parent, because inflating with attach true
        // returns the parent rather than the layout root that bind needs; the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_shop, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this call throws
            // NullPointerException after the tree has already been inflated.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        // Each failed check breaks out to the shared error path below while id still holds the ID
        // just tried; the return at the end is the block's only normal exit.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss: if lin_location and
            // vp_ads were both absent, only lin_location would be reported, because its check
            // comes fourth and vp_ads comes last.
            id = R.id.card_announcement;
            CardView cardAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (cardAnnouncement == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.lin_layout_dots;
            LinearLayout linLayoutDots = ViewBindings.findChildViewById(rootView, id);
            if (linLayoutDots == null) {
                break missingId;
            }

            id = R.id.lin_location;
            LinearLayout linLocation = ViewBindings.findChildViewById(rootView, id);
            if (linLocation == null) {
                break missingId;
            }

            id = R.id.rv_category;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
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

            id = R.id.tv_announcement;
            TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnouncement == null) {
                break missingId;
            }

            id = R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView, id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.vp_ads;
            ViewPager2 vpAds = ViewBindings.findChildViewById(rootView, id);
            if (vpAds == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the view given to bind is not a RelativeLayout.
            return new FragmentShopBinding((RelativeLayout) rootView, cardAnnouncement, ivChat,
                    linLayoutDots, linLocation, rvCategory, rvSection, swipeRefresh,
                    tvAnnouncement, tvChange, tvLocation, vpAds);
        }
        // Converts the numeric ID into its resource name, in package:id/name form, so a missing
        // tv_change appears in the message by name and not as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
