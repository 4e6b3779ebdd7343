/*
 * Holds typed references to the tutorial screen's root layout, its button, tab layout, skip text
 * and pager. inflate builds the tree from activity_tutorials and hands it to bind, which checks
 * each id in the order of the fields.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lannezo.appetito.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of R.layout.activity_tutorials. bind() finds every view before the private constructor
 * runs, so every field is non-null.
 */
public final class ActivityTutorialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btNext;

  @NonNull
  public final TabLayout tabLayoutDots;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 vpTutorial;

  private ActivityTutorialsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btNext,
      @NonNull TabLayout tabLayoutDots, @NonNull TextView tvSkip, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.tabLayoutDots = tabLayoutDots;
    this.tvSkip = tvSkip;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below attaches when asked, and bind receives
    // the inflated root either way.
    View root = inflater.inflate(R.layout.activity_tutorials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialsBinding bind(@NonNull View rootView) {
    // The id being looked up, so that a missing view can be named.
    int id;
    // Four lookups run bt_next, tab_layout_dots, tv_skip, vp_tutorial; if the pager alone were
    // missing, the three before it succeed and the break leaves id at R.id.vp_tutorial.
    missingId: {
      id = R.id.bt_next;
      MaterialButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.tab_layout_dots;
      TabLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.vp_tutorial;
      // The assignment casts to the androidx ViewPager2, so a view with this id of another class
      // throws ClassCastException rather than returning null.
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      return new ActivityTutorialsBinding((LinearLayout) rootView, btNext, tabLayoutDots, tvSkip,
          vpTutorial);
    }
    // getResourceName is called only on failure and turns the id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
