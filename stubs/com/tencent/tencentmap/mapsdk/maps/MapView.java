// Stand-in for the Tencent map SDK's MapView (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the layouts that
// hold one could not be inflated. This one is a plain FrameLayout without a drawing engine; it
// keeps the TencentMap state the code sets (markers, camera, settings) and draws no tiles.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap();
    private boolean resumed;

    /** Used when a layout inflates the view. */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The same map object for the whole life of the view. */
    public TencentMap getMap() {
        return map;
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    /** The map is released: its markers are removed. */
    public void onDestroy() {
        resumed = false;
        for (Marker marker : map.getScreenMarkers()) {
            marker.remove();
        }
    }
}
