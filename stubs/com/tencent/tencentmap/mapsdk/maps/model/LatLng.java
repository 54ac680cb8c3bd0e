// Stand-in for the Tencent map SDK's LatLng (com.tencent.map:tencent-map-vector-sdk:4.3.9.9): the
// real MapView needs native libraries that can't load under Robolectric; this is a plain
// coordinate value.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {
    public double latitude;
    public double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
