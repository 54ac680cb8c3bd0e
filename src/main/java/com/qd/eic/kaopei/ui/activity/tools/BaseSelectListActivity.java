/*
 * Base screen for searchable, paged lists with a filter box. onDone calls initAdapter, attaches
 * the adapter to the list, adds the load-more listener and then calls loadData. Subclasses
 * override initAdapter and loadData and read pageIndex and keyword when they build requests. A
 * search resets pageIndex to 1, reaching the end of the list raises it, and showResult uses its
 * value to decide how data reaches the adapter. The select-bean helpers build the filter tab
 * descriptions that subclasses pass to my_select_box.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.widget.MySelectBox;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class BaseSelectListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.my_select_box)
    public MySelectBox my_select_box;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_size)
    public TextView tv_size;
    @BindView(R.id.tv_no_more)
    public TextView tv_no_more;

    public cn.droidlover.xdroidmvp.b.a adapter;

    /**
     * A value of 1 means the first page; a search or filter change resets it, and load-more
     * increments it.
     */
    public int pageIndex = 1;

    public String keyword;

    public void loadData() {
    }

    /**
     * Handles the search button. Unlike the keyboard action, it runs even when the field is empty,
     * and that clears the keyword filter.
     */
    private void onBackClick(Unit event) {
        tv_search.findFocus();
        pageIndex = 1;
        keyword = et_search.getText().toString();
        loadData();
    }

    public MySelectBean newSelectBean(String defName, String[] list) {
        MySelectBean tmp = new MySelectBean();
        tmp.type = 1;
        tmp.name = defName;
        tmp.def1 = "全部";
        tmp.list = list;

        return tmp;
    }

    /**
     * Like newSelectBean, but the caller chooses the type and the default selection is "未开始".
     */
    public MySelectBean newSelectBeanWithType(String defName, String[] list, int type) {
        MySelectBean tmp = new MySelectBean();
        tmp.type = type;
        tmp.name = defName;
        tmp.def1 = "未开始";
        tmp.list = list;

        return tmp;
    }

    public MySelectBean newMultiSelectBean(String defName, String[] list) {
        MySelectBean tmp = new MySelectBean();
        tmp.type = 5;
        tmp.name = defName;
        tmp.def1 = "全部";
        tmp.list = list;

        return tmp;
    }

    /**
     * Reads a JSON asset of child groups and puts an all-entries group in front. For example,
     * groups A with [x, y] and B with [z] become [全部-group with [全部, x, y, z], A with [全部, x, y],
     * B with [全部, z]].
     */
    public MySelectBean buildSelectBeanWithChildren(String defName, String json) {
        MySelectBean tmp = new MySelectBean();
        tmp.type = 2;
        tmp.name = defName;
        tmp.def1 = "全部";

        String dead = RequestSigner.readAssetFile(context, json);

        Gson gson = new Gson();
        List<MySelectBean.MySelectBeanChild> children = gson.fromJson(dead,
                new TypeToken<List<MySelectBean.MySelectBeanChild>>() {}.getType());
        List<String> allData = new ArrayList<>();
        MySelectBean.MySelectBeanChild tmpAll = new MySelectBean.MySelectBeanChild();
        tmpAll.code = "全部";
        allData.add("全部");

        // Names are copied into allData before 全部 is inserted into each group, so the combined
        // list holds 全部 only once.
        for (MySelectBean.MySelectBeanChild i : children) {
            allData.addAll(i.name);
            i.name.add(0, "全部");
        }
        tmpAll.name = allData;
        children.add(0, tmpAll);
        tmp.selectBeanChildren = children;

        return tmp;
    }

    /**
     * Type 6 variant that keeps the parsed groups as they are, with no 全部 entries added.
     */
    public MySelectBean buildSelectBeanChildren(String defName, String json) {
        MySelectBean tmp = new MySelectBean();
        tmp.type = 6;
        tmp.name = defName;
        tmp.def1 = "全部";

        String dead = RequestSigner.readAssetFile(context, json);

        Gson gson = new Gson();
        tmp.selectBeanChildren = gson.fromJson(dead,
                new TypeToken<List<MySelectBean.MySelectBeanChild>>() {}.getType());

        return tmp;
    }

    public void initAdapter() {
    }

    /**
     * A null or empty result shows the no-more text. Page 1 goes to adapter.i and later pages go
     * to adapter.c.
     */
    public void showResult(List data) {
        if (data == null || data.size() == 0)
            tv_no_more.setVisibility(View.VISIBLE);
        else
            tv_no_more.setVisibility(View.GONE);

        if (pageIndex == 1)
            adapter.i(data);
        else
            adapter.c(data);
    }

    public void setScrollListener() {
        /* 设置滚动监听 */
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incremented before loadData so that the request asks for the next page.
                pageIndex++;
                loadData();
            }
        });
    }

    public void setupRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_select_list;
    }

    @Override
    public void onDone() {
        initAdapter();
        setupRecyclerView();
        setScrollListener();

        loadData();
    }

    @Override
    public void k() {
        super.k();

        // 查询
        RxView.clicks(tv_search).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        //et_search_event
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action with non-empty text starts a query. Returning false
                // leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        tv_search.findFocus();
                        pageIndex = 1;
                        keyword = et_search.getText().toString();
                        loadData();
                    }
                }
                return false;
            }
        });
    }
}
