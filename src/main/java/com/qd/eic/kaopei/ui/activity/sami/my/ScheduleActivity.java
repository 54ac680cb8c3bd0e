/*
 * Shows a month calendar and the schedule items of one selected day for the session user. onDone
 * sets up both lists, fills the header with today and calls buildCalendar, which lays out the
 * month grid and then asks the server, through loadTimetable, which days have classes so
 * markScheduledDays can flag them. Opening the page or picking a day calls loadSchedule for that
 * day's items. year, month and day are shared state: the arrows set up in k() shift month and
 * year, and the day callback sets day, so every request reads the current values.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CalendarAdapter;
import com.qd.eic.kaopei.adapter.CsItemsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.CalenderBean;
import com.qd.eic.kaopei.model.CsItemsBean;
import com.qd.eic.kaopei.model.TimetableBean;
import com.qd.eic.kaopei.model.UserSamiBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.ClassDeatilsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的课表
 */
public class ScheduleActivity extends BaseActivity {
    @BindView(R.id.recycler_calender)
    RecyclerView recycler_calender;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private CalendarAdapter calendarAdapter;
    CsItemsAdapter csItemsAdapter;
    @BindView(R.id.tv_day)
    TextView tv_day;
    @BindView(R.id.tv_week)
    TextView tv_week;
    @BindView(R.id.tv_m_y)
    TextView tv_m_y;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_right)
    TextView tv_right;


    /**
     * month is 1-based (1 to 12), unlike Calendar.MONTH; day is the day of month that the schedule
     * request uses.
     */
    private int year;
    private int month;
    private int day;
    UserSamiBean user;
    /**
     * Holds the first day of the displayed month, set by buildCalendar and read by
     * markScheduledDays to find the grid offset.
     */
    private Date selectedDate;
    private String role;
    /**
     * Cells of the displayed month: leading blank cells with day 0, then one cell per day; cleared
     * and refilled on each rebuild.
     */
    private List<CalenderBean> calendarDays = new ArrayList<>();
    /**
     * The cell currently marked selected; kept across month switches so that returning to its
     * month shows the same cell selected.
     */
    private CalenderBean selectedBean;

    @Override
    public void onDone() {
        pageTitle = "我的课表";
        user = SamiSession.getInstance().getUser();
        role = SamiSession.getInstance().getRole(context);
        recycler_calender.setLayoutManager(new GridLayoutManager(context, 7));
        calendarAdapter = new CalendarAdapter(context);
        recycler_calender.setAdapter(calendarAdapter);
        // The callback clears the old selection, marks the given cell, copies its day into shared
        // state, updates the header and reloads that day's items; selectedBean must already exist,
        // which the first build with init true provides.
        calendarAdapter.k(new cn.droidlover.xrecyclerview.b<CalenderBean, CalendarAdapter.ViewHolder>() {
            @Override
            public void a(int position, CalenderBean item, int tag, CalendarAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                selectedBean.selected = false;
                item.selected = true;
                selectedBean = item;
                calendarAdapter.notifyDataSetChanged();
                day = item.day;
                tv_data.setText(item.year + " - " + item.month);
                tv_day.setText(item.day + "");
                tv_m_y.setText(item.month + "." + item.year);
                tv_week.setText(weekdayName(tag));
                loadSchedule();
            }
        });
        // Calendar.MONTH is 0-based, so one is added to match the 1-based month used everywhere
        // else here.
        year = Calendar.getInstance().get(Calendar.YEAR);
        month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        tv_data.setText(year + " - " + month);
        tv_day.setText(day + "");
        tv_m_y.setText(month + "." + year);
        int weekday = weekdayOf(new Date());
        // weekdayOf gives Monday as 1 through Sunday as 7, so subtracting one yields the 0 to 6
        // index weekdayName expects.
        tv_week.setText(weekdayName(weekday - 1));
        // init true makes today's cell the selection and creates selectedBean.
        buildCalendar(year, month, true);

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        csItemsAdapter = new CsItemsAdapter(context);
        recycler_view.setAdapter(csItemsAdapter);
        csItemsAdapter.k(new cn.droidlover.xrecyclerview.b<CsItemsBean, CsItemsAdapter.ViewHolder>() {
            @Override
            public void a(int position, CsItemsBean item, int tag, CsItemsAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // Role "student", case ignored, gets ArrangementActivity with the item code and
                // curricula code under their keys; any other role gets ClassDeatilsActivity with
                // the item code and teacher_scope "self".
                if (role.equalsIgnoreCase("student")) {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                    navigator.g(ArrangementActivity.class);
                    navigator.f("paike_cs_item_code", item.code);
                    navigator.f("courseId", item.curricula_code);
                    navigator.b();
                } else {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(context);
                    navigator.g(ClassDeatilsActivity.class);
                    navigator.f("cs_item_code", item.code);
                    navigator.f("teacher_scope", "self");
                    navigator.b();
                }
            }
        });
        loadSchedule();
    }

    /**
     * 课表
     */
    public void loadSchedule() {
        // Builds a yyyyMMdd string by zero-padding month and day below 10, so month 5 and day 7
        // become "05" and "07".
        String date = year + "" + (month > 9 ? month : ("0" + month)) + (day > 9 ? day : ("0" + day));
        ApiClient.getApi().getScheduleItems("Token " + SamiSession.getInstance().getToken(), date,
                user.paike_student_code, role, 500).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                // The untyped body is turned back into JSON and parsed as a list of CsItemsBean; a
                // null body parses to null, which is replaced by an empty list so the adapter is
                // cleared.
                List<CsItemsBean> data = gson.fromJson(gson.toJson(response.body()), new TypeToken<List<CsItemsBean>>() {
                }.getType());
                if (data == null) {
                    data = new ArrayList<>();
                }
                // Orders items by start_at, earliest first, comparing the times of the Date values
                // d_2.a returns.
                Collections.sort(data, (o1, o2) -> {
                    Date start_at1 = cn.droidlover.xdroidmvp.f.d_2.a(o1.start_at);
                    Date start_at2 = cn.droidlover.xdroidmvp.f.d_2.a(o2.start_at);
                    return start_at1.getTime() >= start_at2.getTime() ? 1 : -1;
                });
                csItemsAdapter.i(data);
            }

            // Failures are ignored, so the list keeps what it showed before.
            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }

    /**
     * Index 0 is Monday and 6 is Sunday; an index outside 0 to 6 throws.
     */
    public String weekdayName(int day) {
        String[] weekdayNames = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"}; // 一天的周几名称列表
        return weekdayNames[day];
    }

    /**
     * 构建月日历
     */
    public void buildCalendar(int year, int month, boolean init) {
        selectedDate = cn.droidlover.xdroidmvp.f.d_2.b(year + "-" + month + "-01");
        // whatDay runs from 1 for Monday to 7 for Sunday and sets how many blank cells precede day
        // 1 in the seven-column grid.
        int whatDay = weekdayOf(selectedDate);
        List<Integer> countMonth31 = Arrays.asList(1, 3, 5, 7, 8, 10, 12);
        List<Integer> countMonth30 = Arrays.asList(4, 6, 9, 11);
        int maxCount = 30;
        if (countMonth31.contains(month)) {
            maxCount = 31;
        } else if (countMonth30.contains(month)) {
            maxCount = 30;
        } else {
            // February's length comes from daysInMonth, which accounts for leap years.
            maxCount = daysInMonth(year);
        }
        calendarDays.clear();
        // A month starting on Wednesday (3) gets two blank cells, so day 1 lands in the third
        // column.
        for (int i = 0; i < whatDay - 1; i++) {
            calendarDays.add(new CalenderBean(year, month, 0, false));
        }
        for (int i = 1; i <= maxCount; i++) {
            // On the first build the cell matching the current day becomes the selection; later
            // builds reuse selectedBean only when it belongs to this year and month.
            if (init) {
                if (i == day) {
                    selectedBean = new CalenderBean(year, month, i, true);
                    calendarDays.add(selectedBean);
                } else {
                    calendarDays.add(new CalenderBean(year, month, i, false));
                }
            } else {

                if (selectedBean != null && year == selectedBean.year && month == selectedBean.month && selectedBean.day == i) {
                    calendarDays.add(selectedBean);
                } else {
                    calendarDays.add(new CalenderBean(year, month, i, false));
                }

            }
        }
        calendarAdapter.i(calendarDays);
        // The timetable request follows the grid rebuild because markScheduledDays indexes into
        // the fresh calendarDays.
        loadTimetable();
    }

    /**
     * Each entry's last two characters are read as the day of month; its cell index is the blank
     * count whatDay - 1 plus day - 1, so for a month starting on Wednesday day 10 maps to 10 + 3 -
     * 2 = 11. A null or empty list leaves the grid unchanged.
     */
    public void markScheduledDays(List<String> dateList) {
        if (dateList == null || dateList.size() == 0) {
            return;
        }
        for (String time : dateList) {
            int day = Integer.parseInt(lastTwoChars(time));
            int whatDay = weekdayOf(selectedDate);
            calendarDays.get(day + whatDay - 2).has = true;
        }
        calendarAdapter.notifyDataSetChanged();
    }

    private int weekdayOf(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting one gives Monday 1 through Saturday 6 and
        // Sunday 0, which is remapped to 7.
        int what = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (what == 0) {
            what = 7;
        }
        return what;
    }

    /**
     * Throws if time has fewer than two characters.
     */
    private String lastTwoChars(String time) {
        return time.substring(time.length() - 2);
    }

    /**
     * 该年二月的天数
     */
    private int daysInMonth(int year) {
        // Setting March 1 and stepping back one day lands on the last day of February, giving 29
        // in leap years and 28 otherwise.
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, Calendar.MARCH, 1);
        calendar.add(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    public void k() {
        super.k();
        // After the base setup, the left and right labels move the displayed month back or
        // forward; throttleFirst drops repeat taps within one second.
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> onBackClick(aVoid));
        RxView.clicks(tv_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> nextMonth(aVoid));
    }

    /**
     * Wraps from January to December of the previous year, then rebuilds without reselecting and
     * updates the month header; day and the schedule list stay as they were.
     */
    private void onBackClick(Unit o) {
        month--;
        if (month == 0) {
            year--;
            month = 12;
        }
        buildCalendar(year, month, false);
        tv_data.setText(year + " - " + month);
    }

    /**
     * Wraps from December to January of the next year; the selected day and the schedule list are
     * left unchanged.
     */
    private void nextMonth(Unit o) {
        month++;
        if (month > 12) {
            year++;
            month = 1;
        }
        buildCalendar(year, month, false);
        tv_data.setText(year + " - " + month);
    }

    /**
     * The requested month is captured so a reply arriving after the user has moved to another
     * month is dropped instead of marking the wrong grid; errors are ignored.
     */
    public void loadTimetable() {
        final int requestYear = year;
        final int requestMonth = month;
        ApiClient.getApi().getTimetable("Token " + SamiSession.getInstance().getToken(), year, month, role)
                .compose(h_2.b())
                .compose(h_2.h()).subscribe(new cn.droidlover.xdroidmvp.i.a<TimetableBean>() {
            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {
            }

            @Override
            public void onNext(TimetableBean response) {
                if (requestYear != year || requestMonth != month) {
                    return;
                }
                markScheduledDays(response.date_list);
            }

        });
    }

}
