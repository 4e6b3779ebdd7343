// Stand-in for the Huawei HMS maps API (not served by any registry): called by MapView.getMapAsync with
// its map.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap huaweiMap);
}
