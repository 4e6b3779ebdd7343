/*
 * Wraps the fragment_story layout, whose root is a CoordinatorLayout. inflate creates the tree and
 * passes its root to bind. bind looks up ten views by ID in a fixed order and passes them to the
 * private constructor. reverse and skip are held only as plain View, so callers get no
 * widget-specific methods on them. A missing ID aborts with a NullPointerException that names it,
 * and no partly filled binding is returned.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.teresaholfeld.stories.StoriesProgressView;

public final class FragmentStoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialButton btStoryAction;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeableImageView ivLogo;

    @NonNull
    public final ShapeableImageView ivStory;

    @NonNull
    public final LinearLayout linTitle;

    /**
     * Found under R.id.parent; it has no connection to the parent argument of inflate, which is
     * the ViewGroup the root may be attached to.
     */
    @NonNull
    public final RelativeLayout parent;

    /**
     * Declared as plain View, so the assignment in bind accepts any widget the layout places under
     * this ID.
     */
    @NonNull
    public final View reverse;

    @NonNull
    public final View skip;

    @NonNull
    public final StoriesProgressView stories;

    @NonNull
    public final TextView tvTitle;

    private FragmentStoryBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btStoryAction, @NonNull ImageView ivClose,
            @NonNull ShapeableImageView ivLogo, @NonNull ShapeableImageView ivStory,
            @NonNull LinearLayout linTitle, @NonNull RelativeLayout parent, @NonNull View reverse,
            @NonNull View skip, @NonNull StoriesProgressView stories, @NonNull TextView tvTitle) {
        // The fields are final, so these assignments are the only place they are ever set.
        this.rootView = rootView;
        this.btStoryAction = btStoryAction;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.ivStory = ivStory;
        this.linTitle = linTitle;
        this.parent = parent;
        this.reverse = reverse;
        this.skip = skip;
        this.stories = stories;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root gets no parent-derived layout params
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false even when a parent is given, so the returned view is the layout root
        // that bind expects; any attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_story, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view and reports its ID.
        int id;
        // Each lookup sets id first, so when a check breaks out, id names exactly the view that
        // was not found.
        missingId: {
            id = R.id.bt_story_action;
            // findChildViewById is generic, so this assignment casts its result; a view of another
            // type under this ID throws ClassCastException instead of taking the missing-ID path.
            MaterialButton btStoryAction = ViewBindings.findChildViewById(rootView, id);
            if (btStoryAction == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_story;
            ShapeableImageView ivStory = ViewBindings.findChildViewById(rootView, id);
            if (ivStory == null) {
                break missingId;
            }

            id = R.id.lin_title;
            LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
            if (linTitle == null) {
                break missingId;
            }

            id = R.id.parent;
            RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.reverse;
            View reverse = ViewBindings.findChildViewById(rootView, id);
            if (reverse == null) {
                break missingId;
            }

            id = R.id.skip;
            View skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.stories;
            StoriesProgressView stories = ViewBindings.findChildViewById(rootView, id);
            if (stories == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; the root cast throws ClassCastException if
            // bind was given something other than a CoordinatorLayout.
            return new FragmentStoryBinding((CoordinatorLayout) rootView, btStoryAction, ivClose,
                    ivLogo, ivStory, linTitle, parent, reverse, skip, stories, tvTitle);
        }
        // The resource name, not the raw integer, goes into the message: a missing tv_title is
        // reported by its name after the nine earlier checks have passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
