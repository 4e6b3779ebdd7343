/*
 * Gives typed, non-null references to the views of the fragment_choose_address layout, whose root
 * is a LinearLayout. Both inflate overloads build the view tree and pass its root to bind, which
 * can also be called directly on a root inflated elsewhere. bind looks up eighteen child ids under
 * that root and hands them, with the root, to the private constructor, so each public field is
 * assigned once and never changes. If any id is not found, no object is created and a
 * NullPointerException naming that resource is thrown instead.
 */
package com.lannezo.appetito.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lannezo.appetito.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btContinue;

  @NonNull
  public final RelativeLayout btnMap;

  @NonNull
  public final MaterialCardView cardApartment;

  @NonNull
  public final MaterialCardView cardHouse;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etApartNumber;

  @NonNull
  public final EditText etBuildingNumber;

  @NonNull
  public final EditText etFloorNumber;

  @NonNull
  public final EditText etLandName;

  @NonNull
  public final EditText etStreetName;

  @NonNull
  public final ImageView ivApartment;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final LinearLayout linHouse;

  /**
   * Only a reference is held; this class makes none of the MapView lifecycle calls such as
   * onCreate or onResume, which the Maps SDK expects its host to forward.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CardView relMap;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final TextView tvHouse;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btContinue, @NonNull RelativeLayout btnMap,
      @NonNull MaterialCardView cardApartment, @NonNull MaterialCardView cardHouse,
      @NonNull EditText etAddressName, @NonNull EditText etApartNumber,
      @NonNull EditText etBuildingNumber, @NonNull EditText etFloorNumber,
      @NonNull EditText etLandName, @NonNull EditText etStreetName, @NonNull ImageView ivApartment,
      @NonNull ImageView ivHouse, @NonNull LinearLayout linHouse, @NonNull MapView map,
      @NonNull CardView relMap, @NonNull RecyclerView rvIcon, @NonNull TextView tvApartment,
      @NonNull TextView tvHouse) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btnMap = btnMap;
    this.cardApartment = cardApartment;
    this.cardHouse = cardHouse;
    this.etAddressName = etAddressName;
    this.etApartNumber = etApartNumber;
    this.etBuildingNumber = etBuildingNumber;
    this.etFloorNumber = etFloorNumber;
    this.etLandName = etLandName;
    this.etStreetName = etStreetName;
    this.ivApartment = ivApartment;
    this.ivHouse = ivHouse;
    this.linHouse = linHouse;
    this.map = map;
    this.relMap = relMap;
    this.rvIcon = rvIcon;
    this.tvApartment = tvApartment;
    this.tvHouse = tvHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no layout
    // params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so LayoutInflater returns the new layout root itself, not
    // the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_choose_address, parent, false);
    // Attaching is done by hand so the returned binding always wraps the layout root; with
    // attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the error path, with id still holding the id that failed.
    missingId: {
      // For example, if both et_land_name and map are absent, the block exits at et_land_name, so
      // only that name is reported and map is never looked up.
      id = R.id.bt_continue;
      // If a view with this id exists but is not a MaterialButton, the assignment throws
      // ClassCastException instead of taking the missing-view path.
      MaterialButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btn_map;
      RelativeLayout btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.card_apartment;
      MaterialCardView cardApartment = ViewBindings.findChildViewById(rootView, id);
      if (cardApartment == null) {
        break missingId;
      }

      id = R.id.card_house;
      MaterialCardView cardHouse = ViewBindings.findChildViewById(rootView, id);
      if (cardHouse == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_apart_number;
      EditText etApartNumber = ViewBindings.findChildViewById(rootView, id);
      if (etApartNumber == null) {
        break missingId;
      }

      id = R.id.et_building_number;
      EditText etBuildingNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBuildingNumber == null) {
        break missingId;
      }

      id = R.id.et_floor_number;
      EditText etFloorNumber = ViewBindings.findChildViewById(rootView, id);
      if (etFloorNumber == null) {
        break missingId;
      }

      id = R.id.et_land_name;
      EditText etLandName = ViewBindings.findChildViewById(rootView, id);
      if (etLandName == null) {
        break missingId;
      }

      id = R.id.et_street_name;
      EditText etStreetName = ViewBindings.findChildViewById(rootView, id);
      if (etStreetName == null) {
        break missingId;
      }

      id = R.id.iv_apartment;
      ImageView ivApartment = ViewBindings.findChildViewById(rootView, id);
      if (ivApartment == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.lin_house;
      LinearLayout linHouse = ViewBindings.findChildViewById(rootView, id);
      if (linHouse == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rel_map;
      CardView relMap = ViewBindings.findChildViewById(rootView, id);
      if (relMap == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_apartment;
      TextView tvApartment = ViewBindings.findChildViewById(rootView, id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvHouse == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the cast also requires rootView
      // itself to be a LinearLayout, or it fails here with ClassCastException.
      return new FragmentChooseAddressBinding((LinearLayout) rootView, btContinue, btnMap,
          cardApartment, cardHouse, etAddressName, etApartNumber, etBuildingNumber, etFloorNumber,
          etLandName, etStreetName, ivApartment, ivHouse, linHouse, map, relMap, rvIcon,
          tvApartment, tvHouse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id ending in something like id/bt_continue rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with an unset field, which the non-null
    // annotations on the fields depend on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
