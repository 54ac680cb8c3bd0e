/*
 * Lists live sessions with two filters, content type and status, on top of the base selectable
 * list. initAdapter creates the adapter and starts a chain of two enum loads. Only after the
 * product enum arrives are the filter tabs built and their listener bound. A filter change stores
 * the chosen name, resets pageIndex to 1 and calls loadData, which turns the stored names into ids
 * and requests ten items per page together with the base keyword.
 */
package com.qd.eic.kaopei.ui.activity;

import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ClassLiveListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.tools.BaseSelectListActivity;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseSelectListActivity {

    /**
     * Child entries of the first product enum. This is null until onProductTypesLoaded runs, and
     * it serves both as the source of filter names and for name-to-value lookup.
     */
    List<EnumBean> productTypes;

    @Override
    public void initAdapter() {
        pageTitle = "直播列表";
        adapter = new ClassLiveListAdapter(g);
        tv_size.setVisibility(View.GONE);

        loadCategories();

    }

    public void loadCategories() {
        // The product enum is requested only after the primary list load calls back, so the two
        // loads run one after the other.
        EnumRepository.getInstance().loadPrimaryList(list -> {
            fetchProductTypes(list);
        });
    }

    private void fetchProductTypes(List list) {
        EnumRepository.getInstance().loadByCode("product", types -> {
            onProductTypesLoaded(types);
        });
    }

    private void onProductTypesLoaded(List types) {

        // Takes the children of the first returned entry. An empty result would throw here, before
        // the select box is built.
        productTypes = ((EnumBean) types.get(0)).childs;
        initSelectBox();
    }

    /**
     * Returns the Value of the first entry whose Name matches case-insensitively, parsed as an
     * int. No match gives 0, and a non-numeric Value throws NumberFormatException.
     */
    public int getValueByName(List<EnumBean> list, String name) {
        for (int i = 0; i < list.size(); i++) {
            if (name.equalsIgnoreCase(list.get(i).Name)) {
                return Integer.parseInt(list.get(i).Value);
            }
        }
        return 0;
    }

    /**
     * Returns the position of the name in the fixed status list, so 进行中 gives 2. 全部 and unknown
     * names both give 0.
     */
    public int getStatusIndex(String name) {
        String[] statuses = new String[]{"全部", "未开始", "进行中", "已结束", "有回放", "当日直播"};
        for (int i = 0; i < statuses.length; i++) {
            if (name.equalsIgnoreCase(statuses[i])) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Prepends 全部 so that the first option means no filter; the entry names follow in list order.
     */
    public String[] getProductTypeNames(List<EnumBean> list) {
        List<String> typeNames = new ArrayList<>();
        typeNames.add("全部");
        for (EnumBean item : list) {
            typeNames.add(item.Name);
        }

        return typeNames.toArray(new String[typeNames.size()]);
    }

    public void initSelectBox() {
        List<MySelectBean> tab_list = new ArrayList<>();
        tab_list.add(newMultiSelectBean("直播内容", getProductTypeNames(productTypes)));
        // These names must stay in getStatusIndex's list; otherwise a picked status maps to 0.
        tab_list.add(newSelectBeanWithType("直播状态", new String[]{"全部", "未开始", "进行中", "已结束", "有回放", "当日直播"}, 3));
        my_select_box.setTabList(tab_list);
        bindSelectBox(tab_list);
    }

    private String typeName;
    /**
     * statusName starts at 未开始, so a load before any status pick sends status id 1. typeName
     * starts null and sends no type id.
     */
    private String statusName = "未开始";

    public void bindSelectBox(List<MySelectBean> tabList) {
        // index says which tab changed (0 for type, 1 for status), and checked holds the picked
        // name. Picking 全部 clears the stored name to an empty string while def1 shows 全部. The tabs
        // are pushed back to the box so it displays the choice.
        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object index, Object checked, Object selected) {
                switch ((int) index) {
                    case 0: // type
                        typeName = (String) checked;
                        if (typeName.equalsIgnoreCase("全部")) {
                            tabList.get(0).def1 = "全部";
                            typeName = "";
                        } else {
                            tabList.get(0).def1 = typeName;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                    case 1: //status
                        statusName = (String) checked;
                        if (statusName.equalsIgnoreCase("全部")) {
                            statusName = "";
                            tabList.get(1).def1 = "全部";
                        } else {
                            tabList.get(1).def1 = statusName;
                        }
                        my_select_box.setTabList(tabList);
                        break;
                }

                // Any filter change restarts at page 1 before reloading.
                pageIndex = 1;
                loadData();
            }
        });
    }

    private String typeId;
    private String statusId;

    @Override
    public void loadData() {
        // An empty name becomes an empty id, which sends no filter. Otherwise the name is turned
        // into its value; for example, status 已结束 gives 3.
        typeId = !TextUtils.isEmpty(typeName) ? "" + getValueByName(productTypes, typeName) : "";
        statusId = !TextUtils.isEmpty(statusName) ? "" + getStatusIndex(statusName) : "";
        ApiClient.getApi().getLiveList(
                typeId,
                statusId, keyword, pageIndex, 10)
                .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // The results go to the base class's showResult.
                        showResult(response.results);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
                    }
                });
    }

}
