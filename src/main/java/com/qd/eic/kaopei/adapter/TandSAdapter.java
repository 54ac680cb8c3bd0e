/*
 * Lists the roles of a UserSamiBean as rows labelled in Chinese, and on a tap turns the chosen
 * role plus a stored moduleType string into a choice of activity class. onBindViewHolder sets the
 * label from the role name, then subscribes a throttled click handler. That handler first writes a
 * samiRole value for the role, then tries one role-specific module key that can return early, and
 * otherwise falls through to a shared moduleType chain. Row data is read from b_3 and the host
 * from a_5, both inherited from c_2.
 */
package com.qd.eic.kaopei.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.sami.admin.BacklogActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.ClassListActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.BadgeIndexActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.MyBadgeActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.MyHomeworkActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ResearchActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ScheduleActivity;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TandSAdapter extends c_2<UserSamiBean.RolesBean, TandSAdapter.ViewHolder> {

    public TandSAdapter(Context context) {
        super(context);
    }

    /**
     * Each adapter here returns its own constant from l(), and m(View) wraps a view in this
     * adapter's ViewHolder.
     */
    @Override
    public int l() {
        return 2131558853;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        UserSamiBean.RolesBean rolesBean = b_3.get(position);

        // Matching ignores case, so "student" and "STUDENT" both give 学生端; any name that is not
        // Student, Teacher or Study Advisor, including an empty one, gets SA主管端. The name must be
        // non-null or equalsIgnoreCase throws NullPointerException.
        if (rolesBean.name.equalsIgnoreCase("Student") || rolesBean.name.equalsIgnoreCase("Student")) {
            ((ViewHolder) holder).tv_title.setText("学生端");
        } else if (rolesBean.name.equalsIgnoreCase("Teacher") || rolesBean.name.equalsIgnoreCase("Teacher")) {
            ((ViewHolder) holder).tv_title.setText("老师端");
        } else if (rolesBean.name.equalsIgnoreCase("Study Advisor")) {
            ((ViewHolder) holder).tv_title.setText("SA");
        } else
            ((ViewHolder) holder).tv_title.setText("SA主管端");

        // throttleFirst passes the first click and drops any others within one second, so a quick
        // double tap picks a target only once.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click -> {
            // moduleType is read again on every click, with "" as the default; "" matches none of
            // the module keys below, so such a tap only writes samiRole.
            String moduleType = cn.droidlover.xdroidmvp.c.a.c(a_5).f("moduleType", "");


            // Each role branch writes samiRole first, then checks one role-specific key and
            // returns after handing that class over; e.g. Student with "m_badge" goes to
            // MyBadgeActivity, while Student with "s_homework" skips the return and reaches the
            // shared chain below.
            if (rolesBean.name.equalsIgnoreCase("Student")) {
                cn.droidlover.xdroidmvp.c.a.c(a_5).j("samiRole", "Student");
                if (moduleType.equalsIgnoreCase("m_badge")) {
                    // Every target uses the same three calls: c() with the host cast to Activity,
                    // g() with the activity class, then b(); a_5 must be an Activity or the cast
                    // throws ClassCastException.
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                    navigator.g(MyBadgeActivity.class);
                    navigator.b();
                    return;
                }
            } else if (rolesBean.name.equalsIgnoreCase("Teacher")) {
                cn.droidlover.xdroidmvp.c.a.c(a_5).j("samiRole", "Study Advisor");

                if (moduleType.equalsIgnoreCase("t_backlog")) {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                    navigator.g(BacklogActivity.class);
                    navigator.b();
                    return;
                }
            } else if (rolesBean.name.equalsIgnoreCase("Study Advisor")) {
                cn.droidlover.xdroidmvp.c.a.c(a_5).j("samiRole", "Study Advisor Manager");
                if (moduleType.equalsIgnoreCase("g_badge")) {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                    navigator.g(BadgeIndexActivity.class);
                    navigator.b();
                    return;
                }
            }

            // Shared dispatch, reached by any role whose specific key did not match and by names
            // outside the three roles; t_schedule and s_schedule both lead to ScheduleActivity,
            // and an unlisted key does nothing.
            if (moduleType.equalsIgnoreCase("t_backlog")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(BacklogActivity.class);
                navigator.b();
            } else if (moduleType.equalsIgnoreCase("t_schedule")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ScheduleActivity.class);
                navigator.b();
            } else if (moduleType.equalsIgnoreCase("t_class")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ClassListActivity.class);
                navigator.b();
            } else if (moduleType.equalsIgnoreCase("s_schedule")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ScheduleActivity.class);
                navigator.b();
            } else if (moduleType.equalsIgnoreCase("s_homework")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(MyHomeworkActivity.class);
                navigator.b();
            } else if (moduleType.equalsIgnoreCase("s_research")) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(ResearchActivity.class);
                navigator.b();
            }
        });

    }

    /**
     * tv_title is the one field the matching _ViewBinding class fills by R.id.tv_title.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
