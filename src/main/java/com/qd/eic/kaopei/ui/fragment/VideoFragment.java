/*
 * Builds a tabbed video page whose tabs come from an asynchronously loaded enum list. q hides the
 * back button, sets the header and requests the list. The callback sorts and filters that list
 * into parallel title and fragment lists, which feed the pager adapter and the TabLayout. k wires
 * the two header buttons with a one-second click throttle. A tab title read under the key "video"
 * is matched against the tabs both when they are built and each time the fragment is shown again.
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

import cn.droidlover.xdroidmvp.j.a;

import com.google.android.material.tabs.TabLayout;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.EnumRepository;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.ui.activity.ClassSearchActivity;
import com.qd.eic.kaopei.ui.activity.LiveListActivity;
import com.qd.eic.kaopei.ui.activity.user.HistoryActivity;
import com.qd.eic.kaopei.ui.fragment.video.BaseFragment;
import com.qd.eic.kaopei.widget.NoSwipeViewPager;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class VideoFragment extends cn.droidlover.xdroidmvp.h.f_2 {


    @BindView(R.id.vp)
    NoSwipeViewPager vp;
    @BindView(R.id.tl_style)
    TabLayout tl_style;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_search_report)
    ImageView iv_search_report;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;

    /**
     * Index i of tabTitles names the page at index i of tabFragments, and the shown code only ever
     * appends to both lists.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();
    private cn.droidlover.xdroidmvp.b.d_2 adapter;

    @Override
    public int d() {
        return R.layout.fragment_video;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {

        // throttleFirst passes the first click and drops the rest for one second after it. Taps at
        // 0.0 s, 0.4 s and 1.2 s act twice, on the taps at 0.0 s and 1.2 s.
        RxView.clicks(iv_search_report)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::openHistory);
        RxView.clicks(rl_search)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(this::openSearch);

    }

    private void openHistory(Unit event) {
        a navigator = a.c(g);
        navigator.g(HistoryActivity.class);
        navigator.b();
    }

    private void openSearch(Unit event) {
        if (tl_style.getSelectedTabPosition() == 0) {
            a navigator = a.c(g);
            navigator.g(LiveListActivity.class);
            navigator.b();
        } else {
            a navigator = a.c(g);
            navigator.g(ClassSearchActivity.class);
            navigator.b();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            String pos = cn.droidlover.xdroidmvp.c.a.c(g).f("video", "");
            if (!TextUtils.isEmpty(pos)) {
                // The loop keeps scanning after a match, so if two titles equal the stored value
                // ignoring case, the later one ends up selected. Before setupTabs has run,
                // tabTitles is empty and nothing is selected.
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (pos.equalsIgnoreCase(tabTitles.get(i))) {
                        tl_style.getTabAt(i).select();
                        vp.setCurrentItem(i);
                        cn.droidlover.xdroidmvp.c.a.c(g).j("video", "");
                    }
                }
            }
        }
    }

    @Override
    public void q(Bundle savedInstanceState) {
        iv_back.setVisibility(View.GONE);
        tv_header_title.setText("视频");
        loadEnumData();
    }

    private void setupTabs(List<EnumBean> enumList) {
        // On a null or empty list the pager gets no adapter and no tabs are created.
        if (enumList == null || enumList.size() == 0) {
            return;
        }
        // Tabs are ordered by ascending Sort. Equal Sort values compare as 0.
        Collections.sort(enumList, (o1, o2) -> {
            // Collections.sort is stable, so entries with equal Sort keep their incoming order.
            // Sort values 3, 1a, 2, 1b come out as 1a, 1b, 2, 3.
            if (o1.Sort > o2.Sort) {
                return 1;
            } else if (o1.Sort.equals(o2.Sort)) {
                return 0;
            } else {
                return -1;
            }
        });
        for (EnumBean enumBean : enumList) {
            // Only entries with PId 66 whose Name lacks the literal 直播 become pages. Neither list
            // is cleared here, so a second call appends another full set.
            if (enumBean.PId == 66) {
                if (!enumBean.Name.contains("直播")) {
                    tabTitles.add(enumBean.Name);
                    tabFragments.add(BaseFragment.newInstance(enumBean.pageInfoTypeId, enumBean.Name));
                }
            }
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        adapter = new cn.droidlover.xdroidmvp.b.d_2(getChildFragmentManager(), tabFragments, tabTitles.toArray(new String[tabTitles.size()]));

        vp.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so it must follow setAdapter. Tab i
        // then corresponds to tabTitles index i.
        tl_style.setupWithViewPager(vp);

        //选择默认样式一个Tab进入页面
        if (tl_style.getTabCount() > 1) {
            tl_style.getTabAt(1).select();
        }


        // a tab title stored under "video" is opened once and then cleared
        String pos = cn.droidlover.xdroidmvp.c.a.c(g).f("video", "");
        if (!TextUtils.isEmpty(pos)) {
            for (int i = 0; i < tabTitles.size(); i++) {
                if (pos.equalsIgnoreCase(tabTitles.get(i))) {
                    tl_style.getTabAt(i).select();
                    vp.setCurrentItem(i);
                    cn.droidlover.xdroidmvp.c.a.c(g).j("video", "");
                }
            }
        }
    }

    public void loadEnumData() {
        // setupTabs runs only inside this callback, so no tabs exist until the list arrives.
        EnumRepository.getInstance().loadSecondaryList(list -> {
            setupTabs(list);
        });
    }
}
