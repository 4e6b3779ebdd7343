/*
 * Gives typed access to the views of the fragment_add_address layout, including a map, an icon
 * list and the address entry fields. inflate builds the layout and passes its root to bind, and
 * bind can also be called on a view inflated elsewhere; both paths end in the private constructor.
 * bind checks every listed id in order and throws on the first one it cannot find, so a successful
 * result means all eighteen child references are non-null.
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

public final class FragmentAddAddressBinding implements ViewBinding {
  /**
   * Root view passed to bind. The binding assumes it is a LinearLayout and casts it when
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btConfirm;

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
   * Only the reference is kept. Nothing here forwards lifecycle calls to the MapView, so that
   * remains the job of whoever owns this binding.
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
   * Private, and bind is the only caller. bind passes views in the same order as the parameters,
   * and several parameters share a type, such as the six EditText arguments.
   */
  private FragmentAddAddressBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btConfirm,
      @NonNull RelativeLayout btnMap, @NonNull MaterialCardView cardApartment,
      @NonNull MaterialCardView cardHouse, @NonNull EditText etAddressName,
      @NonNull EditText etApartNumber, @NonNull EditText etBuildingNumber,
      @NonNull EditText etFloorNumber, @NonNull EditText etLandName,
      @NonNull EditText etStreetName, @NonNull ImageView ivApartment, @NonNull ImageView ivHouse,
      @NonNull LinearLayout linHouse, @NonNull MapView map, @NonNull CardView relMap,
      @NonNull RecyclerView rvIcon, @NonNull TextView tvApartment, @NonNull TextView tvHouse) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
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
    // Returns the LinearLayout root, narrowing the View return type declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits here and falls through to the exception, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.bt_confirm;
      MaterialButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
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

      // For example, if the map view were absent, id would be R.id.map when the break runs, and
      // the exception message would carry that id's resource name.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rel_map;
      // findChildViewById is generic, so assigning its result to a CardView is an unchecked cast.
      // If the view with this id is a different class in the layout, a ClassCastException is
      // raised at this assignment rather than the missing-id exception.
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

      // Casts the root. A root that is not a LinearLayout throws ClassCastException here, after
      // all child lookups have passed.
      return new FragmentAddAddressBinding((LinearLayout) rootView, btConfirm, btnMap, cardApartment,
          cardHouse, etAddressName, etApartNumber, etBuildingNumber, etFloorNumber, etLandName,
          etStreetName, ivApartment, ivHouse, linHouse, map, relMap, rvIcon, tvApartment, tvHouse);
    }
    // Resolves the stored id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
