/*
 * Binds the fragment_track_order_group layout, a LinearLayout root holding twelve references: nine
 * plain views and three included step layouts, each wrapped in its own nested binding class.
 * inflate creates the tree and passes the root to bind. bind looks IDs up in a fixed order and
 * binds each included layout as soon as it is found, then hands everything to the private
 * constructor. The first missing ID ends bind with a NullPointerException naming it, so no partly
 * built binding is returned.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lannezo.appetito.R;

public final class FragmentTrackOrderGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    /**
     * Declared as TextView, so bind accepts any TextView subclass under bt_track and callers get
     * only TextView methods on it.
     */
    @NonNull
    public final TextView btTrack;

    /**
     * Three different binding classes serve the three step layouts, so each field exposes the
     * children of its own included layout rather than a shared type.
     */
    @NonNull
    public final ItemGroupStepsBinding groupStep1;

    @NonNull
    public final ItemGroupSteps2Binding groupStep2;

    @NonNull
    public final ItemGroupSteps3Binding groupStep3;

    @NonNull
    public final LinearLayout linGroup;

    @NonNull
    public final LinearLayout linLottie;

    @NonNull
    public final LinearLayout linTerms;

    @NonNull
    public final LinearLayout llCreateGroup;

    @NonNull
    public final LinearLayout llJoinGroup;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvWork;

    /**
     * Only bind calls this, after every lookup and all three nested binds have succeeded.
     */
    private FragmentTrackOrderGroupBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull TextView btTrack,
            @NonNull ItemGroupStepsBinding groupStep1, @NonNull ItemGroupSteps2Binding groupStep2,
            @NonNull ItemGroupSteps3Binding groupStep3, @NonNull LinearLayout linGroup,
            @NonNull LinearLayout linLottie, @NonNull LinearLayout linTerms,
            @NonNull LinearLayout llCreateGroup, @NonNull LinearLayout llJoinGroup,
            @NonNull TextView tvTitle, @NonNull TextView tvWork) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btTrack = btTrack;
        this.groupStep1 = groupStep1;
        this.groupStep2 = groupStep2;
        this.groupStep3 = groupStep3;
        this.linGroup = linGroup;
        this.linLottie = linLottie;
        this.linTerms = linTerms;
        this.llCreateGroup = llCreateGroup;
        this.llJoinGroup = llJoinGroup;
        this.tvTitle = tvTitle;
        this.tvWork = tvWork;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackOrderGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to a null parent and no attach: the root stays detached and gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackOrderGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the layout root, which bind needs, rather than
        // the parent.
        View root = inflater.inflate(R.layout.fragment_track_order_group, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackOrderGroupBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        // id is set before each lookup so that the error path after the block can name whichever
        // view was missing.
        missingId: {
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.bt_track;
            // The result is cast to TextView on assignment; a view under bt_track that is not a
            // TextView throws ClassCastException instead of reaching the missing-ID path.
            TextView btTrack = ViewBindings.findChildViewById(rootView, id);
            if (btTrack == null) {
                break missingId;
            }

            id = R.id.group_step1;
            View groupStep1 = ViewBindings.findChildViewById(rootView, id);
            if (groupStep1 == null) {
                break missingId;
            }
            // Bound immediately after the lookup, so an exception from this nested bind surfaces
            // before any later ID, such as group_step2, is checked.
            ItemGroupStepsBinding binding_groupStep1 = ItemGroupStepsBinding.bind(groupStep1);

            id = R.id.group_step2;
            View groupStep2 = ViewBindings.findChildViewById(rootView, id);
            if (groupStep2 == null) {
                break missingId;
            }
            ItemGroupSteps2Binding binding_groupStep2 = ItemGroupSteps2Binding.bind(groupStep2);

            id = R.id.group_step3;
            View groupStep3 = ViewBindings.findChildViewById(rootView, id);
            if (groupStep3 == null) {
                break missingId;
            }
            ItemGroupSteps3Binding binding_groupStep3 = ItemGroupSteps3Binding.bind(groupStep3);

            // From here on only plain views are looked up; a miss at lin_group discards the three
            // nested bindings already built, since nothing is returned.
            id = R.id.lin_group;
            LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
            if (linGroup == null) {
                break missingId;
            }

            id = R.id.lin_lottie;
            LinearLayout linLottie = ViewBindings.findChildViewById(rootView, id);
            if (linLottie == null) {
                break missingId;
            }

            id = R.id.lin_terms;
            LinearLayout linTerms = ViewBindings.findChildViewById(rootView, id);
            if (linTerms == null) {
                break missingId;
            }

            id = R.id.ll_create_group;
            LinearLayout llCreateGroup = ViewBindings.findChildViewById(rootView, id);
            if (llCreateGroup == null) {
                break missingId;
            }

            id = R.id.ll_join_group;
            LinearLayout llJoinGroup = ViewBindings.findChildViewById(rootView, id);
            if (llJoinGroup == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_work;
            TextView tvWork = ViewBindings.findChildViewById(rootView, id);
            if (tvWork == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded; the root cast throws
            // ClassCastException if the view given to bind is not a LinearLayout.
            return new FragmentTrackOrderGroupBinding((LinearLayout) rootView, animationView,
                    btTrack, binding_groupStep1, binding_groupStep2, binding_groupStep3, linGroup,
                    linLottie, linTerms, llCreateGroup, llJoinGroup, tvTitle, tvWork);
        }
        // If ll_join_group and tv_work are both absent, id holds ll_join_group when the block is
        // left, so only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
