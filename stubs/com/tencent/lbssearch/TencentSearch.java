// Stand-in for the Tencent location search of the Tencent map SDK (com.tencent.lbssearch.TencentSearch
// in com.tencent.map:tencent-map-vector-sdk:4.3.9.9): the real MapView needs native libraries that
// can't load under Robolectric, so the SDK is not in the build. Tencent's servers can't be reached
// here, and this app declares no "TencentMapSDK" key meta-data, so every request fails the way the
// real SDK fails without a key: onFailure(-1, "请申请并填写开发者密钥", null), at once, no place is made up.
package com.tencent.lbssearch;

import android.content.Context;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;

public class TencentSearch {
    private static final String NO_KEY = "请申请并填写开发者密钥";

    public TencentSearch(Context context) {
    }

    /** Address to coordinates (geocoding); fails, see above. */
    public void address2geo(Address2GeoParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    /** Place search; fails, see above. */
    public void search(SearchParam param, HttpResponseListener<?> listener) {
        fail(listener);
    }

    private static void fail(HttpResponseListener<?> listener) {
        if (listener != null) {
            listener.onFailure(-1, NO_KEY, null);
        }
    }
}
