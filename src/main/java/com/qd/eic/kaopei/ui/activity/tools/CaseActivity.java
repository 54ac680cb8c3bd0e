/*
 * Case library list built on BaseSelectListActivity. initAdapter takes the initial filters and
 * keyword from intent extras, then fetches country options and after that stage options. The four
 * filter tabs are built and the listener is attached only after both lists arrive. Each tab choice
 * updates one filter field, redraws the tabs, resets to page 1 and calls loadData, which sends all
 * filters, the sort order and a page size of 10. The match count is shown only while a filter or
 * keyword is set.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.CaseAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SelectInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 案例库
 */
public class CaseActivity extends BaseSelectListActivity {
    private List<SelectInfoBean> countryList;
    private List<SelectInfoBean> stageList;

    /**
     * An empty string means no filter. An absent intent extra makes these null, and
     * TextUtils.isEmpty treats that as unset too.
     */
    private String countryName = "";
    private String stageName = "";
    private String majorName = "";
    /**
     * Must match the sort tab's option text, because loadData compares against it to choose the
     * order code.
     */
    private String sortOrder = "最新发布";

    @Override
    public void initAdapter() {
        pageTitle = "案例库";

        adapter = new CaseAdapter(context);

        countryName = getIntent().getStringExtra("countryName");
        stageName = getIntent().getStringExtra("stageName");
        majorName = getIntent().getStringExtra("major");
        keyword = getIntent().getStringExtra("iptVal");

        loadCountries();
    }

    /**
     * First step of the chain. If the request fails or succ is false, nothing further runs and the
     * filter tabs are never built.
     */
    public void loadCountries() {
        ApiClient.getApi()
                .getSelectInfoList(2)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> o) {
                        if (o.succ) {
                            countryList = o.results;
                            loadStages();
                        }
                    }
                });
    }

    /**
     * Runs only after countries arrive, so both lists are set by the time setupSelectBoxes reads
     * them.
     */
    public void loadStages() {
        ApiClient.getApi()
                .getSelectInfoList(3)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                    }

                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> o) {
                        if (o.succ) {
                            stageList = o.results;
                            setupSelectBoxes();
                        }
                    }
                });
    }

    /**
     * Puts 全部 before the option names, so beans named A and B give {全部, A, B}.
     */
    public String[] toNameArray(List<SelectInfoBean> input) {
        List<String> data = new ArrayList<>();
        data.add("全部");

        for (SelectInfoBean i : input) {
            data.add(i.Name);
        }

        return data.toArray(new String[data.size()]);
    }

    public void setupSelectBoxes() {
        et_search.setText(keyword);

        final List<MySelectBean> selectList = new ArrayList<>();
        selectList.add(newSelectBean("留学国家", toNameArray(countryList)));
        selectList.add(newSelectBean("录取阶段", toNameArray(stageList)));
        selectList.add(newSelectBean("专业大类", new String[]{"全部", "艺术设计", "医学", "商科与经济学", "人文社科", "理科", "工科", "其他"}));
        // The order of these tabs fixes the indexes 0 to 3 used by the listener. The sort tab's
        // default is overwritten next, because newSelectBean sets 全部 and that is not one of its
        // options.
        selectList.add(newSelectBean("最新发布", new String[]{"最新发布", "最近录取",}));

        // 预选
        selectList.get(3).def1 = "最新发布";
        // Intent values preselect the tabs so that the first list matches the filters passed in.
        if (!TextUtils.isEmpty(countryName)) {
            selectList.get(0).def1 = countryName;
        }
        if (!TextUtils.isEmpty(stageName)) {
            selectList.get(1).def1 = stageName;
        }
        if (!TextUtils.isEmpty(majorName)) {
            selectList.get(2).def1 = majorName;
        }

        my_select_box.setTabList(selectList);

        setSelectListener(selectList);
    }

    public void setSelectListener(List<MySelectBean> selectList) {
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object index, Object name, Object code) {
                // The index is the tab's position in the list built by setupSelectBoxes.
                int idx = (Integer) index;

                switch (idx) {
                    case 0: // 留学国家
                        countryName = (String) name;
                        // Choosing 全部 restores the tab's heading and clears the filter to an empty
                        // string, so the request and the count line treat it as unfiltered.
                        if (countryName.equalsIgnoreCase("全部")) {
                            selectList.get(0).name = "留学国家";
                            selectList.get(0).def1 = "全部";
                            countryName = "";
                        } else {
                            selectList.get(0).name = countryName;
                            selectList.get(0).def1 = countryName;
                        }

                        my_select_box.setTabList(selectList);
                        break;
                    case 1: // 录取阶段
                        stageName = (String) name;
                        if (stageName.equalsIgnoreCase("全部")) {
                            selectList.get(1).name = "录取阶段";
                            selectList.get(1).def1 = "全部";
                            stageName = "";
                        } else {
                            selectList.get(1).name = stageName;
                            selectList.get(1).def1 = stageName;
                        }

                        my_select_box.setTabList(selectList);
                        break;
                    case 2: // 专业大类
                        majorName = (String) name;
                        if (majorName.equalsIgnoreCase("全部")) {
                            selectList.get(2).name = "专业大类";
                            selectList.get(2).def1 = "全部";
                            majorName = "";
                        } else {
                            selectList.get(2).name = majorName;
                            selectList.get(2).def1 = majorName;
                        }

                        my_select_box.setTabList(selectList);
                        break;
                    // The sort tab has no 全部 option, so the chosen text is kept as it is.
                    case 3: // 最新发布
                        sortOrder = (String) name;
                        selectList.get(3).name = sortOrder;
                        selectList.get(3).def1 = sortOrder;

                        my_select_box.setTabList(selectList);
                        break;
                }

                // Any change starts again from the first page; this also runs for an index outside
                // 0 to 3.
                pageIndex = 1;
                loadData();
            }
        });
    }

    @Override
    public void loadData() {
        // For example, 最新发布 gives order 1, while 最近录取 or any other text gives 2.
        int order = 2;
        if (sortOrder.equalsIgnoreCase("最新发布")) {
            order = 1;
        }

        ApiClient.getApi()
                .listCasesBySubject(keyword, countryName, stageName, majorName, order, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CaseBean>>>() {
                    // Calls showResult(null) on error, which shows the no-more text and passes
                    // null to the adapter.
                    @Override
                    protected void d(e_2 e) {
                        showResult(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<CaseBean>> model) {
                        // The count is wrapped in a blue font tag and rendered through
                        // Html.fromHtml.
                        String tmp = "符合您筛选条件的案例有 <font color=\"#006eeb\">" + model.count + "</font> 条";

                        tv_size.setText(Html.fromHtml(tmp));

                        // Hidden when no filter and no keyword are set, so the count appears only
                        // for narrowed results.
                        tv_size.setVisibility(TextUtils.isEmpty(countryName) &&
                                TextUtils.isEmpty(stageName) &&
                                TextUtils.isEmpty(majorName) &&
                                TextUtils.isEmpty(keyword)
                                ? View.GONE
                                : View.VISIBLE);

                        showResult(model.data);
                    }
                });
    }
}
