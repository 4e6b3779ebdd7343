// Stand-in for the Google Places SDK (its served versions lack the autocomplete widget): told of the place the user picked
// in the autocomplete widget, or of a failed search.
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
