/*
 * Shows an employee's bean balance with two switchable lists: earning and welfare rules built
 * locally from fixed text, and point records fetched from the API. onDone registers a ReloadEvent
 * callback that rewrites the balance label, calls refreshUser, selects tab 1, attaches one adapter
 * to each recycler view, and then fills both. k subscribes the two tab labels and tv_go_rule to
 * throttled click streams. Each tab click goes through selectTab, and tv_go_rule opens the rule
 * page.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.MyIntegralAdapter;
import com.qd.eic.kaopei.adapter.StaffIconRuleAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.MapBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.model.StaffIconRuleBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StaffIconRuleRecodeActivity extends BaseActivity {
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;

    @BindView(R.id.tv_size)
    TextView tv_size;

    @BindView(R.id.tv_line1)
    TextView tv_line1;

    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;

    @BindView(R.id.tv_line2)
    TextView tv_line2;

    @BindView(R.id.tv_go_rule)
    TextView tv_go_rule;

    @BindView(R.id.recycler_view_1)
    RecyclerView recycler_view_1;

    @BindView(R.id.recycler_view_2)
    RecyclerView recycler_view_2;


    private StaffIconRuleAdapter staffRuleAdapter;
    private MyIntegralAdapter integralAdapter;

    /**
     * The label and its underline share one selected state. Tab 1 shows recycler_view_1, which
     * holds the rules, and tab 2 shows the records list. Any value other than 1 or 2 deselects
     * both tabs and hides both lists.
     */
    private void selectTab(int position) {
        tv_tab_1.setSelected(position == 1);
        tv_line1.setSelected(position == 1);

        tv_tab_2.setSelected(position == 2);
        tv_line2.setSelected(position == 2);

        recycler_view_1.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        recycler_view_2.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Despite its name, this handles clicks on tv_tab_1 and switches back to the rules list. The
     * Unit argument is only the click emission and is not read.
     */
    private void onBackClick(Unit event) {
        selectTab(1);
    }

    private void selectSecondTab(Unit event) {

        selectTab(2);
    }

    /**
     * Starts StaffIconRuleIntegralActivity without passing any data.
     */
    private void goToRule(Unit event) {
        Navigator.getInstance().navigateTo(context, StaffIconRuleIntegralActivity.class);
    }

    @Override
    public int getLayoutId() {
        return 2131558579;
    }

    @Override
    public void onDone() {
        pageTitle="星桥豆详情";
        cn.droidlover.xdroidmvp.d.a.a()
                .d(this, new RxBus.Callback<ReloadEvent>() {
                    @Override
                    public void onEvent(ReloadEvent reloadEvent) {
                        // The count comes from the cached user info each time a ReloadEvent
                        // arrives, and +"" turns the number into text.
                        tv_size.setText(UserManager.getInstance().getUserInfo().employeeMoneyCount+"");
                    }
                });
        UserManager.getInstance().refreshUser();
        selectTab(1);

        // Both adapters must exist before loadRecords and loadRules run, since both methods write
        // into them.
        staffRuleAdapter = new StaffIconRuleAdapter(context);
        integralAdapter = new MyIntegralAdapter(context);

        setupRecycler(recycler_view_1, staffRuleAdapter);
        setupRecycler(recycler_view_2, integralAdapter);

        loadRecords();
        loadRules();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst passes the first click and drops any further clicks for one second, so a
        // double tap switches a tab or navigates only once.
        RxView.clicks(tv_tab_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onBackClick);
        RxView.clicks(tv_tab_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::selectSecondTab);
        RxView.clicks(tv_go_rule).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::goToRule);
    }

    /**
     * The arguments are crossed: subtitle is stored as title and title as btn. For example, rule 2
     * gets title "任务二：邀请新用户注册" and btn "分享星桥学堂". The rows follow a fixed order: the "使用人群：" row
     * holding description, then the three label and value pairs in argument order.
     */
    public StaffIconRuleBean buildRule(int id, String title, String subtitle, String description, String label1, String desc1, String label2, String desc2, String label3, String desc3) {
        StaffIconRuleBean item = new StaffIconRuleBean();
        item.id = id;
        item.title = subtitle;
        item.btn = title;
        item.mapBeans = new ArrayList<>();
        item.mapBeans.add(new MapBean("使用人群：", description));
        item.mapBeans.add(new MapBean(label1, desc1));
        item.mapBeans.add(new MapBean(label2, desc2));
        item.mapBeans.add(new MapBean(label3, desc3));
        return item;
    }

    /**
     * Works the same as buildRule but adds a fourth label and value pair, giving five rows. Only
     * rule 7 uses it, for its remark row.
     */
    public StaffIconRuleBean buildExtendedRule(int id, String title, String subtitle, String description, String label1, String desc1, String label2, String desc2, String label3, String desc3, String label4, String desc4) {
        StaffIconRuleBean item = new StaffIconRuleBean();
        item.id = id;
        item.title = subtitle;
        item.btn = title;
        item.mapBeans = new ArrayList<>();
        item.mapBeans.add(new MapBean("使用人群：", description));
        item.mapBeans.add(new MapBean(label1, desc1));
        item.mapBeans.add(new MapBean(label2, desc2));
        item.mapBeans.add(new MapBean(label3, desc3));
        item.mapBeans.add(new MapBean(label4, desc4));
        return item;
    }

    /**
     * Each list gets its own LinearLayoutManager, because one layout manager cannot be attached to
     * two RecyclerViews.
     */
    public void setupRecycler(RecyclerView recyclerView, c_2 adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void loadRecords() {
        // Requests only page 1 with 30 items, using the current token. This page never asks for
        // more records.
        ApiClient.getApi().getIntegralRecords(UserManager.getInstance().getToken(), 1, 30).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<OrderBean>>>() {
            @Override
            protected void d(cn.droidlover.xdroidmvp.i.e_2 t) {
                // request errors are ignored on this page
            }

            @Override
            public void onNext(OKDataResponse<List<OrderBean>> httpResult) {
                // When succ is false, the adapter is not called and the list keeps whatever it
                // already showed.
                if (httpResult.succ) {
                    integralAdapter.i(httpResult.data);
                }
            }
        });
    }

    public void loadRules() {
        // The rules are built and handed over synchronously. Display order follows insertion, not
        // id: there is no id 3, and id 10 comes before 8 and 9.
        List<StaffIconRuleBean> staffIconRuleBeans = new ArrayList<>();

        staffIconRuleBeans.add(buildRule(1, "分享星桥学堂", "任务一：转发分享", "全体人员", "任务描述：", "个人海报二维码新增一次扫码，或者分享的小程序链接有一次点击，员工获得1星桥豆。", "发放形式：", "系统自动发放；", "每日获取次数：", "扫码与分享链星桥豆发放单日总次数不高于5次；"));
        staffIconRuleBeans.add(buildRule(2, "分享星桥学堂", "任务二：邀请新用户注册", "全体人员（市场岗位除外）", "任务描述：", "每成功邀请一位新用户注册，员工获得10星桥豆。", "发放形式：", "系统自动发放；", "每日获取次数：", "上限100次；"));
        staffIconRuleBeans.add(buildRule(4, "去完善案例", "任务三：发布案例", "全体SA", "任务描述：", "SA 可以通过“我的”“员工中心”“案例完善” ，找到待完善案例，根据要求填写和完善案例信息，通过审核后，SA 将获得20星桥豆", "发放形式：", "系统自动发放；", "每日获取次数：", "不限次数；"));
        staffIconRuleBeans.add(buildRule(5, "邀请调研", "任务四：邀请客户参与调研", "全体人员", "任务描述：", "员工可以通过“我的”→“员工中心”→“调研问卷”找到对应问卷链接，发给客户进行填写提交，客户完成问卷后，员工将获得20星桥豆。", "发放形式：", "系统自动发放；", "每日获取次数：", "上限次数根据每次调研问卷下发需求而定；"));
        staffIconRuleBeans.add(buildRule(6, "意见反馈", "任务五：小程序问题反馈", "全体人员", "任务描述：", "员工可以通过“我的”→“个人中心”→“意见反馈”，提交星桥学堂问题反馈（包括内容错误、功能失灵、系统报错、功能优化），集团市场审核通过后，员工将获得5星桥豆。", "发放形式：", "市场部人工发放；", "每日获取次数：", "不限次数；"));
        staffIconRuleBeans.add(buildExtendedRule(7, "", "任务六：活动/比赛", "全体人员", "任务描述：", "员工可以通过以下方式参加活动并获得星桥豆：\n1、线上参与活动：员工在星桥学堂点击进去直接参与活动，线上完成指定动作则可获得星桥豆，不需要人工审核；\n2、线下参与活动：活动结束后，根据线下统计的结果，由管理员录入星桥豆奖励。", "发放形式：", "市场部人工发放；", "每日获取次数：", "不限次数", "任务备注：", "活动将不定期举行，请留意星桥学堂相关线上线下活动通知，具体获得星桥豆数量也请见对应活动说明。星桥员工参与活动后，人工审核后台发放星桥豆，员工无需在星桥学堂上操作。"));
        staffIconRuleBeans.add(buildRule(10, "", "任务七：邀请新用户完成打卡营任务", "考培员工-销售序列", "任务描述：", "顾问每邀请一个新用户，新用户完成第一个营的时候给顾问发10个星桥豆，之后同一个客户不再发放；", "发放形式：", "系统自动发放；", "每日获取次数：", "上限100000次；"));

        // The welfare items are appended after all tasks, so they appear last. The year tiers are
        // display text only and are not computed anywhere. By that text, year 7 would be 500 + 2 ×
        // 50 = 600.
        staffIconRuleBeans.add(buildRule(8, "", "福利一：入职纪念日", "全体人员", "福利内容：", "入职满1周年同事享有。其中入职满1~4年的同事，每年奖励的星桥豆数量相同，不设梯度递增，为100个星桥豆/人/年。入职满5~9年的同事，奖励起点为500个星桥豆/人，之后逐年递增50个星桥豆（即入职满5年奖励500个星桥豆，入职满6年奖励550个星桥豆，以此类推，直到第9年）。入职满10年或以上的同事，奖励起点为1000个星桥豆/人，之后逐年递增100个星桥豆，暂不封顶（即入职满10年奖励1000个星桥豆，入职满11年奖励1100个星桥豆，以此类推，暂无上限）。入职纪念日需要连续累计计算，离职后再入职的，以最新入职时间开始计算，不做回溯。", "发放形式：", "系统根据E-HR入职时间自动发放。", "发放时间：", "2022年1月1日起，每逢入职纪念日当天发放（务必提前注册星桥学堂，且确保是员工身份）"));
        staffIconRuleBeans.add(buildRule(9, "", "福利二：员工生日", "全体人员", "福利内容：", "员工生日当天奖励100个星桥豆。", "发放形式：", "系统自动发放；", "发放时间：", "员工在职期间，每年生日当天（务必提前注册星桥学堂，且确保是员工身份）"));
        // Passes the whole list to the rules adapter in a single call.
        staffRuleAdapter.i(staffIconRuleBeans);
    }
}
