/*
 * Runs a global search screen: a panel of search history and hot tags that, once a search starts,
 * gives way to a paged result list filtered by tab. setupSearch, reached through initAdapter,
 * reads saved history from local storage under the key "search", fills the hot tags asynchronously
 * and wires both tag lists and the tab grid. Tapping a tag or a tab sets keyword or selectedTab
 * and calls loadData. loadData turns the selected tab into a JSON array of conditions, posts it
 * with the keyword and page, and hands the results to showResult. Each searched keyword is moved
 * to the front of the history and saved back as JSON.
 */
package com.qd.eic.kaopei.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SearchAdapter;
import com.qd.eic.kaopei.adapter.SearchTagAdapter;
import com.qd.eic.kaopei.adapter.StringTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.EnumBeanRepository;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.SearchBean;
import com.qd.eic.kaopei.ui.activity.tools.BaseSelectListActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class SearchActivity extends BaseSelectListActivity {

    /**
     * JSON array text sent as AssemblyConditions; it starts as an empty array, loadData replaces
     * it with the condition set of the selected tab, and it keeps its last value if the tab label
     * matches none of the branches.
     */
    String assemblyConditions = "[]";
    private String countryName;
    private String selectedTab;
    /**
     * hotAdapter holds the hot tags and keyAdapter the user's history; both get the same tap
     * handling from setupTagRecycler.
     */
    SearchTagAdapter hotAdapter;
    SearchTagAdapter keyAdapter;

    @BindView(R.id.tv_no_view_title)
    TextView tv_no_view_title;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.recycler_key)
    RecyclerView recycler_key;

    @BindView(R.id.tv_delete_history)
    TextView tv_delete_history;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.ll_search_result)
    LinearLayout ll_search_result;

    /**
     * Search history, newest first and without duplicates; it is loaded in setupSearch, so it is
     * null until that runs.
     */
    private List<String> historyList;

    @Override
    public int getLayoutId() {
        return 2131558565;
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops further clicks within the next second, so
        // a double tap clears only once.
        RxView.clicks(tv_delete_history).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onDeleteHistoryClick);
    }

    /**
     * Empties the history and flips the panel: with nothing left, the placeholder title shows and
     * the history list is hidden.
     */
    private void onDeleteHistoryClick(Unit clickEvent) {
        clearHistory();
        tv_no_view_title.setVisibility(historyList.size() == 0 ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
        keyAdapter.i(historyList);
    }

    @Override
    public void initAdapter() {
        setupSearch();
    }

    public void clearHistory() {
        historyList.clear();
        // toString of the now empty list gives "[]", which the Gson parse in setupSearch reads
        // back as an empty list.
        cn.droidlover.xdroidmvp.c.a.c(g).j("search", this.historyList.toString());
    }

    public void setupSearch() {
        this.pageTitle = "全局搜索";
        this.adapter = new SearchAdapter(this.g);
        // The stored value is the JSON string array written by saveHistory; an empty or missing
        // entry starts a fresh list.
        String string = cn.droidlover.xdroidmvp.c.a.c(g).f("search", "");
        if (TextUtils.isEmpty(string)) {
            this.historyList = new ArrayList<>();
        } else {
            this.historyList = new Gson()
                    .fromJson(string, new TypeToken<List<String>>() {
                    }.getType());
        }
        this.hotAdapter = new SearchTagAdapter(g);
        this.keyAdapter = new SearchTagAdapter(g);
        setupTabs();
        setupTagRecycler(recycler_hot, hotAdapter);
        setupTagRecycler(recycler_key, keyAdapter);
        keyAdapter.i(historyList);
        tv_no_view_title.setVisibility(historyList.size() == 0 ? View.VISIBLE : View.GONE);
        recycler_key.setVisibility(historyList.size() == 0 ? View.GONE : View.VISIBLE);
        // hotAdapter gets the names only when loadChildrenByCode delivers the enum beans for code
        // HotSearch, so the hot tags can fill in after setupSearch has returned.
        List<String> list = new ArrayList<>();
        EnumBeanRepository.getInstance().loadChildrenByCode("HotSearch", enumBeans -> {
            for (EnumBean e : (List<EnumBean>) enumBeans) {
                list.add(e.Name);
            }
            hotAdapter.i(list);
        });
    }

    /**
     * Lays tags out in wrapping rows; a tap copies the tag text into keyword and starts a search,
     * so hot tags and history tags behave the same.
     */
    public void setupTagRecycler(RecyclerView mRecyclerView, SearchTagAdapter adapter) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.g);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.k(new cn.droidlover.xrecyclerview.b<String, SearchTagAdapter.ViewHolder>() {
            @Override
            public void a(int position, String model, int viewType, SearchTagAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                keyword = model;
                loadData();
            }
        });
    }

    public void setupTabs() {
        // Four columns, so the seven labels fill one row of four and one row of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(g, 4);
        rv_tab.setLayoutManager(gridLayoutManager);
        StringTabAdapter tabAdapter = new StringTabAdapter(g);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.j(new String[]{"全部", "考试资讯", "院校", "直播", "课程", "报告", "留学资讯"});
        // The first label is marked selected up front, matching loadData, which treats an empty
        // selectedTab the same as this label.
        tabAdapter.selectedTitle = "全部";
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<String, StringTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, String model, int viewType, StringTabAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                selectedTab = model;
                // A tab change restarts paging at 1, so the new tab's results are not fetched from
                // a later page.
                pageIndex = 1;
                loadData();
            }
        });
    }

    /**
     * Returns null when the text is not a valid JSON array; the exception is only printed.
     */
    public JSONArray parseArray(String formatStr) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(formatStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * Moves the keyword to the front: with ["a","b","c"], searching "b" gives ["b","a","c"] and a
     * new "d" gives ["d","a","b","c"]. The whole list is rewritten as JSON each time.
     */
    public void saveHistory(String keyword) {
        historyList.remove(keyword);
        historyList.add(0, keyword);
        cn.droidlover.xdroidmvp.c.a.c(g).j("search", new Gson().toJson(historyList));
    }

    /**
     * The first loadData call only sets this and returns, so that call leaves the history and hot
     * panel showing; every later call switches to the result panel.
     */
    private boolean ready;//第一次加载不触发
    @Override
    public void loadData() {
        if (!ready) {
            ready = true;
            return;
        }

        ll_search_result.setVisibility(View.VISIBLE);
        ll_search.setVisibility(View.GONE);

        // 按关键字搜索时 存入历史记录
        if (!TextUtils.isEmpty(keyword)) {
            saveHistory(keyword);
        }

        // The default tab merges the conditions of the six specific tabs into four entries by
        // joining ModuleType values of the same BusinessUnit, e.g. LX "3" and "6" become "3,6" and
        // SPZ "4" and "5" become "4,5".
        if (TextUtils.isEmpty(selectedTab) || selectedTab.equalsIgnoreCase("全部")) {
            assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"3,6\",\"ProjectType\":\"i启德\"},{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"资讯,排名\",\"ProjectType\":\"i启德\"},{\"BusinessUnit\":\"KP\",\"ModuleType\":\"1\",\"ProjectType\":\"i考培\"},{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"4,5\",\"ProjectType\":\"i考培\"}]";
        } else if (selectedTab.equalsIgnoreCase("考试资讯")) {
            assemblyConditions = "[{\"BusinessUnit\":\"KP\",\"ModuleType\":\"1\",\"ProjectType\":\"i考培\"}]";
        } else if (selectedTab.equalsIgnoreCase("院校")) {
            assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"3\",\"ProjectType\":\"i启德\"}]";
        } else if (selectedTab.equalsIgnoreCase("直播")) {
            assemblyConditions = "[{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"4\",\"ProjectType\":\"i考培\"}]";
        } else if (selectedTab.equalsIgnoreCase("课程")) {
            assemblyConditions = "[{\"BusinessUnit\":\"SPZ\",\"ModuleType\":\"5\",\"ProjectType\":\"i考培\"}]";
        } else if (selectedTab.equalsIgnoreCase("报告")) {
            assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"6\",\"ProjectType\":\"i启德\"}]";
        } else if (selectedTab.equalsIgnoreCase("留学资讯")) {
            assemblyConditions = "[{\"BusinessUnit\":\"LX\",\"ModuleType\":\"1\",\"ContentType\":\"资讯,排名\",\"ProjectType\":\"i启德\"}]";
        }

        JSONObject jsonObject = new JSONObject();

        try {

            // parseArray turns the condition text into a real JSON array, so it is sent as an
            // array and not as a quoted string.
            jsonObject.put("AssemblyConditions", parseArray(assemblyConditions));
            jsonObject.put("CountryName", countryName);
            jsonObject.put("keyWord", keyword);
            // Ten results per page; pageIndex picks which page is fetched.
            jsonObject.put("limit", 10);
            jsonObject.put("page", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The parameters go out as a raw UTF-8 JSON body and not as form fields.
        RequestBody data = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());
        ApiClient.getApi().search(data)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<SearchBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        // On an error callback, showResult receives null.
                        showResult(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<SearchBean>> response) {
                        if (response.succ) {
                            // Builds an HTML sentence with the total count in a blue font, which
                            // Html.fromHtml renders; a count of 25 shows the number 25 highlighted
                            // in the sentence.
                            String s = "找到 <font color=\"#006eeb\">" + response.count + "</font> 条相关内容";
                            tv_size.setText(Html.fromHtml(s));
                            showResult(response.data);
                        } else {
                            // When succ is false, the server message is passed on and showResult
                            // is not called, so the shown results stay as they were.
                            SearchActivity.this.w().c(response.msg);
                        }
                    }
                });
    }

}
