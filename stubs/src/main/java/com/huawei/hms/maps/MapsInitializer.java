// Stand-in for the Huawei HMS maps API (not served by any registry): set-up before a MapView is used.
package com.huawei.hms.maps;

import android.content.Context;

public class MapsInitializer {
    /** Nothing to load: the stand-in map draws no tiles (the map tile service is not rebuilt). */
    public static void initialize(Context context) {
    }
}
