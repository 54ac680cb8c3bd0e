/*
 * Keeps one shared session for the SAMI part of the app: the signed-in user and token are cached
 * in fields and written to, or read back from, whatever a.c(...) returns, under the keys
 * "userSami" and "tokenSami". getRole turns the stored "samiRole" text into a lowercase key.
 * routeToPage uses the cached user's roles to pick a page. With no usable user it picks the phone
 * login page. With two or more staff roles it picks the combined admin page. Otherwise it matches
 * the page key against what a single staff role, or a student, may open.
 */
package com.qd.eic.kaopei.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.c.a;

import com.qd.eic.kaopei.App;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.sami.PlaceholderActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.BacklogActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.ClassListActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.BadgeIndexActivity;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.MyBadgeActivity;
import com.qd.eic.kaopei.ui.activity.sami.login.SLoginPhoneActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.MyHomeworkActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ResearchActivity;
import com.qd.eic.kaopei.ui.activity.sami.my.ScheduleActivity;
import com.qd.eic.kaopei.ui.activity.sami.superadmin.SuperAdminTandSActivity;

import java.util.ArrayList;
import java.util.List;

public class SamiSession {
    /**
     * Created on the first getInstance call and reused by every later caller in the process.
     */
    private static SamiSession instance;

    public static SamiSession getInstance() {
        if (instance == null) {
            instance = new SamiSession();
        }
        return instance;
    }

    private UserSamiBean user;

    /**
     * The store is read only while the field is null, so once a user is cached, later changes made
     * straight to "userSami" are not seen. If the lookup gives null, the next call tries again.
     */
    public UserSamiBean getUser() {
        if (user == null) {
            user = (UserSamiBean) a.c(App.getAppContext()).e("userSami");
        }
        return user;
    }

    public void setUser(UserSamiBean user) {
        // Writes under "userSami" before setting the field, so a later process that starts with an
        // empty field can read this user back through getUser.
        a.c(App.getAppContext()).i("userSami", user);
        this.user = user;
    }

    private String token;

    public String getToken() {
        //判断app是否关闭后，token信息是否还存在
        if (TextUtils.isEmpty(token)){
            // Because the check uses isEmpty, both null and "" lead to this lookup, so an empty
            // token is looked up again on every call.
            token = a.c(App.getAppContext()).f("tokenSami", "");
        }
        return token;
    }

    public void setToken(String token) {
        a.c(App.getAppContext()).j("tokenSami", token);
        this.token = token;
    }

    /**
     * Compares the stored value without regard to case, so "TEACHER" gives "teacher". Anything not
     * matched, such as "Study Advisor Manager" or an empty value, falls back to "student".
     */
    public String getRole(Context context) {

        String role = a.c(context).f("samiRole", "");
        String r = "student";
        if (role.equalsIgnoreCase("Student")){
            r="student";
        }else  if (role.equalsIgnoreCase("Teacher")){
            r="teacher";
        }else if (role.equalsIgnoreCase("Study Advisor")){
            r="study_advisor";
        }

        return r;
    }

    public void routeToPage(Activity activity, String page) {
        // Goes through getUser() so a user stored before the process restarted is loaded into
        // the field. page must be non-null past this point.
        if (getUser() == null || user.roles == null || user.roles.size() == 0) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(SLoginPhoneActivity.class).b();
            return;
        }

        // This key skips every role check below and needs only a user that has at least one role.
        if (page.equalsIgnoreCase("sami_account")) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(PlaceholderActivity.class).b();
            return;
        }

        // Works on a copy so that taking roles out does not change the cached user's own list.
        List<UserSamiBean.RolesBean> roles = new ArrayList<>();
        roles.addAll(user.roles);
        // Walks from the end so that each removal only shifts entries already visited. The copy
        // and user.roles therefore still hold the same element at index i, and removing
        // user.roles.get(i) takes out the entry being looked at.
        for (int i = roles.size() - 1; i > -1; i--) {
            if (roles.get(i).name.equalsIgnoreCase("Student")
                    || roles.get(i).name.equalsIgnoreCase("Super Duper Admin")) {
                roles.remove(user.roles.get(i));
            }
        }
        // Counts only roles other than Student and Super Duper Admin. For example, [Student,
        // Teacher, Study Advisor] leaves 2, which goes to this page whatever page key was passed.
        if (roles.size() >= 2) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(SuperAdminTandSActivity.class).b();
            return;
        }
        // With exactly one staff role, the page is picked from that role's own keys. A role name
        // or page key not listed here selects nothing, and the method still returns, so it never
        // reaches the student keys.
        if (roles.size() == 1) {
            //老师或学习顾问
            if (roles.get(0).name.equalsIgnoreCase("Teacher")) {
                if (page.equalsIgnoreCase("t_backlog")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(BacklogActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_schedule")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ScheduleActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_class")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ClassListActivity.class).b();
                }
            }
            // Same keys as Teacher, plus g_badge.
            if (roles.get(0).name.equalsIgnoreCase("Study Advisor")) {
                if (page.equalsIgnoreCase("t_backlog")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(BacklogActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_schedule")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ScheduleActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_class")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ClassListActivity.class).b();
                }
                if (page.equalsIgnoreCase("g_badge")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(BadgeIndexActivity.class).b();
                }
            }
            if (roles.get(0).name.equalsIgnoreCase("Study Advisor Manager")) {
                if (page.equalsIgnoreCase("t_backlog")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(BacklogActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_schedule")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ScheduleActivity.class).b();
                }
                if (page.equalsIgnoreCase("t_class")) {
                    cn.droidlover.xdroidmvp.j.a.c(activity).g(ClassListActivity.class).b();
                }
            }
            return;
        }
        //学生
        if (page.equalsIgnoreCase("s_schedule")) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(ScheduleActivity.class).b();
        }
        if (page.equalsIgnoreCase("s_homework")) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(MyHomeworkActivity.class).b();
        }
        if (page.equalsIgnoreCase("s_research")) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(ResearchActivity.class).b();
        }
        if (page.equalsIgnoreCase("m_badge")) {
            cn.droidlover.xdroidmvp.j.a.c(activity).g(MyBadgeActivity.class).b();
        }
    }
}
