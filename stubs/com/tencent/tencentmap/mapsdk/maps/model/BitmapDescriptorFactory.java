// Stand-in for the Tencent map SDK's BitmapDescriptorFactory (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric; this builds plain
// BitmapDescriptor values without drawing a bitmap.
package com.tencent.tencentmap.mapsdk.maps.model;

import android.view.View;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /** The default pin in the given hue (0..360). */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue, null);
    }

    /** An icon made from a view; the view is kept as it is, not drawn into a bitmap. */
    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(0f, view);
    }
}
