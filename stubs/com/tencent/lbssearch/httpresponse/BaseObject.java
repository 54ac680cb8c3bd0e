// Stand-in for the Tencent location search's BaseObject (com.tencent.map:tencent-map-vector-sdk:4.3.9.9):
// the real MapView needs native libraries that can't load under Robolectric, so the SDK is not in
// the build; this is the plain base type of the search results.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
