/*
 * Drives the account screen, showing either a logged-in panel (profile, points, unread badge,
 * staff and student sections) or a login prompt, depending on what UserManager holds. q refreshes
 * the user, fills seven tool grids from ToolRepository, registers a ReloadEvent callback and then
 * draws the login state. k wires throttled click streams that open other activities, place phone
 * calls after a CALL_PHONE request, log out or start account cancellation. refreshLoginState is
 * the central redraw: it runs at startup, after logout and on each ReloadEvent, and hands off to
 * refreshUserInfo when a user is logged in. Tool grid clicks dispatch on each tool's url string to
 * dialogs, a web page or checkStudentFile, which fetches the student record and uses timestamps to
 * decide whether the archive form may still be opened.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.h.f_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xdroidmvp.j.a;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ToolsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.dialog.CaptchaDialog;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;
import com.qd.eic.kaopei.dialog.RuleCoinDialog;
import com.qd.eic.kaopei.dialog.SaveImageDialog;
import com.qd.eic.kaopei.dialog.TitleMessageDialog;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.ToastUtils;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.StudentInfo2Bean;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.model.UserInfo;
import com.qd.eic.kaopei.ui.activity.AboutUsActivity;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.ShareActivity;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;
import com.qd.eic.kaopei.ui.activity.details.PerfectStudentFileActivity;
import com.qd.eic.kaopei.ui.activity.mall.MyIntegralActivity;
import com.qd.eic.kaopei.ui.activity.mall.ShoppingActivity;
import com.qd.eic.kaopei.ui.activity.mall.StaffIconActivity;
import com.qd.eic.kaopei.ui.activity.mall.StaffIconRuleRecodeActivity;
import com.qd.eic.kaopei.ui.activity.user.AboutActivity;
import com.qd.eic.kaopei.ui.activity.user.BaseInfoActivity;
import com.qd.eic.kaopei.ui.activity.user.MessageListActivity;

import kotlin.Unit;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

public class MineFragment extends f_2 {

    /**
     * Login-state containers: refreshLoginState shows ll_login only when logged out, and
     * ll_login_succ, ll_login_out and ll_register_out only when logged in.
     */
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_login_out)
    LinearLayout ll_login_out;
    @BindView(R.id.ll_register_out)
    LinearLayout ll_register_out;
    @BindView(R.id.ll_login_succ)
    LinearLayout ll_login_succ;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_about_1)
    LinearLayout ll_about_1;
    @BindView(R.id.ll_staff_icon)
    LinearLayout ll_staff_icon;
    @BindView(R.id.ll_my_staff_record)
    LinearLayout ll_my_staff_record;
    /**
     * ll_service and ll_staff are shown only for users whose isEicEmpe is true, and are hidden
     * outright when logged out.
     */
    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    @BindView(R.id.iv_service)
    ImageView iv_service;
    @BindView(R.id.ll_staff)
    LinearLayout ll_staff;

    @BindView(R.id.ll_employee)
    LinearLayout ll_employee;

    @BindView(R.id.ll_student)
    LinearLayout ll_student;

    /**
     * Unread-message badge; refreshUserInfo hides it at zero unread and shows a fixed symbol above
     * 99.
     */
    @BindView(R.id.tv_message_size)
    TextView tv_message_size;


    @BindView(R.id.ll_my_integral)
    LinearLayout ll_my_integral;

    @BindView(R.id.ll_my_integral_normal)
    LinearLayout ll_my_integral_normal;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.tv_edit_info)
    TextView tv_edit_info;
    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_phone_2)
    TextView tv_phone_2;

    @BindView(R.id.tv_to_integral)
    TextView tv_to_integral;
    @BindView(R.id.tv_to_integral2)
    TextView tv_to_integral2;
    @BindView(R.id.tv_intro)
    TextView tv_intro;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_head_tips)
    ImageView iv_head_tips;
    /**
     * Each of these grids gets its own four-column layout and ToolsAdapter in setupTools, fed by a
     * different ToolRepository list in q.
     */
    @BindView(R.id.rv_tools_1)
    RecyclerView rv_tools_1;
    @BindView(R.id.rv_tools_2)
    RecyclerView rv_tools_2;
    @BindView(R.id.rv_tools_3)
    RecyclerView rv_tools_3;
    @BindView(R.id.rv_tools_4)
    RecyclerView rv_tools_4;
    @BindView(R.id.rv_tools_5)
    RecyclerView rv_tools_5;
    @BindView(R.id.rv_tools_employee)
    RecyclerView rv_tools_employee;
    @BindView(R.id.rv_tools_student)
    RecyclerView rv_tools_student;
    /**
     * Singleton set once in the constructor and only read in q, where it supplies the seven tool
     * lists.
     */
    public ToolRepository toolsProvider;
    public MineFragment() {
        this.toolsProvider = ToolRepository.getInstance();
    }

    /**
     * Requests CALL_PHONE through f().l and passes the Boolean result to callHotline2;
     * callHotline1 is the same path for tv_phone.
     */
    private void requestCallHotline2(Unit clickEvent) {
        f().l(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> callHotline2(aBoolean));
    }

    private void openAboutActivity(Unit clickEvent) {
        // Same three-call pattern as the other open* handlers: a.c(g), then g with the target
        // activity class, then b; only the class differs.
        a navigator = a.c(g);
        navigator.g(AboutActivity.class);
        navigator.b();
    }

    private void openAboutUsActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(AboutUsActivity.class);
        navigator.b();
    }

    private void openBaseInfoActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(BaseInfoActivity.class);
        navigator.b();
    }

    private void openMessageListActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(MessageListActivity.class);
        navigator.b();
    }

    private void openStaffIconRuleActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(StaffIconRuleRecodeActivity.class);
        navigator.b();
    }

    private void openStaffIconActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(StaffIconActivity.class);
        navigator.b();
    }

    private void openShoppingActivity(Unit clickEvent) {
        // The activity opens only when checkLoginOrRedirect returns true; otherwise nothing more
        // happens here.
        if (UserManager.getInstance().checkLoginOrRedirect(g)) {
            a navigator = a.c(g);
            navigator.g(ShoppingActivity.class);
            navigator.b();
        }
    }

    private void openShareActivity(Unit clickEvent) {
        if (UserManager.getInstance().checkLoginOrRedirect(g)) {
            a navigator = a.c(g);
            navigator.g(ShareActivity.class);
            navigator.b();
        }
    }

    /**
     * ACTION_CALL with a tel: URI places the call directly rather than opening the dialer, which
     * is why the CALL_PHONE grant is checked first; a false grant shows a message asking the user
     * to enable the permission.
     */
    private void callHotline1(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "4000000001");
            intent.setData(data);
            startActivity(intent);
        } else {
            g().c("请开启权限！");
        }
    }

    private void callHotline2(Boolean aBoolean) {
        if (aBoolean) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            Uri data = Uri.parse("tel:" + "4000000002");
            intent.setData(data);
            startActivity(intent);
        } else {
            g().c("请开启权限！");
        }
    }

    private void openLoginActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(LoginActivity.class);
        navigator.b();
    }

    /**
     * The chat URL is handed to WebViewActivity under the key "id" through navigator.f before b is
     * called.
     */
    private void openServiceChat(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(WebViewActivity.class);
        navigator.f("id", "https://chat.example/live800/chatClient/chatbox.jsp?companyID=YOUR_COMPANY_ID&configID=50&enterurl=demoapp%26medium%3Ddemo_app_live800");
        navigator.b();
    }

    private void openMyIntegralActivity(Unit clickEvent) {
        a navigator = a.c(g);
        navigator.g(MyIntegralActivity.class);
        navigator.b();
    }

    /**
     * Used by tv_to_integral2, which is visible only when logged out, so this redirects to login
     * instead of opening the points page.
     */
    private void checkLogin(Unit clickEvent) {
        UserManager.getInstance().checkLoginOrRedirect(g);
    }

    /**
     * Clears the stored user and token, then redraws at once; cancelAccount clears the same two
     * values but redraws through a ReloadEvent instead.
     */
    private void logout(Unit clickEvent) {
        UserManager.getInstance().saveUserInfo(null);
        UserManager.getInstance().saveToken("");
        refreshLoginState();
    }

    /**
     * The dialog warns that re-registration needs at least 60 days; the entered code and the
     * current user's id go to cancelAccount. getUserInfo must be non-null when the code arrives,
     * which holds as long as ll_register_out is visible only while logged in.
     */
    private void showCancelAccountDialog(Unit clickEvent) {
        CaptchaDialog captchaDialog = new CaptchaDialog(g, "", "注销账号至少需要60天后才能重新注册,确定注销吗?");
        captchaDialog.setResultListener(new CaptchaDialog.OnCodeResultListener() {
            @Override
            public void onCodeEntered(String code) {
                cancelAccount(code, UserManager.getInstance().getUserInfo().id);
            }
        });
        captchaDialog.show();

    }

    private void requestCallHotline1(Unit clickEvent) {
        f().l(Manifest.permission.CALL_PHONE).subscribe(aBoolean -> callHotline1(aBoolean));
    }

    /**
     * The three header-tip conditions are mutually exclusive and together cover every combination,
     * so exactly one image is loaded: not employee and not signed, not employee and signed, or
     * employee regardless of signing.
     */
    public void refreshUserInfo(UserInfo userInfo) {
        b.a().a(userInfo.headImage, iv_head, null);
        if (!userInfo.isEicEmpe && !userInfo.isSigned) {
            b.a().c(iv_head_tips, "https://img.example/img/4d3b4ca0c1b14ebd900ea9a98286713f", null);
        }
        if (!userInfo.isEicEmpe && userInfo.isSigned) {
            b.a().c(iv_head_tips, "https://img.example/img/759b77178a52488eac1c2cc8ce35fafc", null);
        }
        if (userInfo.isEicEmpe) {
            b.a().c(iv_head_tips, "https://img.example/img/c8806ee70a5647df8e9462e60b19ec15", null);
        }
        tv_name.setText(userInfo.nickName);
        tv_money.setText(userInfo.employeeMoneyCount + "");
        tv_integral.setText(userInfo.integralCount + "");
        tv_intro.setText(TextUtils.isEmpty(userInfo.introduction) ? "暂无介绍" : userInfo.introduction + "");
        ll_staff.setVisibility(userInfo.isEicEmpe ? View.VISIBLE : View.GONE);
        ll_service.setVisibility(userInfo.isEicEmpe ? View.VISIBLE : View.GONE);
        // Example: 0 unread hides the badge, 5 shows "5", and 150 shows the fixed symbol, so the
        // badge never needs room for three digits.
        tv_message_size.setVisibility(userInfo.noReadMessageCount > 0 ? View.VISIBLE : View.GONE);
        tv_message_size.setText(userInfo.noReadMessageCount > 99 ? "┄" : userInfo.noReadMessageCount + "");
        // ll_employee and ll_share read isEicEmpe from UserManager's stored user instead of the
        // parameter; refreshLoginState passes that same stored object, so both sources agree
        // there.
        ll_employee.setVisibility(UserManager.getInstance().getUserInfo().isEicEmpe ? View.VISIBLE : View.GONE);
        ll_student.setVisibility(true ? View.VISIBLE : View.GONE);
        ll_share.setVisibility(UserManager.getInstance().getUserInfo().isEicEmpe ? View.GONE : View.VISIBLE);
    }

    /**
     * Builds a four-column grid with a new ToolsAdapter per call and loads models into it. The
     * click callback checks mode.url against each keyword in separate, case-insensitive ifs, so
     * url must be non-null, and any url matching none of them gets no action here beyond super.a.
     */
    public void setupTools(RecyclerView recyclerView, List<ToolBean> models) {
        recyclerView.setLayoutManager(new GridLayoutManager(g, 4));
        ToolsAdapter adapter = new ToolsAdapter(g);
        recyclerView.setAdapter(adapter);
        adapter.i(models);
        adapter.k(new cn.droidlover.xrecyclerview.b<ToolBean, ToolsAdapter.ViewHolder>() {
            @Override
            public void a(int position, ToolBean mode, int viewType, ToolsAdapter.ViewHolder holder) {
                super.a(position, mode, viewType, holder);
                if (mode.url.equalsIgnoreCase("business_card")) {
                    ImageSaveDialog saveBusinessDialog = new ImageSaveDialog(MineFragment.this.g);
                    // Loads the "/pages/home" path into the image dialog before showing it, so the
                    // dialog opens with the card already requested.
                    saveBusinessDialog.loadImage("/pages/home", "", 0);
                    saveBusinessDialog.show();
                }
                if (mode.url.equalsIgnoreCase("share_card")) {
                    RuleCoinDialog dialog = new RuleCoinDialog(MineFragment.this.g);
                    dialog.show();
                }
                if (mode.url.equalsIgnoreCase("service")) {
                    SaveImageDialog imageDialog = new SaveImageDialog(MineFragment.this.g);
                    imageDialog.show();
                }
                if (mode.url.equalsIgnoreCase("guanzhu")) {
                    RequestSigner.openUrl(MineFragment.this.g, "https://mp.weixin.qq.com/s/Z4l4AbnMS8RwkYM1FOzOiw");
                }
                if (mode.url.equalsIgnoreCase("perfect")) {
                    checkStudentFile();
                }
            }
        });
    }

    /**
     * The dialog's action callback is empty, so confirming does nothing beyond what
     * TitleMessageDialog does on its own.
     */
    public void showTipDialog(String text1, String text2) {
        TitleMessageDialog titleMessageDialog = new TitleMessageDialog(g, text1, text2);
        titleMessageDialog.setListener(new TitleMessageDialog.ActionCallback() {
            @Override
            public void onAction() {

            }
        });
        titleMessageDialog.show();
    }

    /**
     * Panels for each login state are toggled first; when logged in, refreshUserInfo then sets
     * staff, service and badge visibility. When logged out those three are hidden here explicitly,
     * because refreshUserInfo is skipped and would otherwise leave the last user's state on
     * screen.
     */
    public void refreshLoginState() {
        ll_login_succ.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        ll_my_integral.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        ll_login_out.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        ll_register_out.setVisibility(UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        ll_login.setVisibility(!UserManager.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);

        ll_my_integral_normal.setVisibility(UserManager.getInstance().isLoggedIn() ? View.GONE : View.VISIBLE);


        if (UserManager.getInstance().isLoggedIn()) {
            refreshUserInfo(UserManager.getInstance().getUserInfo());
        } else {
            ll_staff.setVisibility(View.GONE);
            ll_service.setVisibility(View.GONE);
            tv_message_size.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the SMS code, user id and the constant paaSPort 4, signed by RequestSigner.sign, along
     * with the current token.
     */
    public void cancelAccount(String authCode, String user_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobileCode", authCode);
        map.put("userId", user_id);
        map.put("paaSPort", 4);

        ApiClient.getApi().postRequest(UserManager.getInstance().getToken(), RequestSigner.sign(map)).compose(h_2.b())
                .compose(h_2.h())
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<BaseModel>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {
                        ToastUtils.showToast(MineFragment.this.g, "注销失败");
                    }

                    @Override
                    public void onNext(BaseModel jsonElement) {
                        // A server-side refusal (succ false) shows the server's msg. On success
                        // the local session is cleared, and a ReloadEvent goes to
                        // cn.droidlover.xdroidmvp.d.a.a().b, the same event type q registers
                        // refreshLoginState for.
                        if (jsonElement.succ) {
                            UserManager.getInstance().saveUserInfo(null);
                            UserManager.getInstance().saveToken("");
                            cn.droidlover.xdroidmvp.d.a.a().b(new ReloadEvent());
                        } else {
                            ToastUtils.showToast(MineFragment.this.g, jsonElement.msg);
                        }
                    }
                });
    }

    /**
     * Every click stream uses throttleFirst of one second: taps at 0 ms, 400 ms and 1200 ms give
     * two handler calls, at 0 and 1200, because the 400 ms tap falls inside the first window. This
     * keeps a double tap from opening a screen twice.
     */
    @SuppressLint("CheckResult")
    @Override
    public void k() {
        RxView.clicks(tv_login).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openLoginActivity);
        RxView.clicks(iv_service).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openServiceChat);
        RxView.clicks(ll_about).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openAboutActivity);
        RxView.clicks(ll_about_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openAboutUsActivity);
        RxView.clicks(tv_edit_info).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openBaseInfoActivity);
        RxView.clicks(iv_message).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openMessageListActivity);
        RxView.clicks(ll_my_staff_record).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openStaffIconRuleActivity);
        RxView.clicks(ll_staff_icon).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openStaffIconActivity);
        RxView.clicks(ll_shop).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openShoppingActivity);
        RxView.clicks(ll_share).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openShareActivity);
        RxView.clicks(tv_to_integral).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openMyIntegralActivity);
        RxView.clicks(tv_to_integral2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::checkLogin);
        RxView.clicks(ll_login_out).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::logout);
        RxView.clicks(ll_register_out).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::showCancelAccountDialog);
        RxView.clicks(tv_phone).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::requestCallHotline1);
        RxView.clicks(tv_phone_2).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::requestCallHotline2);
    }

    /**
     * Reads mobileNumber and studentNo from the stored user, so this assumes a logged-in user. The
     * request goes through LoadingTransformer.applyLoading, and network errors are ignored in d.
     */
    public void checkStudentFile() {
        String mobile = UserManager.getInstance().getUserInfo().mobileNumber;
        String Study_ID = UserManager.getInstance().getUserInfo().studentNo;
        ApiClient.getApi().getStudentInfo(mobile, Study_ID).compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<String>>() {
                    @Override
                    public void onNext(OKDataResponse<String> jsonElement) {
                        // One timestamp taken up front so every comparison below uses the same
                        // "now".
                        long miliCurrent = System.currentTimeMillis();

                        if (jsonElement.succ) {
                            // The data field is a JSON string and is parsed into StudentInfo2Bean.
                            // last_Send_Time and the fixed deadline are both turned into epoch
                            // milliseconds through d_2.c.
                            StudentInfo2Bean bean = new Gson().fromJson(jsonElement.data, StudentInfo2Bean.class);
                            long lastSubmitMili = d_2.c(bean.last_Send_Time).getTime();
                            long DeadMili = d_2.c("2023-9-22 00:00").getTime();
                            // Fast path: the form opens if the last submission and now are both
                            // before the deadline, or if is_TX is set. Because && binds tighter
                            // than ||, is_TX alone is enough.
                            if (lastSubmitMili < DeadMili && miliCurrent < DeadMili || bean.is_TX){
                                a navigator = a.c(MineFragment.this.g);
                                navigator.g(PerfectStudentFileActivity.class);
                                navigator.b();
                                return;
                            }
                            // addTime has its 'T' replaced by a space and is cut to 16 characters,
                            // so yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd HH:mm. It must be at least
                            // 16 characters long. This runs only when the fast path above did not
                            // return.
                            long startMili = d_2.c(UserManager.getInstance().getUserInfo().addTime.replace('T', ' ').substring(0,16)).getTime();
                            // Past the deadline with a submission from before it, the
                            // channel-closed tip is shown and the form stays closed.
                            if (lastSubmitMili < DeadMili && miliCurrent > DeadMili && !bean.is_TX) {
                                showTipDialog("距离您签约示例正课产品已经超过7*24小时，\n完善学员档案通道已关闭", "如需更新档案请联系您的专属顾问~");
                                return;
                            }
                            // last_Send_Status 0 means no archive exists yet. Statuses 1 and 2
                            // apply their seven-day windows only when is_TX is false, and any
                            // other status falls through to opening the form.
                            if (bean.last_Send_Status == 0) {
                                showTipDialog("由于您未签约示例正课产品，\n还未生成学员档案", "如需要完善档案请联系您的专属顾问~");
                                return;
                            } else if (bean.last_Send_Status == 2 && !bean.is_TX) {
                                // 7 * 24 * 60 * 60 * 1000 = 604800000 ms, which still fits in an
                                // int. Here the form closes when addTime is more than seven days
                                // after the last submission.
                                if (startMili > lastSubmitMili + 7 * 24 * 60 * 60 * 1000) {
                                    showTipDialog("距离您签约示例正课产品已经超过7*24小时，\n完善学员档案通道已关闭", "如需更新档案请联系您的专属顾问~");
                                    return;
                                }
                            } else if (bean.last_Send_Status == 1 && !bean.is_TX) {
                                // Closes the channel when the last submission is later than
                                // addTime and now is more than 604800000 ms past that submission;
                                // otherwise control reaches the final open below.
                                if (startMili < lastSubmitMili && miliCurrent > lastSubmitMili + 7 * 24 * 60 * 60 * 1000) {
                                    showTipDialog("由于超过7*24小时未提交档案，\n此通道已关闭", "如需更新档案请联系您的专属顾问~");
                                    return;
                                }
                            }

                            a navigator = a.c(MineFragment.this.g);
                            navigator.g(PerfectStudentFileActivity.class);
                            navigator.b();
                        } else {
                            // On a failed response data may be absent, so bean is null-checked. A
                            // status of 0 adds the no-archive tip, and the server msg is shown in
                            // every case.
                            StudentInfo2Bean bean = new Gson().fromJson(jsonElement.data, StudentInfo2Bean.class);
                            if (bean != null && bean.status == 0) {
                                showTipDialog("由于您未签约示例正课产品，\n还未生成学员档案", "如需要完善档案请联系您的专属顾问~");
                            }
                            MineFragment.this.g().c(jsonElement.msg);
                        }
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }
                });
    }



    @Override
    public boolean i() {
        return true;
    }

    /**
     * Re-fetches the user each time the fragment becomes visible again; being hidden triggers no
     * refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            UserManager.getInstance().refreshUser();
        }
    }

    /**
     * Order matters: the user refresh is started first, all seven grids are built before any
     * redraw, the ReloadEvent callback is registered so later logins, logouts and cancellations
     * redraw the screen, and a final refreshLoginState draws the currently stored state.
     */
    @Override
    public void q(Bundle savedInstanceState) {
        UserManager.getInstance().refreshUser();
        setupTools(rv_tools_1, toolsProvider.getOfficeTools());
        setupTools(rv_tools_2, toolsProvider.getQrCodeTools());
        setupTools(rv_tools_3, toolsProvider.getUserCenterTools());
        setupTools(rv_tools_4, toolsProvider.getConsultTools());
        setupTools(rv_tools_5, toolsProvider.getExamTools());
        setupTools(rv_tools_employee, toolsProvider.getTeacherTools());
        setupTools(rv_tools_student, toolsProvider.getStudentTools());
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshLoginState();
            }
        });
        refreshLoginState();
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public int d() {
        return R.layout.fragment_mine;
    }
}
