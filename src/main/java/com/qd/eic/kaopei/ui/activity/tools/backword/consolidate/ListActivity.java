/*
 * Lists the words due for consolidation review under two tabs and starts a review of their ids in
 * SelectWayActivity. A tab tap sets tabType, which loadWords sends as "today". A successful
 * response replaces words, and every later action reads that field. tv_right sends up to ten words
 * with the lowest "second" value, after a one-time rule dialog, while tv_left sends only the words
 * whose select flag is set; both pass the comma-joined ids as "str" with pageType 1. rl_setting
 * opens a settings dialog whose value goes to submitConsolidateTimes, which reloads the list on
 * success.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ConsolidateListAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.ReviewRuleDialog;
import com.qd.eic.kaopei.dialog.ReviewSettingsDialog;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ListActivity extends BaseActivity {

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rl_no_view)
    RelativeLayout rl_no_view;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;

    ConsolidateListAdapter adapter;
    /**
     * Holds the last list from a successful load, and is empty before one. Both launch paths build
     * their id strings from it, and the tv_right path sorts it in place.
     */
    List<WordsBean> words = new ArrayList<>();
    /**
     * Sent as "today": 1 for the first tab and 0 for the second. Starting at 1 matches the first
     * tab, which setupTabs marks as selected, so the first load agrees with the highlighted tab.
     */
    int tabType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consolidate_list;
    }

    @Override
    public void onDone() {
        // The list adapter must exist before setupTabs and loadWords run, since the tab handler
        // writes its showProgress flag and the load result is handed to it.
        loadingDialog.dismiss();
        pageTitle = "复习巩固";
        adapter = new ConsolidateListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        setupTabs();
        loadWords();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // starts one review or opens one dialog, not two.
        RxView.clicks(tv_left)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onBackClick);

        RxView.clicks(tv_right)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showWordCheckDialog);

        RxView.clicks(rl_setting)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::showConsolidateTimesDialog);
    }
    private void showWordCheckDialog(Unit clickEvent)
    {
        // When the "Word0" lookup yields false, the rule dialog runs first and passes its checkbox
        // state back under the same key. The review starts from the confirm callback, not right
        // after show. If the lookup still yields false later, the dialog shows again on the next
        // tap.
        boolean isShow = cn.droidlover.xdroidmvp.c.a.c(g).b("Word0", false);
        if(!isShow)
        {
            ReviewRuleDialog reviewRuleDialog = new ReviewRuleDialog(g, 0);
            reviewRuleDialog.setListener(new ReviewRuleDialog.OnConfirmListener() {
                @Override
                public void onConfirm(boolean isChecking) {
                    cn.droidlover.xdroidmvp.c.a.c(g).g("Word0", isChecking);
                    startSelectedWordsReview();
                }
            });
            reviewRuleDialog.show();
        }else startSelectedWordsReview();

    }

    private void showConsolidateTimesDialog(Unit clickEvent) {
        ReviewSettingsDialog reviewSettingsDialog = new ReviewSettingsDialog(g, 0);
        // Only the chosen value is used and the dialog's boolean is ignored. The value is passed
        // under "consolidateTimes" and is also sent to the server.
        reviewSettingsDialog.setListener(new ReviewSettingsDialog.ReviewSettingsListener() {
            @Override
            public void onSettingsChanged(boolean isChecking, int value) {
                cn.droidlover.xdroidmvp.c.a.c(g).h("consolidateTimes", value);
                submitConsolidateTimes(value);
            }
        });
        reviewSettingsDialog.show();
    }

    private void startSelectedWordsReview()
    {
        // Ascending by "second", then at most the first 10 words are reviewed
        Collections.sort(words, (wordsBean, wordsBean2) -> wordsBean.second > wordsBean2.second ? 1 : (wordsBean.second < wordsBean2.second ? -1 : 0));
        // Keeps at most the 10 lowest-"second" words after the sort above, e.g. 25 words leave 10
        // and 7 words leave all 7. The field itself keeps the full list, so later taps see all
        // words.
        List<WordsBean> reviewWords = words.subList(0, words.size() <= 10 ? words.size() : 10);
        // Joins the ids with commas and no trailing separator; for example, ids 12, 7 and 30 give
        // "12,7,30".
        String wordIds = "";
        for (WordsBean wordsBean : reviewWords) {
            if (TextUtils.isEmpty(wordIds))
                wordIds = wordsBean.id + "";
            else
                wordIds += "," + wordsBean.id;
        }
        // An empty words list leaves the string empty; then a prompt is shown and nothing is
        // launched.
        if (TextUtils.isEmpty(wordIds)) {
            w().c("请选择Unit复习");
            return;
        }
        // The "str" and "pageType" keys match what SelectWayActivity reads in onDone, where 1 is
        // also the pageType it falls back to.
        cn.droidlover.xdroidmvp.j.a from = cn.droidlover.xdroidmvp.j.a.c(g);
        from.g(SelectWayActivity.class);
        from.f("str", wordIds);
        from.d("pageType", 1);
        from.b();
    }
    /**
     * Sends only the words whose select flag is set, in list order and with no cap on the count,
     * unlike the tv_right path.
     */
    private void onBackClick(Unit clickEvent) {
        String wordIds = "";
        for (WordsBean wordsBean : words) {
            if (wordsBean.select) {
                if (TextUtils.isEmpty(wordIds))
                    wordIds = wordsBean.id + "";
                else
                    wordIds += "," + wordsBean.id;
            }
        }
        // With no selected word, or no loaded words, the string stays empty, so the same prompt is
        // shown and nothing is launched.
        if (TextUtils.isEmpty(wordIds)) {
            w().c("请选择Unit复习");
            return;
        }
        cn.droidlover.xdroidmvp.j.a from = cn.droidlover.xdroidmvp.j.a.c(g);
        from.g(SelectWayActivity.class);
        from.f("str", wordIds);
        from.d("pageType", 1);
        from.b();
    }

    public void loadWords() {
        Map<String, Object> map = new HashMap<>();
        // SelectWayActivity reads these same two keys with 0 as the second argument, while 72 and
        // 63 are passed here.
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 63));
        // tabType picks which list the server returns; the tab handler in setupTabs changes it and
        // reloads.
        map.put("today", tabType);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getConsolidateWords(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<WordsBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        rl_no_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(OKResponse<List<WordsBean>> s) {
                        // A response with succ false changes nothing, so the empty view and the
                        // list keep their previous state.
                        if (s.succ) {
                            rl_no_view.setVisibility(View.GONE);
                            // Replaces the list with the server's, so selections are lost on each
                            // load.
                            words = s.results;
                            adapter.i(words);
                        }
                    }
                });
    }

    public void setupTabs() {
        List<EnumBean> regionTabEntities = new ArrayList<>();
        // The list is always new here, so this branch always runs and builds the two tabs: Id 1
        // first and Id 0 second.
        if (regionTabEntities.size() == 0) {
            regionTabEntities.add(new EnumBean(1, "今日需复习", ""));
            regionTabEntities.add(new EnumBean(0, "抗遗忘复习", ""));
        }
        // One span per tab puts both tabs side by side in a single row.
        rv_tab.setLayoutManager(new GridLayoutManager(g, regionTabEntities.size()));
        LookTabValueAdapter adapter = new LookTabValueAdapter(g, R.layout.item_look_tab_item);
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabValueAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // The tapped tab's Id becomes tabType and the list reloads for it. showProgress is
                // true only on the Id 0 tab.
                tabType = item.Id;
                ListActivity.this.adapter.showProgress = tabType == 0;
                loadWords();
            }
        });
        rv_tab.setAdapter(adapter);
        // Marks the first tab as selected by its Name, matching the starting tabType of 1.
        adapter.setSelectedValue(regionTabEntities.get(0).Name);
        adapter.i(regionTabEntities);
    }

    /**
     * Sends the chosen count with type 2 for the same activity key loadWords uses, then reloads
     * the list on success.
     */
    public void submitConsolidateTimes(int times) {
        Map<String, Object> map = new HashMap<>();
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 72));
        map.put("times", times);
        map.put("type", 2);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().setConsolidateTimes(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse>() {
                    @Override
                    protected void d(e_2 error) {
                        // A failure here also shows the empty view, the same as a failed load.
                        rl_no_view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(OKResponse s) {
                        if (s.succ) {
                            loadWords();
                        }
                    }
                });
    }
}
