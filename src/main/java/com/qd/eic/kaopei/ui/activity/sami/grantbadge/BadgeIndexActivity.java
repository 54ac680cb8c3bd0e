/*
 * Badge-granting screen with two tabs: tab 1 lists every badge, and tab 2 shows one month's
 * statistics as a grid of month badges plus a list of students with the badges they hold. onDone
 * builds the three lists, stamps the current month into yearMonth and the labels, then fires the
 * all-badges request and both month requests; the month requests run again whenever a date is
 * picked. Every request is an asynchronous Retrofit call whose untyped body is re-serialized
 * through Gson into beans. Student badges copy their name and image from allBadges, so that step
 * depends on the all-badges response having arrived.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.f.d_2;

import com.bigkoo.pickerview.d.f_2;
import com.bigkoo.pickerview.d.g_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.BadgeIndexAdapter;
import com.qd.eic.kaopei.adapter.MyBadgeAdapter;
import com.qd.eic.kaopei.adapter.StudentBadgeIndexAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.BadgesBean;
import com.qd.eic.kaopei.model.StudentBadgesBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;

public class BadgeIndexActivity extends BaseActivity {

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_mouth)
    TextView tv_mouth;
    /**
     * Shared by onDone and the picker callback: monthLabel feeds the statistics heading, and
     * yearMonth is the value sent to both month requests.
     */
    String monthLabel;
    String yearMonth;

    @BindView(R.id.iv_type_2)
    ImageView iv_type_2;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;
    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;

    @BindView(R.id.ll_type_2)
    LinearLayout ll_type_2;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_2_1)
    LinearLayout ll_2_1;



    BadgeIndexAdapter badgeAdapter;
    MyBadgeAdapter myBadgeAdapter;
    StudentBadgeIndexAdapter studentBadgeAdapter;
    /**
     * 1 or 2; only updateTabState reads it, and the click handlers set it before calling that
     * method.
     */
    int tabType = 1;
    /**
     * Starts collapsed; each click on ll_2 flips it and toggleExpanded redraws from the new value.
     */
    public boolean expanded = false;

    /**
     * Null until getBadges responds; loadStudentBadgeStats treats null as an empty list.
     */
    List<BadgesBean> allBadges;

    @Override
    public int getLayoutId() {
        return 2131558445;
    }


    @Override
    public void onDone() {
        pageTitle = "发放徽章";

        badgeAdapter = new BadgeIndexAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(badgeAdapter);


        myBadgeAdapter = new MyBadgeAdapter(context);
        recycler_view_1.setLayoutManager(new GridLayoutManager(context, 3));
        recycler_view_1.setAdapter(myBadgeAdapter);


        recycler_view_2.setLayoutManager(new LinearLayoutManager(context));
        studentBadgeAdapter = new StudentBadgeIndexAdapter(context);
        recycler_view_2.setAdapter(studentBadgeAdapter);

        yearMonth = d_2.h(System.currentTimeMillis());
        monthLabel = "" + d_2.g(System.currentTimeMillis());
        tv_mouth.setText(monthLabel + "月徽章数据统计");

        tv_time.setText("" + d_2.i(System.currentTimeMillis()));


        // Both loads are asynchronous, so calling loadAllBadges first does not guarantee allBadges
        // is filled when the student response is processed.
        loadAllBadges();
        // Sets the initial visibility for tab 1 before any data arrives.
        updateTabState();
        loadStudentBadgeStats();

    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops further clicks on the same view for one
        // second, so rapid taps do not run a handler twice.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            onBackClick(o);
        });
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectTypeTwo(o);
        });
        // ll_2 toggles the student list, while ll_3 opens the month picker.
        RxView.clicks(ll_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            toggleExpanded(o);
        });
        RxView.clicks(ll_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            onMonthPickerClick(o);
        });
    }


    private void selectTypeTwo(Unit o) {
        tabType = 2;
        updateTabState();
    }

    /**
     * Expanded hides the summary ll_2_1 and shows the student list; collapsed reverses both, and
     * the icon and selected state follow the same flag.
     */
    private void toggleExpanded(Unit o) {
        this.expanded = !this.expanded;
        iv_type_2.setImageResource(this.expanded ? 2131689599 : 2131689600);
        ll_2.setSelected(this.expanded);
        ll_2_1.setVisibility(this.expanded ? View.GONE : View.VISIBLE);
        recycler_view_2.setVisibility(this.expanded ? View.VISIBLE : View.GONE);

    }


    private void onMonthPickerClick(Unit o) {
        showMonthPicker();
    }

    private void onBackClick(Unit o) {
        tabType = 1;
        updateTabState();
    }

    private void showMonthPicker() {
        // On confirmation the picked date replaces yearMonth and both labels, then only the month
        // statistics are reloaded; allBadges is kept from the first load.
        com.bigkoo.pickerview.b.b pvTime = new com.bigkoo.pickerview.b.b(this, new g_2() {
            @Override
            public void a(Date date, View v) {
                yearMonth = d_2.h(date.getTime());
                monthLabel = "" + d_2.g(date.getTime());
                tv_mouth.setText(monthLabel + "月徽章数据统计");
                tv_time.setText("" + d_2.i(date.getTime()));
                loadStudentBadgeStats();
            }
        });

        pvTime.h(new f_2() {
            @Override
            public void a(Date date) {

            }
        });

        pvTime.j(new boolean[]{true, true, false, false, false, false});

        pvTime.a(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        pvTime.d(getResources().getColor(2131099684));
        pvTime.i(Color.WHITE);
        pvTime.g(getResources().getColor(2131099682));
        pvTime.c(20);
        pvTime.f("完成");

        pvTime.b().u();
    }


    /**
     * Issues two independent requests for the same yearMonth, one for the month's badge grid and
     * one for per-student badges; they can finish in either order.
     */
    public void loadStudentBadgeStats() {
        ApiClient.getApi().getMonthBadges(
                "Token " + SamiSession.getInstance().getToken(),
                yearMonth
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // The body arrives as a generic Object, so it is written back to JSON and parsed
                // again with a TypeToken to get a typed List of BadgesBean.
                Gson gson = new Gson();
                List<BadgesBean> items = gson.fromJson(
                        gson.toJson(response.body()), new TypeToken<List<BadgesBean>>() {
                        }.getType()
                );
                myBadgeAdapter.i(items);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });


        ApiClient.getApi().getStudentMonthBadges(
                "Token " + SamiSession.getInstance().getToken(),
                yearMonth
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                StudentBadgesBean items = gson.fromJson(
                        gson.toJson(response.body()), StudentBadgesBean.class
                );
                // Gson turns a null body into the JSON text null, which parses back to null; that
                // case clears the student list with an empty list.
                if (items != null) {
                    for (StudentBadgesBean.StudentsBean studentsBean: items.students) {
                        for (BadgesBean badgesBean: studentsBean.badges) {
                            // For each badge of each student, scans allBadges for an entry whose
                            // id equals badge_id and copies its image_url and name. With 10
                            // students holding 3 badges each and 20 known badges, that makes 600
                            // comparisons. When allBadges is still null the loop runs over an
                            // empty list, so the badges keep the values the response gave.
                            for (BadgesBean b: allBadges != null ? allBadges : new ArrayList<BadgesBean>()) {
                                if (badgesBean.badge_id == b.id) {
                                    badgesBean.image_url = b.image_url;
                                    badgesBean.name = b.name;
                                }
                            }
                        }
                    }


                    studentBadgeAdapter.i(items.students);
                } else {
                    studentBadgeAdapter.i(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }


    /**
     * Fills allBadges, which both the tab 1 list and the later student-badge lookup rely on.
     */
    public void loadAllBadges() {
        ApiClient.getApi().getBadges(
                "Token " + SamiSession.getInstance().getToken()
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {

                Gson gson = new Gson();
                // Replaces allBadges with whatever this response holds, including null when the
                // body is null.
                allBadges = gson.fromJson(
                        gson.toJson(response.body()), new TypeToken<List<BadgesBean>>() {
                        }.getType()
                );
                badgeAdapter.i(allBadges);
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Tab 1 shows only recycler_view; tab 2 shows ll_type_2 and ll_1 and hides recycler_view. Each
     * tab text is marked selected only for its own tab.
     */
    public void updateTabState() {
        tv_type_1.setSelected(tabType == 1);
        tv_type_2.setSelected(tabType == 2);

        recycler_view.setVisibility(tabType == 1 ? View.VISIBLE : View.GONE);
        ll_type_2.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);
        ll_1.setVisibility(tabType == 2 ? View.VISIBLE : View.GONE);
    }
}
