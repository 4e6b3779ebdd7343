/*
 * Gives typed access to the fragment_track_order layout: a LinearLayout root with two looked-up
 * views. inflate creates the tree and passes the root to bind, which finds both views by ID and
 * builds the binding through the private constructor. If either view is missing, bind throws a
 * NullPointerException naming the first one absent, checking animation_view before bt_track.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentTrackOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final MaterialButton btTrack;

    /**
     * Private, so every instance comes from bind with both views already found.
     */
    private FragmentTrackOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull MaterialButton btTrack) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.btTrack = btTrack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout root reaches bind; with attachToParent true the
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_track_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrackOrderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        missingId: {
            id = R.id.animation_view;
            // The assignment casts to LottieAnimationView, so a view of another type under this ID
            // throws ClassCastException rather than breaking out.
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.bt_track;
            MaterialButton btTrack = ViewBindings.findChildViewById(rootView, id);
            if (btTrack == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast throws ClassCastException when the root is not a
            // LinearLayout.
            return new FragmentTrackOrderBinding((LinearLayout) rootView, animationView, btTrack);
        }
        // If both views are missing, only animation_view is reported, because its check runs
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
