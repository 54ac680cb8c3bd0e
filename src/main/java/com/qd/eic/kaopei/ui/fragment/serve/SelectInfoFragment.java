/*
 * Shows one step of a multi-step questionnaire hosted by SelectInfoActivity. newInstance packs a
 * step number and the full option set into the arguments; q reads them, sets up the main list and
 * the sex list, and calls bindStep. bindStep picks the titles and options for the step, and for
 * steps 3 and 4 the options depend on earlier answers stored on the host. When the host has no
 * answer for the step yet, the first option is passed to hostActivity.onSelect, and the main
 * adapter's selectedId is then read from the host's stored answer. Taps report back to the host,
 * and a new answer in step 1 or 2 clears the dependent answer.
 */
package com.qd.eic.kaopei.ui.fragment.serve;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.f_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SelectInfoAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SelectInfoAllBean;
import com.qd.eic.kaopei.model.SelectInfoBean;
import com.qd.eic.kaopei.ui.activity.SelectInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectInfoFragment extends f_2 {

    /**
     * The step and the option set travel in the arguments bundle under "step" and "info", the keys
     * q reads back; allInfo goes in with putSerializable.
     */
    public static SelectInfoFragment newInstance(int step, SelectInfoAllBean allInfo) {
        SelectInfoFragment pageFragment = new SelectInfoFragment();
        Bundle raw = new Bundle();
        raw.putInt("step", step);
        raw.putSerializable("info", allInfo);
        pageFragment.setArguments(raw);
        return pageFragment;
    }

    /**
     * The main option list for the current step; sexAdapter backs the second list, which only step
     * 1 makes visible.
     */
    SelectInfoAdapter adapter;
    SelectInfoAdapter sexAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_sex)
    RecyclerView recycler_view_sex;
    @BindView(R.id.tv_select_title)
    TextView tv_select_title;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Taken from g in q by a cast, so hosting this fragment anywhere other than SelectInfoActivity
     * throws ClassCastException.
     */
    SelectInfoActivity hostActivity;

    @Override
    public int d() {
        return R.layout.fragment_select_info;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public void k() {
    }

    @BindView(R.id.ll_sex)
    LinearLayout ll_sex;
    int step;
    private SelectInfoAllBean allInfo;


    @Override
    public void q(Bundle state) {
        // A missing step defaults to 0, which matches no case in bindStep, so no options are
        // loaded.
        step = getArguments().getInt("step", 0);
        allInfo = (SelectInfoAllBean) getArguments().getSerializable("info");

        hostActivity = (SelectInfoActivity) g;

        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        adapter = new SelectInfoAdapter(g);
        recycler_view.setAdapter(adapter);
        adapter.k(new b<SelectInfoBean, SelectInfoAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean item, int tag, SelectInfoAdapter.ViewHolder holder) {
                // A tap is reported with this fragment's step. Step 3's options are derived from
                // the step-1 answer (info1) and step 4's schools from the step-2 answer (info2),
                // so a new choice clears info3 or info4.
                hostActivity.onSelect(item, step);
                // a new choice invalidates the answer of the following step
                if (step == 1) {
                    hostActivity.info3 = null;
                }
                if (step == 2) {
                    hostActivity.info4 = null;
                }
            }
        });

        recycler_view_sex.setLayoutManager(new LinearLayoutManager(g));
        sexAdapter = new SelectInfoAdapter(g);
        recycler_view_sex.setAdapter(sexAdapter);
        sexAdapter.k(new b<SelectInfoBean, SelectInfoAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectInfoBean item, int tag, SelectInfoAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);

                // The sex choice is always reported with step 0, whichever step this fragment
                // shows.
                hostActivity.onSelect(item, 0);
            }
        });

        bindStep();

    }

    public List<SelectInfoBean> sexOptions;

    /**
     * Step 2 loads its destination options from the API (argument 2). A response with succ false,
     * or a failed request, leaves the list untouched.
     */
    public void loadSelectInfo() {
        ApiClient.getApi().getSelectInfoList(2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.<OKResponse<List<SelectInfoBean>>>applyLoading(g))
                .compose(a())
                .subscribe(new a<OKResponse<List<SelectInfoBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<SelectInfoBean>> info) {
                        if (info.succ) {
                            if (hostActivity.info2 == null) {
                                hostActivity.onSelect(info.results.get(0), step);
                            }
                            // This line reads info2 right after onSelect, so onSelect with step 2
                            // is expected to have stored the default choice there.
                            adapter.selectedId = hostActivity.info2.Id;
                            adapter.i(info.results);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                });
    }

    public void loadSexOptions() {
        // Two fixed options, with Id 0 for 女 and Id 1 for 男; the list is rebuilt on each call.
        sexOptions = new ArrayList<>();
        sexOptions.add(new SelectInfoBean(0, "女"));
        sexOptions.add(new SelectInfoBean(1, "男"));
        sexAdapter.i(sexOptions);
    }

    public void bindStep() {
        switch (step) {
            case 1:
                //选年级
                ll_sex.setVisibility(View.VISIBLE);
                tv_title.setText("基本信息");
                tv_select_title.setText("你正在读？");

                loadSexOptions();

                if (hostActivity.info1 == null) {
                    hostActivity.onSelect(allInfo.EICSUITEDGRADE.get(0), step);
                }
                // Relies on onSelect with step 1 having stored a choice in info1; the adapter uses
                // selectedId to mark that entry.
                adapter.selectedId = hostActivity.info1.Id;
                adapter.i(allInfo.EICSUITEDGRADE);

                break;
            case 2:
                //选去向
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);
                tv_title.setText("你想去？");
                loadSelectInfo();

                break;
            case 3:
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);

                tv_title.setText("你想出国读？");

                List<SelectInfoBean> options = null;

                // The step-1 grade id trims the front of the study-level list. Grades 59, 1146 and
                // 1147 drop one entry, 1148 to 1151 drop two, 1152 drops four, and any other grade
                // keeps all. With six entries and grade 1148, indices 2 to 5 remain. subList
                // returns a view backed by EICSUITEDREAD.
                switch (hostActivity.info1.Id) {
                    case 59:
                    case 1146:
                    case 1147:
                        options = allInfo.EICSUITEDREAD.subList(1, allInfo.EICSUITEDREAD.size());
                        break;
                    case 1148:
                    case 1149:
                    case 1150:
                    case 1151:
                        options = allInfo.EICSUITEDREAD.subList(2, allInfo.EICSUITEDREAD.size());
                        break;
                    case 1152:
                        options = allInfo.EICSUITEDREAD.subList(4, allInfo.EICSUITEDREAD.size());
                        break;
                    default:
                        options = allInfo.EICSUITEDREAD;
                        break;
                }

                if (hostActivity.info3 == null) {
                    hostActivity.onSelect(options.get(0), step);
                }
                adapter.selectedId = hostActivity.info3.Id;
                adapter.i(options);

                break;
            case 4:
                //4选院校
                ll_sex.setVisibility(View.GONE);
                tv_title.setText("你期待的");
                tv_select_title.setText("录取院校是？");

                List<SelectInfoBean> schoolOptions = new ArrayList<>();
                // The step-2 destination id picks fixed indices of EICACADEMY. Destination 6 adds
                // indices 0 and 1, and the line after the switch appends index 19, giving three
                // options. Ids not listed here add nothing in the switch.
                switch (hostActivity.info2.Id) {
                    //去向
                    case 2:
                        schoolOptions.add(allInfo.EICACADEMY.get(6));
                        schoolOptions.add(allInfo.EICACADEMY.get(7));
                        schoolOptions.add(allInfo.EICACADEMY.get(8));
                        schoolOptions.add(allInfo.EICACADEMY.get(9));
                        break;
                    case 5:
                        schoolOptions.add(allInfo.EICACADEMY.get(19));
                        break;
                    case 6:
                        schoolOptions.add(allInfo.EICACADEMY.get(0));
                        schoolOptions.add(allInfo.EICACADEMY.get(1));
                        break;
                    case 7:
                        schoolOptions.add(allInfo.EICACADEMY.get(12));
                        break;
                    case 8:
                        schoolOptions.add(allInfo.EICACADEMY.get(16));
                        break;
                    case 10:
                        schoolOptions.add(allInfo.EICACADEMY.get(3));
                        schoolOptions.add(allInfo.EICACADEMY.get(4));
                        schoolOptions.add(allInfo.EICACADEMY.get(5));
                        break;
                    case 12:
                        schoolOptions.add(allInfo.EICACADEMY.get(15));
                        break;
                    case 15:
                        schoolOptions.add(allInfo.EICACADEMY.get(2));
                        break;
                    case 16:
                        schoolOptions.add(allInfo.EICACADEMY.get(13));
                        schoolOptions.add(allInfo.EICACADEMY.get(14));
                        break;
                    case 19:
                        schoolOptions.add(allInfo.EICACADEMY.get(17));
                        break;
                    case 20:
                        schoolOptions.add(allInfo.EICACADEMY.get(18));
                        break;

                    case 3:
                    case 4:
                    case 9:
                    case 13:
                    case 14:
                    case 18:
                        schoolOptions.add(allInfo.EICACADEMY.get(10));
                        schoolOptions.add(allInfo.EICACADEMY.get(11));
                        break;

                    case 11:
                    case 17:
                    case 21:
                        schoolOptions.add(allInfo.EICACADEMY.get(19));
                        break;

                    case 25:
                    case 26:
                    case 28:
                        schoolOptions.add(allInfo.EICACADEMY.get(10));
                        schoolOptions.add(allInfo.EICACADEMY.get(11));
                        break;
                    case 29:
                        schoolOptions.add(allInfo.EICACADEMY.get(19));
                        break;

                    case 44:
                        schoolOptions.add(allInfo.EICACADEMY.get(10));
                        schoolOptions.add(allInfo.EICACADEMY.get(11));
                        break;

                    case 49:
                    case 52:
                        schoolOptions.add(allInfo.EICACADEMY.get(19));
                        break;
                }
                // Index 19 is always appended last, so the list is never empty; for an unlisted
                // destination id it is the only option.
                schoolOptions.add(allInfo.EICACADEMY.get(19));

                if (hostActivity.info4 == null) {
                    // The default is the first school, which is index 19 when the switch added
                    // nothing.
                    hostActivity.onSelect(schoolOptions.get(0), step);
                }
                adapter.selectedId = hostActivity.info4.Id;
                adapter.i(schoolOptions);
                break;
            case 5:
                //选意向专业
                ll_sex.setVisibility(View.GONE);
                tv_select_title.setVisibility(View.GONE);
                tv_title.setText("意向专业");
                // Step 5 shows the full major list, and the first entry is the default.
                if (hostActivity.info5 == null) {
                    hostActivity.onSelect(allInfo.EICSUITEDMAJOR.get(0), step);
                }
                adapter.selectedId = hostActivity.info5.Id;
                adapter.i(allInfo.EICSUITEDMAJOR);
                break;
        }
    }
}
