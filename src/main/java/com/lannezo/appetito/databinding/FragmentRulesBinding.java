/*
 * Binds the fragment_rules layout. After inflation, bind finds the card and the list by id, and
 * uses the root view itself as linContainerGroup. It throws a NullPointerException naming the
 * first view that is absent, and otherwise builds the instance from the found views.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;

public final class FragmentRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardTerms;

  /**
   * The same object as rootView, because bind assigns it from the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linContainerGroup;

  @NonNull
  public final RecyclerView rvRules;

  private FragmentRulesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardTerms,
      @NonNull LinearLayout linContainerGroup, @NonNull RecyclerView rvRules) {
    this.rootView = rootView;
    this.cardTerms = cardTerms;
    this.linContainerGroup = linContainerGroup;
    this.rvRules = rvRules;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the layout root comes back for bind.
    View root = inflater.inflate(R.layout.fragment_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_terms;
      CardView cardTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardTerms == null) {
        break missingId;
      }

      // No lookup, so this step cannot fail and id still holds R.id.card_terms; a non-LinearLayout
      // root throws ClassCastException here.
      LinearLayout linContainerGroup = (LinearLayout) rootView;

      id = R.id.rv_rules;
      RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
      if (rvRules == null) {
        break missingId;
      }

      // Reached only when card_terms and rv_rules were both found.
      return new FragmentRulesBinding((LinearLayout) rootView, cardTerms, linContainerGroup,
          rvRules);
    }
    // Only reached by a break, so id names the absent view: R.id.card_terms or R.id.rv_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
