/*
 * Shows a filterable list of product packages. initAdapter builds three filter tabs: country with
 * region, study stage and product type. It may preset one of them from the launching intent, then
 * sets a listener on my_select_box. A choice on tab 0, 1 or 2 updates that tab's label and def
 * values and stores the value in a field, with "全部" stored as an empty string; every choice then
 * resets pageIndex to 1 and calls loadData. loadData sends the four filter fields with keyword and
 * pageIndex, 30 items per page, and passes a successful response's data to showResult.
 */
package com.qd.eic.kaopei.ui.activity;

import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ProductListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.ui.activity.tools.BaseSelectListActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductListActivity extends BaseSelectListActivity {
    /**
     * These four filter fields start as null and are sent to getProductPackageList as they are, so
     * a filter that was never touched goes out as null, while one cleared with "全部" goes out as an
     * empty string.
     */
    private String country; //国家
    private String region; //地区
    private String studyStage; //留学阶段
    private String productType; //产品类型
    /**
     * Read only in initAdapter; the listener's lambda declares its own local type, so selections
     * never change this field.
     */
    private int type;
    private String extraName;

    @Override
    public void initAdapter() {
        extraName = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        pageTitle = "产品列表";
        tv_size.setVisibility(View.GONE);
        adapter = new ProductListAdapter(context);
        List<MySelectBean> list = new ArrayList<>();
        // Tab order is fixed: positions 0, 1 and 2 are the indexes used by the presets below and
        // the tags the listener expects.
        list.add(buildSelectBeanChildren("留学国家", "product.json"));
        // The leading "全部" entry in each option array is the "no filter" choice the listener
        // checks for.
        list.add(newMultiSelectBean("留学阶段", new String[]{"全部", "初中及以下", "高中", "大专", "本科", "硕士", "博士", "其他"}));
        list.add(newMultiSelectBean("产品类型", new String[]{"全部", "高端申请", "留学申请", "境外服务", "国际课程", "课外活动", "艺术辅导", "职场提升", "科研课题", "全球学游", "小语种"}));
        //type 0nothing 1is country 2 is packname

        if (type != 0) {
            // For example, with type 1 and name "英国", country becomes "英国" and tab 0 shows and
            // defaults to it, so the first request is already filtered by that country.
            if (type == 1) {
                country = extraName;
                list.get(0).name = extraName;
                list.get(0).def1 = extraName;
            }
            if (type == 2) {
                productType = extraName;
                list.get(2).name = extraName;
                list.get(2).def1 = extraName;
            }
        }
        my_select_box.setTabList(list);
        bindSelectListener(list);
    }

    public void bindSelectListener(List<MySelectBean> list) {
        // tag is the index of the tab that changed; one holds the chosen value and two the region,
        // which is read only for tab 0.
        my_select_box.setMyListener((tag, one, two) -> {
            int type = (int) tag;
            if (type == 0) {
                country = (String) one;
                region = (String) two;
                // An empty country or "全部" puts tab 0 back to its title and clears both country
                // and region, so neither is sent as a filter.
                if (TextUtils.isEmpty(country) || country.equalsIgnoreCase("全部")) {
                    list.get(0).name = "留学国家";
                    list.get(0).def1 = "全部";
                    list.get(0).def2 = "";
                    country = "";
                    region = "";
                } else {
                    // For example, "英国" with region "全部" shows "英国>全部" and keeps "全部" in def2, but
                    // the region sent to the API is cleared just below.
                    list.get(0).name = country + ">" + region;
                    list.get(0).def1 = country;
                    list.get(0).def2 = region;

                    if (region.equalsIgnoreCase("全部")) {
                        region = "";
                    }
                }
                // The list is pushed again after each change so the tab labels show the new
                // choice.
                my_select_box.setTabList(list);
            } else if (type == 1) {
                studyStage = (String) one;
                if (studyStage.equalsIgnoreCase("全部")) {
                    list.get(1).name = "留学阶段";
                    list.get(1).def1 = "全部";
                    studyStage = "";
                } else {
                    list.get(1).name = studyStage;
                    list.get(1).def1 = studyStage;
                }
                my_select_box.setTabList(list);
            } else if (type == 2) {
                productType = (String) one;
                if (productType.equalsIgnoreCase("全部")) {
                    list.get(2).name = "产品类型";
                    list.get(2).def1 = "全部";
                    productType = "";
                } else {
                    list.get(2).name = productType;
                    list.get(2).def1 = productType;
                }
                my_select_box.setTabList(list);
            }
            // Runs for any tag, including values other than 0 to 2, so every callback reloads from
            // the first page.
            pageIndex = 1;
            loadData();
        });
    }

    @Override
    public void loadData() {
        // The argument order is region, studyStage, productType, country, which differs from the
        // order of the fields, with a page size of 30.
        ApiClient.getApi().getProductPackageList(region, studyStage, productType, country, keyword, pageIndex, 30)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(context))
                .compose(r())
                .subscribe(new a<OKDataResponse<List<ProductPackageBean>>>() {
                    @Override
                    protected void d(e_2 errorInfo) {
                        // Error code 1 is reported with the no-network text; any other error gets
                        // "请求错误" followed by the error's message.
                        if (errorInfo.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + errorInfo.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<List<ProductPackageBean>> okDataResponse) {
                        // When succ is false, the server's msg is passed to w().c and showResult
                        // is not called.
                        if (okDataResponse.succ) {
                            showResult(okDataResponse.data);
                        } else {
                            w().c(okDataResponse.msg);
                        }
                    }
                });
    }
}
