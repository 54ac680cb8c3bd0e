/*
 * Shows a map centred on an address passed in the launching intent and lists nearby places of a
 * chosen kind around it. onDone reads the address, builds the two tab rows with setupTabs and then
 * calls locateAddress, which geocodes the address, stores the point in location, drops a red pin
 * there and runs a first search for 公交. searchNearby needs that stored point, so any tab tap
 * before geocoding succeeds does nothing. Each completed search clears the other on-screen markers
 * and draws up to six labelled ones. The top row picks a category and the lower row, held in
 * mapAdapter, picks its sub-keyword.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.MapValueAdapter;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class TestingCentreMapActivity extends BaseActivity {

    /**
     * Not bound by annotation; onDone looks it up by id, and onResume and onDestroy pass their
     * lifecycle calls on to it.
     */
    MapView mapView;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_tab_2)
    RecyclerView rv_tab_2;
    private TencentMap map;
    /**
     * Address text from the intent extra "locationName"; it is the only input to geocoding.
     */
    String locationName;
    /**
     * Geocoded centre of locationName. It stays null until locateAddress succeeds, and
     * searchNearby returns early while it is null.
     */
    LatLng location;
    /**
     * Lower tab row. Whenever a top tab fires, it is refilled with that category's childs.
     */
    MapValueAdapter mapAdapter;


    /**
     * Inflates a small layout, puts label in its tv_title text view and turns the whole view into
     * a marker icon, so each search result shows its name on the map.
     */
    private BitmapDescriptor createLabelMarkerIcon(String label) {
        View markerView = View.inflate(g, 2131559011, null);
        TextView textView = markerView.findViewById(R.id.tv_title);
        textView.setText(label);
        return BitmapDescriptorFactory.fromView(markerView);
    }

    protected void locateAddress() {
        TencentSearch tencentSearch = new TencentSearch(this);
        Address2GeoParam address2GeoParam = new Address2GeoParam(locationName);
        tencentSearch.address2geo(address2GeoParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                // A null result leaves location unset, so later tab taps keep being ignored.
                if (baseObject == null) {
                    return;
                }
                // 获取经纬度坐标
                Address2GeoResultObject object = (Address2GeoResultObject) baseObject;
                // Storing the point here is what lets searchNearby pass its null check; the search
                // below is the first one that can run.
                location = object.result.latLng;
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(object.result.latLng, 15, 0, 0)));
                map.addMarker(new MarkerOptions()
                        .position(object.result.latLng)
                        .icon(createColorMarker("#ff4436")));
                // Uses the same keyword that setupTabs preselects in the lower row, so the map
                // matches the highlighted tab.
                searchNearby("公交");
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Tints the default pin by hue only: the colour is parsed, converted to HSV and only hsv[0] is
     * kept, so saturation and brightness are dropped. For #ff4436 (255, 68, 54) the hue is 60 ×
     * (68 − 54) / (255 − 54), about 4.2 degrees, which gives a red pin.
     */
    public BitmapDescriptor createColorMarker(String color) {
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(color), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

    /**
     * Builds both rows, four cells wide each. Tapping a top category refills the lower row with
     * its childs, marks the first child selected and searches for it. This relies on every
     * category having at least one child.
     */
    public void setupTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        LookTabValueAdapter adapter = new LookTabValueAdapter(g, 2131558738);
        adapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean eB, int action, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, eB, action, holder);
                mapAdapter.i(eB.childs);
                mapAdapter.setSelectedName(eB.childs.get(0).Name);
                searchNearby(eB.childs.get(0).Name);
            }
        });
        rv_tab.setAdapter(adapter);
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(1, "交通", ""));
        list.add(new EnumBean(2, "酒店", ""));
        list.add(new EnumBean(3, "餐饮", ""));
        list.add(new EnumBean(4, "停车场", ""));
        // Must run before list.get(0).childs is read below. It fills childs by position, so the
        // list needs at least four entries in this order.
        assignChildCategories(list);
        rv_tab_2.setLayoutManager(new GridLayoutManager(g, 4));
        mapAdapter = new MapValueAdapter(g);
        mapAdapter.k(new b<EnumBean, MapValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean eB, int action, MapValueAdapter.ViewHolder holder) {
                super.a(position, eB, action, holder);
                searchNearby(eB.Name);
            }
        });
        rv_tab_2.setAdapter(mapAdapter);
        // Initial selection is 交通 in the top row and its first child 公交 below, which matches the
        // first search run by locateAddress.
        adapter.setSelectedValue("交通");
        adapter.i(list);
        mapAdapter.i(list.get(0).childs);
        mapAdapter.setSelectedName("公交");

    }

    /**
     * 周边搜索
     */
    protected void searchNearby(String keyword) {
        // Called from the tab callbacks and from locateAddress. Before geocoding finishes there is
        // no centre, so the call returns without any message.
        if (location == null) {
            return;
        }
        TencentSearch tencentSearch = new TencentSearch(this);
        // Searches a circle of radius 1000 around the stored centre; autoExtend(false) keeps the
        // search from widening when few places match.
        SearchParam.Nearby nearby = new SearchParam.Nearby(location, 1000).autoExtend(false);
        SearchParam searchParam = new SearchParam(keyword, nearby);
        // At most six places per request, which caps the labelled markers added below.
        searchParam.pageSize(6);
        tencentSearch.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                // Walks the screen markers backwards and stops before index 0, so the marker at
                // index 0 stays and the rest are removed. This runs before the null and empty
                // checks, so an empty answer still clears the old results.
                for (int i = map.getScreenMarkers().size() - 1; i > 0; i--) {
                    map.getScreenMarkers().get(i).remove();
                }
                if (baseObject == null) {
                    return;
                }
                SearchResultObject object = (SearchResultObject) baseObject;
                List<SearchResultObject.SearchResultData> data = object.data;
                if (data == null || data.size() == 0) {
                    return;
                }
                // Recentres at zoom 15 on the first result, not on the searched address.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(object.data.get(0).latLng, 15, 0, 0)));
                for (SearchResultObject.SearchResultData searchResultData : object.data) {
                    map.addMarker(new MarkerOptions()
                            .position(searchResultData.latLng)
                            .title(searchResultData.title)
                            .snippet(searchResultData.address)
                            .icon(createLabelMarkerIcon(searchResultData.title)));
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // Shows the failure text to the user. Markers are only cleared on success, so the
                // old results stay on the map.
                Toast.makeText(getApplicationContext(), responseString, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Attaches sub-keyword lists to categories by index 0 to 3. Each gets a single entry except
     * the first, which gets 公交 and 地铁. These names become search keywords when tapped.
     */
    public void assignChildCategories(List<EnumBean> categories) {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean(1, "公交", "b84fdc376728463d87364e6599deb1fe"));
        list.add(new EnumBean(2, "地铁", "7ee9eae1496b4aa18595a1a9f02a05f8"));

        List<EnumBean> list1 = new ArrayList<>();
        list1.add(new EnumBean(1, "酒店", "ead50df794fd4d43ab0778e8551c9656"));

        List<EnumBean> list2 = new ArrayList<>();
        list2.add(new EnumBean(1, "餐饮", "46150adf8f644563bd4edcf209a74b2b"));

        List<EnumBean> list3 = new ArrayList<>();
        list3.add(new EnumBean(1, "停车场", "1233ad6677e346f893636f2749002203"));

        categories.get(0).childs = list;
        categories.get(1).childs = list1;
        categories.get(2).childs = list2;
        categories.get(3).childs = list3;


    }

    /**
     * locationName is read before locateAddress, which geocodes it. The map is fetched before the
     * search can start, because the search callbacks draw on map.
     */
    @Override
    public void onDone() {
        pageTitle = "地图";
        this.locationName = getIntent().getStringExtra("locationName");
        loadingDialog.dismiss();
        mapView = (MapView) findViewById(R.id.map);
        map = mapView.getMap();
        UiSettings uiSettings = map.getUiSettings();
        uiSettings.setZoomGesturesEnabled(true);
        map.setMyLocationEnabled(true);
        setupTabs();
        map.setTrafficEnabled(true);
        locateAddress();
    }

    @Override
    public int getLayoutId() {
        return 2131558596;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown, and the reference is then
        // cleared.
        mapView.onDestroy();
        mapView = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
