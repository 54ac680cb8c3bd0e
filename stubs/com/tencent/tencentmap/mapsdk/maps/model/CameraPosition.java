// Stand-in for the Tencent map SDK's CameraPosition (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric; this is a plain value
// (centre, zoom, tilt, bearing).
package com.tencent.tencentmap.mapsdk.maps.model;

public final class CameraPosition {
    private final LatLng target;
    private final float zoom;
    private final float tilt;
    private final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
