// Stand-in for the Huawei HMS location API (not served by any registry): the successful answer of
// SettingsClient.checkLocationSettings.
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
