// Stand-in for the Tencent location search's Address2GeoParam (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the SDK is not in
// the build; this is a plain value (the address to geocode), read by the stand-in TencentSearch.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
    public final String address;

    public Address2GeoParam(String address) {
        this.address = address;
    }
}
