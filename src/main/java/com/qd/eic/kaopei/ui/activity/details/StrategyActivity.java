/*
 * Shows a school's strategy list or answer list, one at a time, switched by a two-item tab row and
 * loaded page by page with 10 passed alongside each page index. onDone reads the id, names and tab
 * type from the intent, builds the adapters, then loads page 1. Two fields carry the state. type
 * picks which list and endpoint refreshData uses. pageIndex is reset to 1 on a tab tap and
 * incremented each time the scroll view reaches its bottom, and each loader checks it to choose
 * between the adapter's i and c calls.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.AnswerAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.adapter.StrategyAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.AnswerBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 院校生存攻略与学长问答
 */
public class StrategyActivity extends BaseActivity {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;

    @BindView(R.id.tv_title_c)
    TextView tv_title_c;
    @BindView(R.id.tv_title_e)
    TextView tv_title_e;
    @BindView(R.id.tv_title_more)
    TextView tv_title_more;
    @BindView(R.id.scroll)
    NestedScrollView scroll;

    LookTabValueAdapter valueTabAdapter;
    StrategyAdapter strategyAdapter;
    AnswerAdapter answerAdapter;

    /**
     * 1 means strategies and any other value means answers; this matches the tab ids and the type
     * extra that SchoolDetailsActivity sends.
     */
    private int type;
    /**
     * Filled in onDone only while empty, so a repeated onDone does not duplicate the tabs.
     */
    public List<EnumBean> tabItems = new ArrayList<>();
    String schoolId;
    String chineseName;
    String englishName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy;
    }


    @Override
    public void onDone() {
        schoolId = getIntent().getStringExtra("id");
        chineseName = getIntent().getStringExtra("cName");
        englishName = getIntent().getStringExtra("eName");
        // A missing type extra defaults to 1, the strategies tab.
        type = getIntent().getIntExtra("type", 1);

        tv_title_c.setText(chineseName);
        tv_title_e.setText(englishName);
        // The adapters must exist before refreshData at the end of this method, since the response
        // callbacks use them.
        initRecyclerViews();

        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom: load the next page
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // The bottom offset is child height minus viewport height: content 3000 px
                    // tall in a 1200 px view reaches it at scrollY 1800.
                    pageIndex++;
                    refreshData();
                }
            }
        });

        // The inner lists do not scroll on their own, which leaves all scrolling to the outer
        // NestedScrollView whose offset drives paging.
        rv_answer.setNestedScrollingEnabled(false);
        rv_strategy.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(g);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(linearLayoutManager);

        valueTabAdapter = new LookTabValueAdapter(g, R.layout.adapter_tab_value);
        valueTabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // A tab tap switches lists by the tab's id and restarts from page 1.
                type = item.Id;
                pageIndex = 1;
                refreshData();
            }
        });
        rv_tab.setAdapter(valueTabAdapter);

        if (tabItems.size() == 0) {
            tabItems.add(new EnumBean(1, "生存攻略", ""));
            tabItems.add(new EnumBean(2, "学长问答", ""));
        }
        // The preselected tab is matched by its label, which is derived from the type extra.
        valueTabAdapter.setSelectedValue(type == 1 ? "生存攻略" : "学长问答");
        valueTabAdapter.i(tabItems);

        refreshData();
    }

    /**
     * Field initializers run at construction, so this is already 1 before onDone runs, even though
     * it is declared below it.
     */
    private int pageIndex = 1;

    public void refreshData() {
        // Exactly one of the two lists is visible at a time; type 1 shows strategies and any other
        // value shows answers.
        rv_strategy.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        rv_answer.setVisibility(type == 1 ? View.GONE : View.VISIBLE);

        if (type == 1) {
            loadStrategies();
        } else {
            loadAnswers();
        }
    }

    public void loadStrategies() {
        ApiClient.getApi()
                .getStrategyList(schoolId, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<StrategyBean>>>() {
                    @Override
                    protected void d(e_2 throwable) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<StrategyBean>> response) {
                        // After one bottom hit pageIndex is 2, so that response takes the c
                        // branch; a tab tap resets it to 1 and back to the i branch.
                        if (pageIndex == 1) {
                            strategyAdapter.i(response.data);
                        } else {
                            strategyAdapter.c(response.data);
                        }
                    }
                });
    }

    public void loadAnswers() {
        ApiClient.getApi()
                .getAnswerList(schoolId, pageIndex, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AnswerBean>>>() {
                    @Override
                    protected void d(e_2 throwable) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<AnswerBean>> response) {
                        // Same page-1 versus later-page split as loadStrategies, applied to the
                        // answer adapter.
                        if (pageIndex == 1) {
                            answerAdapter.i(response.data);
                        } else {
                            answerAdapter.c(response.data);
                        }
                    }
                });
    }

    /**
     * Each list gets its own adapter with an explicit item layout, unlike the preview lists on the
     * school page, which pass only the context.
     */
    public void initRecyclerViews() {
        rv_strategy.setLayoutManager(new LinearLayoutManager(g));
        strategyAdapter = new StrategyAdapter(g, R.layout.adapter_strategy);
        rv_strategy.setAdapter(strategyAdapter);

        rv_answer.setLayoutManager(new LinearLayoutManager(g));
        answerAdapter = new AnswerAdapter(g, R.layout.adapter_answer);
        rv_answer.setAdapter(answerAdapter);
    }
}
