// Stand-in for the Tencent location search of the Tencent map SDK (com.tencent.lbssearch.TencentSearch
// in com.tencent.map:tencent-map-vector-sdk:4.3.9.9): the real MapView needs native libraries that
// can't load under Robolectric, so the SDK is not in the build. Its two requests go to the location
// web service (https://apis.map.qq.com/ws/geocoder/v1/ and /ws/place/v1/search) through OkHttp and
// the project's server.LoopbackInterceptor, so the kaopei.server setting points them at the servers'
// stand-in, whose data file answers them. An HTTP error, a missing answer or a status other than 0
// calls onFailure; every answer comes back on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.Function;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TencentSearch {
    private static final HttpUrl SERVICE = HttpUrl.get("https://apis.map.qq.com/ws/");
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(new server.LoopbackInterceptor()).build();
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored, and neither request carries a key query parameter, although the
     * location web service requires a key on each call and the real SDK supplies one.
     */
    public TencentSearch(Context context) {
    }

    /** Address to coordinates (geocoding): answers {"status":0,"result":{"location":{"lat":..,"lng":..}}}. */
    public void address2geo(Address2GeoParam param, HttpResponseListener<? super Address2GeoResultObject> listener) {
        HttpUrl url = SERVICE.newBuilder("geocoder/v1/").addQueryParameter("address", param.address).build();
        send(url, listener, answer -> {
            Address2GeoResultObject object = new Address2GeoResultObject();
            object.result = new Address2GeoResultObject.Address2GeoResult();
            object.result.latLng = latLng(answer.getAsJsonObject("result").getAsJsonObject("location"));
            return object;
        });
    }

    /** Places near a point: answers {"status":0,"data":[{"title","address","location","_distance"}]}. */
    public void search(SearchParam param, HttpResponseListener<? super SearchResultObject> listener) {
        SearchParam.Nearby nearby = param.boundary;
        HttpUrl url = SERVICE.newBuilder("place/v1/search")
                .addQueryParameter("keyword", param.keyword)
                .addQueryParameter("boundary", "nearby(" + nearby.center.latitude + "," + nearby.center.longitude
                        + "," + nearby.radius + "," + (nearby.autoExtend ? 1 : 0) + ")")
                .addQueryParameter("page_size", String.valueOf(param.pageSize))
                .build();
        send(url, listener, answer -> {
            SearchResultObject object = new SearchResultObject();
            object.data = new ArrayList<>();
            for (JsonElement element : answer.getAsJsonArray("data")) {
                JsonObject place = element.getAsJsonObject();
                SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
                data.title = place.get("title").getAsString();
                data.address = place.get("address").getAsString();
                data.latLng = latLng(place.getAsJsonObject("location"));
                data.distance = place.has("_distance") ? place.get("_distance").getAsDouble() : 0;
                object.data.add(data);
            }
            return object;
        });
    }

    private static LatLng latLng(JsonObject location) {
        return new LatLng(location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
    }

    private <T extends BaseObject> void send(HttpUrl url, HttpResponseListener<? super T> listener,
                                             Function<JsonObject, T> read) {
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(-1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    main.post(() -> listener.onFailure(response.code(), body, null));
                    return;
                }
                T object;
                int status;
                String message;
                try {
                    JsonObject answer = JsonParser.parseString(body).getAsJsonObject();
                    status = answer.get("status").getAsInt();
                    message = answer.has("message") ? answer.get("message").getAsString() : "";
                    object = status == 0 ? read.apply(answer) : null;
                } catch (RuntimeException e) {
                    main.post(() -> listener.onFailure(-1, e.getMessage(), e));
                    return;
                }
                main.post(() -> {
                    if (object != null) {
                        listener.onSuccess(status, object);
                    } else {
                        listener.onFailure(status, message, null);
                    }
                });
            }
        });
    }
}
