// Stand-in for the Tencent location search's Address2GeoResultObject (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the SDK is not in
// the build; a plain result value (the stand-in TencentSearch builds them from the service's answer).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Address2GeoResultObject extends BaseObject {
    public Address2GeoResult result;

    public static final class Address2GeoResult {
        public LatLng latLng;
    }
}
