/*
 * Lists test-marketing items ten per page, filtered by a city from a province and city picker and
 * by an exam type from a fixed picker. onDone sets up scroll-driven paging and loads page 1. The
 * first clickable row fetches cities and then opens the city picker; the second row opens the type
 * picker. Each picker stores its choice as an id string in selectedCity or selectedType, using ""
 * for no filter, resets page to 1 and calls loadMarketing, and showItems sends page 1 and later
 * pages to different adapter methods.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TestMarketAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.model.CityModelBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

public class TestMarketActivity extends BaseActivity {

    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.ll_type_1)
    LinearLayout ll_type_1;
    @BindView(R.id.ll_type_2)
    LinearLayout ll_type_2;
    public c_2 adapter;


    /**
     * Exam id as text, or "" for all types.
     */
    String selectedType = "";
    /**
     * Province or city id as text; "" when the picked entry has id 0.
     */
    String selectedCity = "";

    List<TestMarketingBean> recommandList = new ArrayList<>();
    /**
     * Page sent with each request; the scroll listener increments it and every picker choice
     * resets it to 1.
     */
    public int page = 1;


    @Override
    public void onDone() {
        pageTitle = "考点列表";

        adapter = new TestMarketAdapter(g);
        // Fires only at the exact bottom, when the offset equals content height minus viewport
        // height, then loads the next page.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {

                if (i1 == (nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {

                    page++;
                    loadMarketing();


                }
            }
        });
        // With nested scrolling off, the list moves with the outer scroll view, and that outer
        // view drives the paging.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));

        recycler_view.setAdapter(adapter);

        page = 1;
        loadMarketing();
    }

    @Override
    public int getLayoutId() {
        return 2131558595;
    }

    /**
     * Both rows are throttled to one click per second. The first row loads the city list before
     * any picker appears; the second opens the type picker directly.
     */
    @Override
    public void k() {
        super.k();
        RxView.clicks(ll_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(ll_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onTypeClick);

    }

    private void onTypeClick(Unit clickEvent) {
        showTypePicker();
    }

    private void onBackClick(Unit clickEvent) {
        loadCities();
    }

    /**
     * Page 1 goes to adapter.i and any later page to adapter.c.
     */
    public void showItems(List<TestMarketingBean> list) {
        if (page == 1) {
            adapter.i(list);
        } else {
            adapter.c(list);
        }


    }

    /**
     * Fetches cities on every click of the first row. On success setupCityPicker builds and shows
     * the picker; errors do nothing.
     */
    public void loadCities() {
        ApiClient.getApi().getCityList()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CityModelBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CityModelBean>> response) {

                        setupCityPicker(response.data);
                    }

                    @Override
                    protected void d(e_2 responeThrowable) {

                    }
                });

    }

    /**
     * Second picker column: one child list per province, in the same order as provs, and
     * setupCityPicker appends to it.
     */
    private ArrayList<List<CityModelBean.ChildListBean>> cityGroups = new ArrayList<>();

    /**
     * Puts a 全国 entry with id 0 and no children in front, then gives each province a 不限 first
     * child that carries the province's own id. So 不限 under a province with id 5 filters by 5,
     * while 不限 under 全国 has id 0, which means no city filter.
     */
    private void setupCityPicker(List<CityModelBean> cities) {

        CityModelBean allCity = new CityModelBean();
        allCity.id = 0;
        allCity.title = "全国";
        allCity.childList = new ArrayList<>();
        // each province gets an "unlimited" entry carrying the province id
        List<CityModelBean> provs = new ArrayList<>();
        provs.add(allCity);
        provs.addAll(cities);
        for (int i = 0; i < provs.size(); i++) {
            List<CityModelBean.ChildListBean> child = new ArrayList<>();
            CityModelBean.ChildListBean a1 = new CityModelBean.ChildListBean();
            a1.id = provs.get(i).id;
            a1.title = "不限";
            child.add(a1);
            child.addAll(provs.get(i).childList);
            cityGroups.add(child);
        }


        com.bigkoo.pickerview.b.a pickerBuilder = new com.bigkoo.pickerview.b.a(g, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int provPosition, int cityPosition, int areaPosition, View v) {

                // The label shows the province name when 不限 is picked, and the city name
                // otherwise.
                String prov = cityPosition == 0 ? provs.get(provPosition).getPickerViewText()
                        : cityGroups.get(provPosition).get(cityPosition).getPickerViewText();

                // An id of 0 becomes "", meaning no city filter; any other province or city id is
                // sent as text.
                selectedCity = cityGroups.get(provPosition).get(cityPosition).id != 0 ? cityGroups.get(provPosition).get(cityPosition).id + "" : "";
                tv_type_1.setText(prov);

                page = 1;
                loadMarketing();

            }
        });

        pickerBuilder.c(g.getResources().getColor(2131099684));
        pickerBuilder.e(g.getResources().getColor(2131099682));
        pickerBuilder.f(Color.WHITE);
        pickerBuilder.b(20);
        pickerBuilder.d("完成");

        com.bigkoo.pickerview.f.b pickerView = pickerBuilder.a();

        pickerView.A(provs, cityGroups);

        pickerView.u();
    }


    /**
     * Requests ten items for the current page with an empty first argument, selectedCity and
     * selectedType; errors are swallowed.
     */
    public void loadMarketing() {
        ApiClient.getApi().getTestMarketingList("", selectedCity, selectedType, page, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TestMarketingBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<TestMarketingBean>> response) {
                        showItems(response.data);
                    }

                    @Override
                    protected void d(e_2 responeThrowable) {

                    }
                });
    }


    /**
     * Fixed exam options. The first has id 0, which maps to "" and clears the type filter; picking
     * the second sets selectedType to "1278".
     */
    public void showTypePicker() {
        List<EnumBean> codes = new ArrayList<>();
        codes.add(new EnumBean(0, "全部", ""));
        codes.add(new EnumBean(1278, "雅思", ""));
        codes.add(new EnumBean(1279, "托福", ""));


        codes.add(new EnumBean(1476, "GRE", ""));
        codes.add(new EnumBean(1477, "GMAT", ""));


        com.bigkoo.pickerview.b.a pickerBuilder = new com.bigkoo.pickerview.b.a(g, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {

                // The picked name becomes the row label, and its id, unless it is 0, becomes the
                // filter.
                String type = codes.get(options1).Name;
                tv_type_2.setText(type);
                selectedType = codes.get(options1).Id != 0 ? codes.get(options1).Id + "" : "";


                page = 1;
                loadMarketing();


            }
        });

        pickerBuilder.c(g.getResources().getColor(2131099684));
        pickerBuilder.e(g.getResources().getColor(2131099682));
        pickerBuilder.f(Color.WHITE);
        pickerBuilder.b(20);
        pickerBuilder.d("完成");

        com.bigkoo.pickerview.f.b pickerView = pickerBuilder.a();

        pickerView.z(codes);

        pickerView.u();

    }


}
