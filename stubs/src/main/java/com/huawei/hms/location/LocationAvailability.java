// Stand-in for the Huawei HMS location API (not served by any registry): whether fixes can be had.
package com.huawei.hms.location;

public class LocationAvailability {
    private final boolean available;

    LocationAvailability(boolean available) {
        this.available = available;
    }

    public boolean isLocationAvailable() {
        return available;
    }
}
