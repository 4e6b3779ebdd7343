// Stand-in for the Huawei HMS location API (not served by any registry): the fixes delivered at once.
package com.huawei.hms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? Collections.<Location>emptyList() : locations);
    }

    /** Oldest first. */
    public List<Location> getLocations() {
        return locations;
    }
}
