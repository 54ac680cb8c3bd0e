// Stand-in for the Tencent map SDK's Marker (com.tencent.map:tencent-map-vector-sdk:4.3.9.9): the
// real MapView needs native libraries that can't load under Robolectric; a marker here is only an
// entry in the stand-in TencentMap's list (an interface, as in the SDK; the map implements it).
package com.tencent.tencentmap.mapsdk.maps.model;

public interface Marker {
    /** Takes the marker off its map. */
    void remove();
}
