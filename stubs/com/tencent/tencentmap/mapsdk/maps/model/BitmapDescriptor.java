// Stand-in for the Tencent map SDK's BitmapDescriptor (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric; this only records
// what the icon was made from (a default-marker hue or a view), nothing is rendered.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

public final class BitmapDescriptor {
    private final float hue;
    private final View view;

    BitmapDescriptor(float hue, View view) {
        this.hue = hue;
        this.view = view;
    }
}
