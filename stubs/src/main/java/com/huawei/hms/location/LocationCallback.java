// Stand-in for the Huawei HMS location API (not served by any registry): receives the fixes and
// availability changes of a location request.
package com.huawei.hms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }

    public void onLocationAvailability(LocationAvailability locationAvailability) {
    }
}
