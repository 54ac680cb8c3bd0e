/*
 * Hosts six content pages in a non-swiping pager with a linked tab strip, plus a search entry. The
 * "look" preference string picks a page both when the tabs are first built and each time the
 * fragment becomes visible, and it is cleared once it matches a title. Three exact values also
 * choose a sub-tab in the exam or review page. titles and fragments are parallel lists, so title i
 * labels and opens fragment i.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.d_2;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.ui.activity.SearchActivity;
import com.qd.eic.kaopei.ui.fragment.look.ExamFragment;
import com.qd.eic.kaopei.ui.fragment.look.KnowledgeFragment;
import com.qd.eic.kaopei.ui.fragment.look.MeansFragment;
import com.qd.eic.kaopei.ui.fragment.look.NewsListFragment;
import com.qd.eic.kaopei.ui.fragment.look.ReviewFragment;
import com.qd.eic.kaopei.ui.fragment.look.TestMarketFragment;
import com.qd.eic.kaopei.widget.NoSwipeViewPager;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class LookFragment extends cn.droidlover.xdroidmvp.h.f_2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.vp)
    NoSwipeViewPager vp;
    @BindView(R.id.tl_style)
    TabLayout tl_style;
    @BindView(R.id.rv_search)
    RelativeLayout rv_search;
    private d_2 pagerAdapter;

    private List<String> titles = new ArrayList<String>();
    private List<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Kept as fields so that a preference value can later set a sub-tab on these two specific
     * pages.
     */
    ExamFragment examFragment;
    ReviewFragment reviewFragment;

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int d() {
        return 2131558980;
    }

    @Override
    public void q(Bundle savedInstanceState) {
        iv_back.setVisibility(View.GONE);
        tv_header_title.setText("干货");
        initTabs();
    }

    @Override
    public void k() {

        // Only the first click per second on the search row opens the search screen.
        RxView.clicks(rv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(click -> openSearch(click));
    }

    private void openSearch(Unit click) {
        Navigator.getInstance().navigateTo(g, SearchActivity.class);
    }

    /**
     * Appends to the lists, so it relies on running once; q is its only caller here.
     */
    public void initTabs() {

        titles.add("推荐阅读");
        titles.add("考试通");
        titles.add("探考点");
        titles.add("机经回顾");
        titles.add("备考资料");
        titles.add("留学知识");
        examFragment = new ExamFragment();
        reviewFragment = new ReviewFragment();
        fragments.add(new NewsListFragment());
        fragments.add(examFragment);
        fragments.add(new TestMarketFragment());
        fragments.add(reviewFragment);
        fragments.add(new MeansFragment());
        fragments.add(new KnowledgeFragment());
        // Six titles and six fragments, passed in the same order; adding a page means adding to
        // both lists at the same index.
        pagerAdapter = new d_2(getChildFragmentManager(), fragments, titles.toArray(new String[titles.size()]));
        vp.setAdapter(pagerAdapter);
        tl_style.setupWithViewPager(vp);

        // Matching uses contains, so a longer value selects the tab whose title it includes. For
        // example, "雅思考试通" contains "考试通", which selects index 1 and sets tabId 11, and "托福机经回顾"
        // selects index 3 with selectedTabId 2. The stored value is cleared on the first match,
        // but the loop keeps using the local copy, so a value containing several titles ends on
        // the last match.
        String result = cn.droidlover.xdroidmvp.c.a.c(g).f("look", "");
        if (!TextUtils.isEmpty(result)) {// jump to the tab requested through the "look" preference
            for (int i = 0; i < titles.size(); i++) {
                if (result.contains(titles.get(i))) {
                    cn.droidlover.xdroidmvp.c.a.c(g).j("look", "");

                    vp.setCurrentItem(i);
                    // Here the sub-tab is chosen by writing fields on the page fragments, while
                    // onHiddenChanged calls selectTab for the same three values.
                    if(result.equalsIgnoreCase("雅思考试通")){
                        examFragment.tabId=11;
                    }
                    if(result.equalsIgnoreCase("北美考试通")){
                        examFragment.tabId=12;
                    }
                    if(result.equalsIgnoreCase("托福机经回顾")){
                        reviewFragment.selectedTabId=2;
                    }
                }
            }
        }
    }

    /**
     * Repeats the preference check only when the fragment turns visible, so a value stored while
     * it was hidden takes effect on return.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String result = cn.droidlover.xdroidmvp.c.a.c(g).f("look", "");
            if (!TextUtils.isEmpty(result)) {// jump to the tab requested through the "look" preference
                for (int i = 0; i < titles.size(); i++) {
                    if (result.contains(titles.get(i))) {
                        cn.droidlover.xdroidmvp.c.a.c(g).j("look", "");
                        vp.setCurrentItem(i);
                        if(result.equalsIgnoreCase("雅思考试通")){
                            examFragment.selectTab(11);
                        }
                        if(result.equalsIgnoreCase("北美考试通")){
                            examFragment.selectTab(12);
                        }
                        if(result.equalsIgnoreCase("托福机经回顾")){
                            reviewFragment.selectTab(2);
                        }
                    }
                }
            }
        }
    }
}
