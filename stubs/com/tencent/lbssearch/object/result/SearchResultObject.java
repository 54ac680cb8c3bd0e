// Stand-in for the Tencent location search's SearchResultObject (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the SDK is not in
// the build; plain result values (the stand-in TencentSearch builds them from the service's answer).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

public class SearchResultObject extends BaseObject {
    public List<SearchResultData> data;

    /** One place found. */
    public static final class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
        /** Metres from the search centre. */
        public double distance;
    }
}
