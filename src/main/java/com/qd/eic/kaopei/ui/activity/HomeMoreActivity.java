/*
 * Shows a two-column list of recommended content under a four-tab filter row. Creating the screen
 * builds the list adapter, attaches a load-more scroll listener and fills the tabs, and filling
 * the tabs triggers the first request. Each request, whether it comes from a tab click or from
 * scrolling, goes through loadData using the shared contentTypes and page fields. The server reply
 * is regrouped by interleaveByModule and passed to showList, which reads page again to choose how
 * the adapter receives it. A device id stored under the key UUID is sent as OpenId on every
 * request.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.PushListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PushBean;
import com.qd.eic.kaopei.model.PushListBean;
import com.qd.eic.kaopei.model.SearchBean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class HomeMoreActivity extends e_2 {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    public PushListAdapter pushListAdapter;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;

    @BindView(R.id.tv_header_title)
    public TextView tv_header_title;

    /**
     * Tab entries are added only while the list is empty, so a second call to initTabs keeps the
     * same four entries instead of adding duplicates.
     */
    public List<EnumBean> tabList = new ArrayList<>();

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131558482;
    }

    private void onBackClicked(Unit event) {
        finish();
    }

    /**
     * Groups items by moduleType, then takes them round by round: round i adds the i-th item of
     * each module from 1 to 14, in ascending order. For example, if module 3 holds A and B and
     * module 9 holds C, the result is A, C, B. Types outside 1..14 and items past the tenth of a
     * module are dropped. source must not be null, because it is iterated directly.
     */
    private List<SearchBean> interleaveByModule(List<SearchBean> source) {
        List<SearchBean> result = new ArrayList<>();
        HashMap<Integer, List<SearchBean>> groups = new HashMap<>();

        for (SearchBean item : source) {
            // A list is created the first time a module type is seen; later items of that type are
            // appended to it.
            if (groups.get(item.moduleType) == null || groups.get(item.moduleType).size() == 0) {
                groups.put(item.moduleType, new ArrayList<>());
            }
            groups.get(item.moduleType).add(item);
        }

        // 按模块类型 1..14 轮流取，每个模块最多取 10 条
        for (int i = 0; i < 10; i++) {
            for (int moduleType = 1; moduleType <= 14; moduleType++) {
                if (groups.get(moduleType) != null && groups.get(moduleType).size() > i) {
                    result.add(groups.get(moduleType).get(i));
                }
            }
        }

        return result;
    }

    /**
     * Builds one request label for a module type. It is the same as buildPushBean plus the TopType
     * field, and loadData uses it only for module 6.
     */
    public PushListBean buildTopTypeBean(int type, String Country, String Stage, String Type, String TopType) {
        PushListBean et_moduleType_1 = new PushListBean();
        et_moduleType_1.ModuleType = type;
        PushBean pushBean = new PushBean();
        pushBean.Country = Country;
        pushBean.Stage = Stage;
        pushBean.Type = Type;
        pushBean.TopType = TopType;
        et_moduleType_1.Label = pushBean;
        return et_moduleType_1;
    }

    /**
     * Page 1 sends the list to the adapter's i and later pages send it to c. This must run after
     * page has been set for the request that produced the list.
     */
    public void showList(List list) {
        if (page == 1) {
            pushListAdapter.i(list);
        } else {
            pushListAdapter.c(list);
        }
    }

    /**
     * Returns the value stored under the key UUID. When that value is empty, a random UUID is
     * generated and written back, so later calls return the same id.
     */
    public String getOrCreateUuid() {
        String uuid = cn.droidlover.xdroidmvp.c.a.c(g).f("UUID", "");
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            cn.droidlover.xdroidmvp.c.a.c(g).j("UUID", uuid);
        }
        return uuid;
    }

    @Override
    public void k() {
        // throttleFirst passes only the first back tap in each one-second window, so repeated taps
        // call finish once.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> {
            onBackClicked(event);
        });
    }

    /**
     * Sets up the four-column tab row. The first tab is preselected and loaded with empty content
     * types, and every later tab click reloads from page 1.
     */
    public void initTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        tabAdapter = new LookTabValueAdapter(g, 2131558729);

        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int startPosition, EnumBean item, int position, LookTabValueAdapter.ViewHolder holder) {
                super.a(startPosition, item, position, holder);
                // Id 2 maps to [3], Id 3 to [9, 14] and Id 4 to [2]. Id 1 and any other Id fall to
                // the default and send an empty array.
                switch (item.Id) {
                    case 2:// 院校推荐
                        contentTypes = new int[]{3};
                        break;
                    case 3: // 师哥师姐谈
                        contentTypes = new int[]{9, 14};
                        break;
                    case 4:// 成功案例
                        contentTypes = new int[]{2};
                        break;
                    default://精彩文章
                        contentTypes = new int[]{};
                        break;
                }
                // Resetting page before loading restarts paging for the new tab and sends the
                // reply down showList's page-1 branch.
                page = 1;
                loadData(contentTypes, getOrCreateUuid());
            }
        });

        rv_tab.setAdapter(tabAdapter);
        if (tabList.size() == 0) {
            //标签
            tabList.add(new EnumBean(1, "精彩文章", ""));
            tabList.add(new EnumBean(2, "院校推荐", ""));
            tabList.add(new EnumBean(3, "师哥师姐谈", ""));
            tabList.add(new EnumBean(4, "成功案例", ""));
        }
        tabAdapter.setSelectedValue("精彩文章");
        tabAdapter.i(tabList);
        // This matches the preselected first tab, whose Id 1 would also map to an empty array in
        // the click handler.
        contentTypes = new int[]{};
        loadData(contentTypes, getOrCreateUuid());

    }

    /**
     * Builds a request label that holds the country, stage and type values for one module type.
     */
    public PushListBean buildPushBean(int type, String Country, String Stage, String Type) {
        PushListBean et_moduleType_1 = new PushListBean();
        et_moduleType_1.ModuleType = type;
        PushBean pushBean1 = new PushBean();
        pushBean1.Country = Country;
        pushBean1.Stage = Stage;
        pushBean1.Type = Type;
        et_moduleType_1.Label = pushBean1;
        return et_moduleType_1;
    }

    public void initScrollLoad() {
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the reply is shown through showList's
                // later-page branch and uses the current tab's contentTypes.
                page++;
                loadData(contentTypes, getOrCreateUuid());
            }
        });
    }

    LookTabValueAdapter tabAdapter;

    /**
     * Content types of the selected tab. initTabs and its click handler set this field, and every
     * load-more reads it.
     */
    int[] contentTypes;

    /**
     * Page to request next. It is 1 at start and after every tab change, and load-more raises it.
     */
    public int page = 1;

    /**
     * Builds the request body, signs it with RequestSigner and sends it, then interleaves the
     * reply and shows it.
     */
    public void loadData(int[] contentTypes, String openId) {
        List<PushListBean> list = new ArrayList<>();

        // Eight labels are built, for module types 1, 12, 3, 2, 4, 5, 6 and 13, each from values
        // PushListCache returns for that type. Module 3 fills its stage slot from the Sort key,
        // and module 6 also carries TopType.
        list.add(buildPushBean(1, PushListCache.getInstance().getTopSize(g, 1, "Country"), PushListCache.getInstance().getTopSize(g, 1, "Stage"),  PushListCache.getInstance().getTopSize(g, 1, "Type")));
        list.add(buildPushBean(12, PushListCache.getInstance().getTopSize(g, 12, "Country"), PushListCache.getInstance().getTopSize(g, 12, "Stage"),  PushListCache.getInstance().getTopSize(g, 12, "Type")));
        list.add(buildPushBean(3, PushListCache.getInstance().getTopSize(g, 3, "Country"), PushListCache.getInstance().getTopSize(g, 3, "Sort"),  PushListCache.getInstance().getTopSize(g, 3, "Type")));
        list.add(buildPushBean(2, PushListCache.getInstance().getTopSize(g, 2, "Country"), PushListCache.getInstance().getTopSize(g, 2, "Stage"),  PushListCache.getInstance().getTopSize(g, 2, "Type")));
        list.add(buildPushBean(4, PushListCache.getInstance().getTopSize(g, 4, "Country"), PushListCache.getInstance().getTopSize(g, 4, "Stage"),  PushListCache.getInstance().getTopSize(g, 4, "Type")));
        list.add(buildPushBean(5, PushListCache.getInstance().getTopSize(g, 5, "Country"), PushListCache.getInstance().getTopSize(g, 5, "Stage"),  PushListCache.getInstance().getTopSize(g, 5, "Type")));
        list.add(buildTopTypeBean(6, PushListCache.getInstance().getTopSize(g, 6, "Country"), PushListCache.getInstance().getTopSize(g, 6, "Stage"),  PushListCache.getInstance().getTopSize(g, 6, "Type"), PushListCache.getInstance().getTopSize(g, 6, "TopType")));
        list.add(buildPushBean(13, PushListCache.getInstance().getTopSize(g, 13, "Country"), PushListCache.getInstance().getTopSize(g, 13, "Stage"),  PushListCache.getInstance().getTopSize(g, 13, "Type")));


        HashMap<String, Object> map = new HashMap<>();
        map.put("ContentType", contentTypes);
        map.put("LabelList", list);
        // When there is no user info, LitaStage and UserCountry are both sent as empty strings.
        map.put("LitaStage", UserManager.getInstance().getUserInfo() != null ? UserManager.getInstance().getUserInfo().targetStage : "");
        map.put("OpenId", openId);
        map.put("UserCountry", UserManager.getInstance().getUserInfo() != null ? UserManager.getInstance().getUserInfo().targetCountry : "");
        // The request asks for the current page of 10 items; the page field also decides whether
        // showList replaces or appends.
        map.put("page", page);
        map.put("pageSize", 10);


        ApiClient.getApi().searchPushList(RequestSigner.sign(map))
                .compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<SearchBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<SearchBean>> response) {
                        List<SearchBean> interleavedList = interleaveByModule(response.data);

                        showList(interleavedList);

                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("精彩推荐");

        // The adapter is created before initTabs runs, because initTabs starts a load whose reply
        // showList hands to this adapter.
        pushListAdapter = new PushListAdapter(g);

        recycler_view.setLayoutManager(new GridLayoutManager(g, 2));
        recycler_view.setAdapter(pushListAdapter);
        initScrollLoad();
        initTabs();
    }
}
