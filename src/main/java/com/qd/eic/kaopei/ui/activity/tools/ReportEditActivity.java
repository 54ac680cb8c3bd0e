/*
 * Lists books across five tabs. Tabs 1 to 3 page through listBooksBySubject, and tabs 4 and 5 page
 * through getMyBooks with the user's token. onDone builds the filter box and the tab strip, then
 * updateTabSelection picks the loader for the selected tab. Changing a tab or a filter resets
 * pageNum to 1, and scrolling to the bottom adds one and loads the next page. showBooks replaces
 * the list on page 1 and appends on later pages, so pageNum must be set before each request. The
 * filter box sets examTypeName and subjectName, which loadBookList turns into the ids it sends.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.ReportEditAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.listener.TripleCallback;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.MySelectBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MySelectBox;

import java.util.ArrayList;
import java.util.List;
import com.qd.eic.kaopei.R;

/**
 * 书籍列表
 */
public class ReportEditActivity extends BaseActivity {
    @BindView(R.id.my_select_box)
    MySelectBox my_select_box;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view, rv_tab;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    /**
     * Holds a ReportEditAdapter once onDone has run; it is typed as c_2, through which showBooks
     * calls i and c.
     */
    public c_2 bookAdapter;
    public LookTabValueAdapter tabAdapter;
    /**
     * 1-based page index shared by every loader; it is reset to 1 on any tab or filter change and
     * incremented when the scroll reaches the bottom.
     */
    public int pageNum = 1;
    /**
     * Sent as the filter flag to listBooksBySubject; only selecting the third tab, or paging while
     * it is selected, sets it to true.
     */
    public boolean selectBoxShown = false;
    public String examTypeId, subjectId;
    /**
     * Both start at the all-option, which loadBookList maps to empty ids.
     */
    public String examTypeName = "全部", subjectName = "全部";
    public List<EnumBean> tabItems = new ArrayList<>();
    /**
     * Sent to listBooksBySubject: 1 or 2 for the first two tabs, and 2 for the third.
     */
    private int bookType = 1;
    /**
     * Zero-based index into tabItems; the loaders work with selectedTab + 1, so index 2 is tab
     * type 3.
     */
    private int selectedTab = 0;
    public List<MySelectBean> selectBoxItems = new ArrayList<>();

    /**
     * Builds one filter column of type 1, whose label is name, whose choices are options and whose
     * current choice is defaultValue.
     */
    public MySelectBean createTabBean(String name, String[] options, String defaultValue) {
        MySelectBean bean = new MySelectBean();
        bean.type = 1;
        bean.name = name;
        bean.def1 = defaultValue;
        bean.list = options;
        return bean;
    }

    /**
     * Must run before the listener can fire, because it adds the two columns at indexes 0 and 1
     * and the listener addresses them directly by those indexes.
     */
    public void setupTabs() {
        selectBoxItems.add(createTabBean("考试类型", new String[]{"全部", "雅思", "托福"}, "全部"));
        selectBoxItems.add(createTabBean("科目类型", new String[]{"全部", "听力", "口语", "阅读", "写作", "词汇"}, "全部"));

        my_select_box.setTabList(selectBoxItems);

        my_select_box.setMyListener(new TripleCallback() {
            @Override
            public void onTriple(Object tab, Object key, Object value) {
                // tab is the column index and key is the chosen text. Picking the all-option
                // restores the column's own label, and any other choice becomes the label; for
                // example, choosing "雅思" in column 0 relabels that column "雅思".
                switch ((int) tab) {
                    case 0:
                        examTypeName = (String) key;
                        if (examTypeName.equalsIgnoreCase("全部")) {
                            selectBoxItems.get(0).name = "考试类型";
                            selectBoxItems.get(0).def1 = "全部";
                        } else {
                            selectBoxItems.get(0).name = examTypeName;
                            selectBoxItems.get(0).def1 = examTypeName;
                        }
                        // The list is handed to the box again so that it shows the new label and
                        // default.
                        my_select_box.setTabList(selectBoxItems);
                        break;
                    case 1:
                        subjectName = (String) key;
                        if (subjectName.equalsIgnoreCase("全部")) {
                            selectBoxItems.get(1).name = "科目类型";
                            selectBoxItems.get(1).def1 = "全部";
                        } else {
                            selectBoxItems.get(1).name = subjectName;
                            selectBoxItems.get(1).def1 = subjectName;
                        }
                        my_select_box.setTabList(selectBoxItems);
                        break;
                }

                // A new filter starts again from page 1, so showBooks replaces the list instead of
                // appending to it.
                pageNum = 1;
                loadBookList();
            }
        });
    }

    /**
     * Page 1 goes through the adapter's i and later pages through c, so pageNum must still hold
     * the page this response belongs to.
     */
    public void showBooks(List<BookBean> models) {
        if (pageNum == 1) bookAdapter.i(models);
        else bookAdapter.c(models);
    }

    /**
     * type 1 serves the fourth tab and type 2 the fifth; each request asks for 10 items of page
     * pageNum.
     */
    public void loadBooks(int type) {
        ApiClient.getApi().getMyBooks(UserManager.getInstance().getToken(), type, pageNum, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<BookBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> bookBeans) {
                        showBooks(bookBeans.data);
                    }
                });
    }

    @Override
    public void onDone() {
        // Tab index from the intent, 0 by default; it must be below the five tabs added here, or
        // tabItems.get throws.
        selectedTab = getIntent().getIntExtra("type", 0);
        pageTitle = "书籍列表";
        setupTabs();
        // The five tabs are added only while the list is empty, so a second pass adds no
        // duplicates.
        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(1, "留学书籍", ""));
            tabItems.add(new EnumBean(2, "语言考试书籍", ""));
            tabItems.add(new EnumBean(3, "会员书籍", ""));
            tabItems.add(new EnumBean(4, "正在读", ""));
            tabItems.add(new EnumBean(5, "已读完", ""));
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(g);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);
        tabAdapter = new LookTabValueAdapter(g, 2131558744);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean model, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // A tab tap resets paging and both filter names and hides the box;
                // updateTabSelection shows the box again if the new tab is the third.
                selectedTab = position;
                pageNum = 1;
                selectBoxShown = false;

                examTypeName = "";
                subjectName = "";

                my_select_box.setVisibility(View.GONE);
                updateTabSelection();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // Marks the tab taken from the intent as selected, matching it by Name.
        tabAdapter.setSelectedValue(tabItems.get(selectedTab).Name);
        tabAdapter.i(tabItems);

        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        bookAdapter = new ReportEditAdapter(g);
        recycler_view.setAdapter(bookAdapter);
        // Runs the first load only after bookAdapter exists, because every loader ends in
        // showBooks.
        updateTabSelection();

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(0);
                // The bottom is reached when scrollY equals the child's height minus the view's
                // height; for example, a 3000 px child in a 1200 px view hits it at scrollY 1800.
                if (scrollY == view.getMeasuredHeight() - v.getMeasuredHeight()) {//滑动到底部，加载下一页
                    pageNum += 1;
                    // Paging keeps the filter flag on for tab 3, where the filter box is visible,
                    // so later pages use the same filter as the first.
                    selectBoxShown = selectedTab == 2;
                    // Same tab-to-loader mapping as updateTabSelection, but without changing
                    // bookType or the box's visibility.
                    int type = selectedTab + 1;
                    switch (type) {
                        case 1:
                        case 2:
                        case 3:
                            loadBookList();
                            break;
                        case 4:
                            loadBooks(1);
                            break;
                        case 5:
                            loadBooks(2);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Maps the selected tab to a loader. Tabs 1 and 2 use their own number as bookType, so index 1
     * gives bookType 2. Tab 3 uses bookType 2 and shows the filter box. Tabs 4 and 5 call
     * loadBooks with 1 and 2.
     */
    public void updateTabSelection() {
        int type = selectedTab + 1;
        switch (type) {
            case 1:
            case 2:
                bookType = selectedTab + 1;
                loadBookList();
                break;
            case 3:
                bookType = 2;
                my_select_box.setVisibility(View.VISIBLE);//展示分类选择
                selectBoxShown = true;
                loadBookList();
                break;
            case 4:
                loadBooks(1);
                break;
            case 5:
                loadBooks(2);
                break;
        }
    }

    /**
     * Turns the chosen names into ids; for example, "雅思" with "阅读" gives examTypeId "208" and
     * subjectId "1271", and the all-option gives "" for either.
     */
    public void loadBookList() {
        if (examTypeName.equalsIgnoreCase("全部")) examTypeId = "";
        else if (examTypeName.equalsIgnoreCase("雅思")) examTypeId = "208";
        else if (examTypeName.equalsIgnoreCase("托福")) examTypeId = "209";

        if (subjectName.equalsIgnoreCase("全部")) subjectId = "";
        else if (subjectName.equalsIgnoreCase("听力")) subjectId = "1269";
        else if (subjectName.equalsIgnoreCase("口语")) subjectId = "1270";
        else if (subjectName.equalsIgnoreCase("阅读")) subjectId = "1271";
        else if (subjectName.equalsIgnoreCase("写作")) subjectId = "1272";
        else if (subjectName.equalsIgnoreCase("词汇")) subjectId = "1273";

        // Asks for 10 books of page pageNum, with the current bookType, both ids and the filter
        // flag.
        ApiClient.getApi().listBooksBySubject(bookType, examTypeId, subjectId, selectBoxShown, pageNum, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<BookBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                    }

                    @Override
                    public void onNext(OKDataResponse<List<BookBean>> bookBeans) {
                        showBooks(bookBeans.data);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558555;
    }
}
