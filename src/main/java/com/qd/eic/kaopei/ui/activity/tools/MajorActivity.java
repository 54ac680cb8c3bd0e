/*
 * Drives a searchable, filterable list of majors on top of BaseSelectListActivity. The starting
 * filters and keyword come from intent extras, and three filter tabs are built: a two-level
 * category loaded from major.json, course type, and country or region. Every tab change stores the
 * chosen value, or an empty string for "全部" (all), then restarts at page 1. loadData sends the
 * four filters and the keyword with a page size of 10.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.MajorListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.MajorBean;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;

import java.util.ArrayList;
import java.util.List;

public class MajorActivity extends BaseSelectListActivity {


    private String majorCategory = "";
    private String majorSubject = "";
    private String countryFilter = "";
    private String stageFilter = "";

    @Override
    public void initAdapter() {

        // getStringExtra returns null for an extra that is absent. The TextUtils.isEmpty checks
        // below treat null as empty, so that tab keeps its default.
        countryFilter = getIntent().getStringExtra("countryName");
        stageFilter = getIntent().getStringExtra("stageName");
        majorCategory = getIntent().getStringExtra("major");
        majorSubject = getIntent().getStringExtra("majors");
        keyword = getIntent().getStringExtra("iptVal");
        et_search.setText(keyword);
        pageTitle = "专业库";

        adapter = new MajorListAdapter(context);

        List<MySelectBean> tabs = new ArrayList<>();

        tabs.add(buildSelectBeanWithChildren("专业分类", "major.json"));

        // Tab positions matter: the callback's type value and each tabs.get(n) rely on the order 0
        // category, 1 course type, 2 country.
        tabs.add(newSelectBean("课程类型", new String[]{"全部", "本科","本科文凭","本科预科" , "博士", "硕士","硕士文凭","硕士预科", "小学", "语言", "中学"}));

        tabs.add(newSelectBean("国家/地区", new String[]{"全部", "中国澳门",
                "中国香港", "英国", "加拿大",
                "澳洲", "新西兰", "新加坡", "日本", "意大利", "匈牙利", "西班牙", "瑞士", "瑞典",
                "挪威", "捷克", "荷兰", "芬兰", "法国", "俄罗斯", "德国", "丹麦", "波兰", "比利时", "奥地利", "爱尔兰", "美国"}));

        if (!TextUtils.isEmpty(majorCategory)) {

            tabs.get(0).def1 = majorCategory;
        }

        if (!TextUtils.isEmpty(majorSubject)) {
            tabs.get(0).def2 = majorSubject;
        }

        if (!TextUtils.isEmpty(stageFilter)) {
            tabs.get(1).def1 = stageFilter;
        }

        if (!TextUtils.isEmpty(countryFilter)) {
            tabs.get(2).def1 = countryFilter;
        }

        my_select_box.setTabList(tabs);

        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object type, Object a, Object b) {
                int tt = (int) type;

                // With a = "全部" and b = "X", the tab shows "X" and keeps def1 "全部". majorCategory
                // becomes "" while majorSubject stays "X". A subject of "全部", or an empty
                // category, resets the tab and both fields.
                if (tt == 0) {

                    majorCategory = (String) a;
                    majorSubject = (String) b;
                    if (!TextUtils.isEmpty(majorCategory) && !majorSubject.equalsIgnoreCase("全部") ) {

                        tabs.get(0).name = majorSubject;
                        tabs.get(0).def1 = majorCategory;
                        tabs.get(0).def2 = majorSubject;
                        if(majorCategory.equalsIgnoreCase("全部")){
                            majorCategory = "";
                        }
                    } else {


                        tabs.get(0).name = "专业分类";
                        tabs.get(0).def1 = "全部";
                        tabs.get(0).def2 = "";
                        majorSubject = "";
                        majorCategory = "";
                    }
                    my_select_box.setTabList(tabs);

                } else if (tt == 1) {

                    // "全部" resets the tab label and sends an empty stage. Any other value becomes
                    // both the label and the filter.
                    stageFilter = (String) a;
                    if (stageFilter.equalsIgnoreCase("全部")) {
                        tabs.get(1).name = "课程类型";
                        tabs.get(1).def1 = "全部";
                        stageFilter = "";
                    } else {
                        tabs.get(1).name = stageFilter;
                        tabs.get(1).def1 = stageFilter;
                    }
                    my_select_box.setTabList(tabs);
                } else if (tt == 2) {

                    // The same rule as the course type, applied to the country filter.
                    countryFilter = (String) a;
                    if (countryFilter.equalsIgnoreCase("全部")) {
                        tabs.get(2).name = "国家/地区";
                        tabs.get(2).def1 = "全部";
                        countryFilter = "";
                    } else {
                        tabs.get(2).name = countryFilter;
                        tabs.get(2).def1 = countryFilter;
                    }
                    my_select_box.setTabList(tabs);

                }

                // Any filter change goes back to page 1 before reloading, so earlier pages are not
                // mixed with the new filter.
                pageIndex = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {


        ApiClient.getApi()
                .getMajorList(keyword, countryFilter, majorCategory, majorSubject, stageFilter, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<MajorBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On error the list gets null through showResult.
                        showResult(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<MajorBean>> data) {
                        // The server's total count is shown in blue inside the sentence "cases
                        // matching your filters: N".
                        String tt = "符合您筛选条件的案例有 <font color=\"#006eeb\">" + data.count + "</font> 条";
                        tv_size.setText(Html.fromHtml(tt));
                        // The count line is shown only when at least one filter or the keyword is
                        // non-empty. With no filters and no keyword it stays hidden.
                        tv_size.setVisibility(TextUtils.isEmpty(countryFilter) && TextUtils.isEmpty(majorCategory) && TextUtils.isEmpty(majorSubject) && TextUtils.isEmpty(stageFilter) && TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                        showResult(data.data);


                    }
                });

    }

}
