// Stand-in for the Google Places SDK (its served versions lack the autocomplete widget): a search field
// (LinearLayout of a search icon and an EditText). The Places search service is not rebuilt: the typed text
// is looked up with the platform Geocoder when the user presses search, and the first match is reported.
package com.google.android.libraries.places.widget;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The field is typed into directly, whereas the real widget opens its own predictions screen when
 * tapped. Each press of search runs one Geocoder lookup on a new thread and posts the outcome back
 * to the main thread for the listener.
 */
public class AutocompleteSupportFragment extends Fragment {
    private CharSequence hint;
    private List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;
    private EditText input;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        ImageView icon = new ImageView(requireContext());
        icon.setImageResource(android.R.drawable.ic_menu_search);
        root.addView(icon, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        input = new EditText(requireContext());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint(hint);
        input.setOnEditorActionListener((v, actionId, event) -> {
            search(v.getText().toString());
            return true;
        });
        root.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        input = null;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    /** The fields a selected Place carries; the others stay null. */
    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = new ArrayList<>(placeFields);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Looks query up off the main thread and reports on it: onPlaceSelected with the first match, else onError.
     */
    private void search(final String query) {
        if (query.trim().isEmpty() || getContext() == null) {
            return;
        }
        final Geocoder geocoder = new Geocoder(requireContext());
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Place place = null;
            String error = "no place found for " + query;
            try {
                List<Address> found = Geocoder.isPresent() ? geocoder.getFromLocationName(query, 1) : null;
                if (found != null && !found.isEmpty()) {
                    place = toPlace(query, found.get(0));
                }
            } catch (IOException | IllegalArgumentException e) {
                error = e.getMessage();
            }
            final Place result = place;
            final Status status = new Status(CommonStatusCodes.ERROR, error);
            main.post(() -> {
                // A result that arrives while no listener is set is dropped. A failure always
                // carries the ERROR code, with either the Geocoder's exception message or the
                // no-match text.
                if (listener == null) {
                    return;
                }
                if (result != null) {
                    if (input != null && result.getName() != null) {
                        input.setText(result.getName());
                    }
                    listener.onPlaceSelected(result);
                } else {
                    listener.onError(status);
                }
            });
        }).start();
    }

    private Place toPlace(String query, Address address) {
        Place.Builder builder = Place.builder();
        // The name falls back to the typed query when the Geocoder address has no feature name,
        // and ID is never filled. The real widget gives the place's own name, and its ID when ID
        // is asked for.
        if (placeFields.contains(Place.Field.NAME)) {
            builder.setName(address.getFeatureName() != null ? address.getFeatureName() : query);
        }
        if (placeFields.contains(Place.Field.LAT_LNG) && address.hasLatitude() && address.hasLongitude()) {
            builder.setLatLng(new LatLng(address.getLatitude(), address.getLongitude()));
        }
        return builder.build();
    }
}
