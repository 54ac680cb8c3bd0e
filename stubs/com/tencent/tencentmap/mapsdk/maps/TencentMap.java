// Stand-in for the Tencent map SDK's TencentMap (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric; this map only keeps
// what the code sets on it (markers, camera, traffic and my-location switches), nothing is drawn.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TencentMap {
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;

    TencentMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    /** The camera jumps at once (no animation); the last position is kept. */
    public void moveCamera(CameraUpdate update) {
        camera = update.position;
    }

    /** Adds a marker; it stays on the map until its remove() is called. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new AddedMarker(options);
        markers.add(marker);
        return marker;
    }

    /**
     * The markers on the map, in the order they were added. There is no projection here, so every
     * marker not removed counts as on screen. A copy: removing a marker does not change a list
     * already returned.
     */
    public List<Marker> getScreenMarkers() {
        return new ArrayList<>(markers);
    }

    /** A marker added to this map; removing it takes it off the map's list. */
    private class AddedMarker implements Marker {
        private final MarkerOptions options;

        AddedMarker(MarkerOptions options) {
            this.options = options;
        }

        @Override
        public void remove() {
            markers.remove(this);
        }
    }
}
