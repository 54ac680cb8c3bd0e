/*
 * Shows a paged list of test-centre entries, filtered by a city and an exam type picked from two
 * option pickers. setupTabs wires the scroll listener, the RecyclerView and a ResumeEvent
 * subscription, then loads page 1. Reaching the bottom of the scroll view increments page and
 * loads the next page. loadNews sends cityId, typeId and page to the API, and updateList hands the
 * result to the adapter and rewrites the footer text from the filters. Each picker choice updates
 * its filter field and reloads from page 1; k attaches the two pickers to the filter rows.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.b.a;
import com.bigkoo.pickerview.f.b;
import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TestMarketAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ResumeEvent;
import com.qd.eic.kaopei.model.CityModelBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TestMarketingBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TestMarketFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_no_more)
    TextView tv_no_more;
    /**
     * Created in both createAdapter and setupTabs; the instance from setupTabs is the one attached
     * to recycler_view and fed by updateList.
     */
    public c_2 adapter3;
    /**
     * An empty string means no type filter; the type picker sets it, and the "全部" entry (Id 0)
     * sets it back to empty.
     */
    String typeId = "";
    /**
     * An empty string means no city filter; the city picker sets it, and any entry with id 0 sets
     * it back to empty.
     */
    String cityId = "";
    String typeName = "";
    /**
     * 1-based page number sent with each request. Every filter change and every ResumeEvent resets
     * it to 1, so updateList treats the response as a first page.
     */
    public int page = 1;

    @Override
    public void createAdapter() {
        adapter3 = new TestMarketAdapter(g);
    }

    @Override
    public void setupTabs() {
        pageInfoTypeId = 121;

        adapter3 = new TestMarketAdapter(g);

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // reached the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    page++;
                    loadNews();
                }
            }
        });
        // Turns off the list's own nested scrolling so that scrolling is driven by the enclosing
        // NestedScrollView, whose listener handles paging.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter3);
        page = 1;
        loadNews();

        // Registers this fragment for ResumeEvent; each event resets to page 1 and reloads.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ResumeEvent>() {
            @Override
            public void onEvent(ResumeEvent resumeEvent) {
                page = 1;
                loadNews();
            }
        });
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and ignores further clicks for one second, so a
        // quick double tap opens one picker or sends one city request.
        RxView.clicks(ll_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onTypeOneClick(v));

        RxView.clicks(ll_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> onTypeTwoClick(v));

    }

    private void onTypeOneClick(Unit v) {
        loadCities();
    }

    private void onTypeTwoClick(Unit v) {
        showTypePicker();
    }

    @Override
    public void loadNews() {
        // The first argument is always empty; empty cityId and typeId leave the list unfiltered,
        // and each page holds 10 items.
        ApiClient.getApi()
                .getTestMarketingList("", cityId, typeId, page, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TestMarketingBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<TestMarketingBean>> info) {
                        updateList(info.data);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                });
    }

    @Override
    public void updateList(List list) {
        // The page number picks the adapter call, so page 1 is handled apart from the pages that
        // follow it.
        if (page == 1) {
            adapter3.i(list);
        } else {
            adapter3.c(list);
        }

        // With both filters empty, the footer shows a generic message. Otherwise it is built from
        // cityId, which is the numeric id and not the city name, plus typeName, with "全部" left
        // out. For cityId "12" and an empty typeName, the text is "12暂无其他考点".
        if (cityId.equalsIgnoreCase("") && typeName.equalsIgnoreCase("")) {
            tv_no_more.setText("其他考点陆续更新中");
        } else {
            tv_no_more.setText(cityId + "暂无其他" + (typeName.equalsIgnoreCase("全部") ? "" : typeName) + "考点");
        }

    }

    public void showTypePicker() {
        // Index order here is the picker row order. Id 0 stands for no type filter; the other ids
        // are sent as typeId.
        final List<EnumBean> types = new ArrayList<>();
        types.add(new EnumBean(0, "全部", ""));
        types.add(new EnumBean(1278, "雅思", ""));
        types.add(new EnumBean(1279, "托福", ""));
        types.add(new EnumBean(1476, "GRE", ""));
        types.add(new EnumBean(1477, "GMAT", ""));

        // The list has a single level, so the callback uses only options1.
        a typePicker = new a(g, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = types.get(options1).Name;
                tv_type_2.setText(tx);
                // Id 0 maps to an empty typeId, which clears the filter; picking 托福 sets typeId to
                // "1279".
                typeId = types.get(options1).Id != 0 ? types.get(options1).Id + "" : "";
                page = 1;
                loadNews();
            }
        });
        typePicker.c(g.getResources().getColor(R.color.text46));
        typePicker.e(g.getResources().getColor(R.color.text44));
        typePicker.f(Color.WHITE);
        typePicker.b(20);
        typePicker.d("完成");
        b pvOptions = typePicker.a();

        pvOptions.z(types);
        pvOptions.u();
    }

    public void loadCities() {
        ApiClient.getApi()
                .getCityList()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CityModelBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<CityModelBean>> info) {
                        showCityPicker(info.data);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                });
    }

    /**
     * Second-column lists for the city picker, index-aligned with tempCities in showCityPicker.
     */
    private ArrayList<List<CityModelBean.ChildListBean>> childCityLists = new ArrayList<>();

    private void showCityPicker(final List<CityModelBean> cities) {

        // Prepends a "全国" entry with id 0 and no children, so the first column starts with a
        // nationwide option.
        CityModelBean allChild = new CityModelBean();
        allChild.id = 0;
        allChild.title = "全国";
        allChild.childList = new ArrayList<>();
        List<CityModelBean> tempCities = new ArrayList<>();
        tempCities.add(allChild);
        tempCities.addAll(cities);


        // Each second-column list starts with a "不限" entry that carries its parent's id, followed
        // by the real children. A province with id 5 and children A(51) and B(52) yields [不限(5),
        // A, B], so choosing 不限 filters by 5. For 全国 the id is 0, which leads to an empty cityId.
        for (int i = 0; i < tempCities.size(); i++) {
            List<CityModelBean.ChildListBean> childList = new ArrayList<>();
            CityModelBean.ChildListBean allcity = new CityModelBean.ChildListBean();
            allcity.id = tempCities.get(i).id;
            allcity.title = "不限";
            childList.add(allcity);
            childList.addAll(tempCities.get(i).childList);
            childCityLists.add(childList);
        }

        a cityPicker = new a(g, new com.bigkoo.pickerview.d.e_2() {
            @Override
            public void a(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = option2 == 0
                        ? tempCities.get(options1).getPickerViewText()
                        : childCityLists.get(options1).get(option2).getPickerViewText();
                // The filter always comes from the second-column entry; id 0, which only 全国's "不限"
                // row carries among the entries built here, clears the filter.
                cityId = childCityLists.get(options1).get(option2).id != 0 ? childCityLists.get(options1).get(option2).id + "" : "";
                tv_type_1.setText(tx);
                page = 1;
                loadNews();
            }
        });
        cityPicker.c(g.getResources().getColor(R.color.text46));
        cityPicker.e(g.getResources().getColor(R.color.text44));
        cityPicker.f(Color.WHITE);
        cityPicker.b(20);
        cityPicker.d("完成");
        b pvOptions = cityPicker.a();

        // Two-level data: the first column is tempCities, and the second column for row n is
        // childCityLists[n].
        pvOptions.A(tempCities, childCityLists);
        pvOptions.u();
    }

    @BindView(R.id.ll_type_1)
    LinearLayout ll_type_1;
    @BindView(R.id.ll_type_2)
    LinearLayout ll_type_2;

    @Override
    public int d() {
        return R.layout.fragment_test;
    }
}
