/*
 * Course search screen built on BaseActivity. onDone reads the contentTypeId extra, sets up the
 * result list with load-more paging, and asks EnumRepository for the "product" enum. When that
 * arrives, the children of its first entry become category tabs and the first course page is
 * requested. Tab taps, the search button and the keyboard search action each reset pageNum to 1
 * and reload with the current contentTypeId, categoryValue and keyword, while scrolling to the end
 * loads the next page.
 */
package com.qd.eic.kaopei.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ClassSearchListAdapter;
import com.qd.eic.kaopei.adapter.StringTabAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 课程搜索
 */
public class ClassSearchActivity extends BaseActivity {
    /**
     * The page loadCourses asks for; it is set back to 1 before every new search or tab change.
     */
    public int pageNum = 1;
    /**
     * Null until the first search, so the first request sends a null keyword.
     */
    public String keyword;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    ClassSearchListAdapter adapter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;

    String contentTypeId = "";
    /**
     * An empty string means no category filter, the same value the "全部" (all) tab sets.
     */
    String categoryValue = "";

    /**
     * Null until the enum callback fires, and both getCategoryValue and setupCategoryTabs read it.
     */
    List<EnumBean> categories;

    private void onCategoriesLoaded(List list) {
        // Only the children of the first loaded entry are used as categories.
        categories = ((EnumBean) list.get(0)).childs;
        setupCategoryTabs();
    }

    private void onSearchClick(Unit event) {
        tv_search.findFocus();
        pageNum = 1;
        keyword = et_search.getText().toString();
        loadCourses();
    }

    public String getCategoryValue(String name) {
        // A linear, case-insensitive scan by Name where the first match wins and its Value becomes
        // a string, e.g. Value 5 gives "5"; no match gives "".
        for (EnumBean item : categories) {
            if (item.Name.equalsIgnoreCase(name)) {
                return "" + item.Value;
            }
        }
        return "";
    }

    public String[] toCategoryNames(List<EnumBean> list) {
        List<String> nameList = new ArrayList<>();
        // The all tab always comes first, so n categories yield n+1 titles, e.g. 3 categories give
        // 4.
        nameList.add("全部");
        for (EnumBean item : list) {
            nameList.add(item.Name);
        }
        String[] nameArray = new String[nameList.size()];
        return nameList.toArray(nameArray);
    }

    public void setupCategoryTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, 4));
        StringTabAdapter adapter = new StringTabAdapter(g);
        rv_tab.setAdapter(adapter);
        adapter.j(toCategoryNames(categories));
        adapter.selectedTitle = "全部";
        // Tabs are matched by title text: the all tab clears the filter, and any other title is
        // mapped back to its Value through getCategoryValue.
        adapter.k(new cn.droidlover.xrecyclerview.b<String, StringTabAdapter.ViewHolder>() {
            @Override
            public void a(int position, String model, int viewType, StringTabAdapter.ViewHolder holder) {
                super.a(position, model, viewType, holder);
                if (model.equalsIgnoreCase("全部")) {
                    categoryValue = "";
                } else {
                    categoryValue = getCategoryValue(model);
                }
                // Back to page 1, so results for the new filter take the first-page branch in
                // loadCourses instead of the later-page one.
                pageNum = 1;
                loadCourses();
            }
        });
        // The first course request is made here, after categories exist, not in onDone.
        loadCourses();
    }

    public void addLoadMoreListener() {
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before loading; if that load fails, the error handler takes it back.
                pageNum++;
                loadCourses();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131558462;
    }

    @Override
    public void onDone() {
        pageTitle = "课程搜索";
        // getStringExtra returns null when the starting intent lacks this extra, and that null is
        // then passed to searchCourses.
        contentTypeId = getIntent().getStringExtra("contentTypeId");
        adapter = new ClassSearchListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        addLoadMoreListener();
        String code = "product";
        // Categories load asynchronously, and setup continues in onCategoriesLoaded when the
        // callback fires.
        EnumRepository.getInstance().loadByCode(code, list -> onCategoriesLoaded(list));
    }

    public void loadCourses() {
        ApiClient.getApi().searchCourses(contentTypeId, categoryValue, keyword, 1, pageNum, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<CourseBean>> response) {
                        // Page 1 replaces adapter contents and later pages append. On error a
                        // failed later page steps pageNum back so it can be requested again.
                        if (pageNum == 1) {
                            adapter.i(response.results);
                        } else {
                            adapter.c(response.results);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                        // Example: page 3 fails, pageNum drops to 2, and the next load-more asks
                        // for 3 again; page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        w().c("加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        // Search button clicks are throttled to one per second, and afterTextChanged keeps the
        // button hidden while the box is empty.
        RxView.clicks(tv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onSearchClick(event));
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the keyboard search action with non-empty text starts a search; returning
                // false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(view.getText().toString())) {
                    tv_search.findFocus();
                    pageNum = 1;
                    keyword = et_search.getText().toString();
                    loadCourses();
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With the box empty the button is gone, so tapping it cannot submit an empty
                // keyword.
                if (s.length() == 0) {
                    tv_search.setVisibility(View.GONE);
                } else {
                    tv_search.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
