// Stand-in for the Tencent location search's HttpResponseListener (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the SDK is not in
// the build; the stand-in TencentSearch answers through it on the main thread.
package com.tencent.lbssearch.httpresponse;

public interface HttpResponseListener<T extends BaseObject> {
    void onSuccess(int statusCode, T object);

    void onFailure(int statusCode, String message, Throwable throwable);
}
