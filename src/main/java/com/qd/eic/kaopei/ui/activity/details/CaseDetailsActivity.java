/*
 * Shows one case record. onPause2 hands over a ReloadEvent callback, sets the page title and
 * content type 12, refreshes the collection state for logged-in users, and fetches the case by
 * contentId. A successful fetch stores caseBean, and renderCase fills the header, tags, two
 * label/value lists, optional HTML sections, offer image and counselor block, then records
 * filters. A failed fetch shows a message and finishes the screen. Share and poster both require
 * login, and the counselor remark collapses or expands through iv_down.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.TextItemAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.helper.WxShareHelper;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.CaseItemBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class CaseDetailsActivity extends BaseDetailsActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_bg)
    TextView tv_bg;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_teacher_address)
    TextView tv_teacher_address;
    @BindView(R.id.tv_teacher_content)
    TextView tv_teacher_content;
    @BindView(R.id.iv_offer)
    ImageView iv_offer;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_student)
    RecyclerView rv_student;
    @BindView(R.id.rv_student_bg)
    RecyclerView rv_student_bg;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    @BindView(R.id.ll_offer)
    LinearLayout ll_offer;
    @BindView(R.id.ll_evaluation)
    LinearLayout ll_evaluation;
    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;

    /**
     * false means collapsed: 3 lines and the right-arrow icon. onExpandClick flips it.
     */
    private boolean isSpread = false;
    /**
     * Null until a fetch succeeds with data. share checks it, while renderCase and both binders
     * dereference it directly.
     */
    CaseBean caseBean;
    TextItemAdapter studentAdapter;
    TextItemAdapter backgroundAdapter;

    private void onExpandClick(Unit event) {
        isSpread = !isSpread;
        if (isSpread) {
            iv_down.setImageResource(R.mipmap.ic_detail_up);
            // Expanded allows up to 99 lines; collapsed goes back to 3.
            tv_teacher_content.setMaxLines(99);
        } else {
            iv_down.setImageResource(R.mipmap.ic_detail_right);
            tv_teacher_content.setMaxLines(3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_detail;
    }

    /**
     * Sends the token and contentId. Both a failed request and a response without succ show a
     * message and finish the activity.
     */
    public void loadCaseDetail() {
        ApiClient.getApi().getCaseDetail(UserManager.getInstance().getToken(), contentId).compose(h_2.b())
                .compose(h_2.h()).compose(LoadingTransformer.applyLoading(g))
                .compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<CaseBean>>() {
            @Override
            protected void d(e_2 e) {
                if (e.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + e.getMessage());
                }
                // The screen closes on every error, after the message is shown.
                finish();
            }

            @Override
            public void onNext(OKDataResponse<CaseBean> response) {
                if (response.succ) {
                    caseBean = response.data;
                    // A successful response with null data renders nothing and keeps the screen
                    // open.
                    if (caseBean != null) {
                        renderCase();
                    }
                } else {
                    w().c(response.msg);
                    finish();
                }
            }
        });
    }

    /**
     * Adds a label/value row only for each field that is non-empty, so the list may end up empty.
     * Each language row needs both its type and its value: type "A" with value "7" gives "A:7".
     */
    public void bindBackgroundInfo() {
        List<CaseItemBean> items = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.oldSchoolName)) {
            items.add(new CaseItemBean("原就读院校", caseBean.oldSchoolName));
        }
        if (!TextUtils.isEmpty(caseBean.oldMajorName)) {
            items.add(new CaseItemBean("原就读专业", caseBean.oldMajorName));
        }
        if (!TextUtils.isEmpty(caseBean.averageType) && !TextUtils.isEmpty(caseBean.averageScore)) {
            // Example: score "3.5" with type "4" gives "3.5" followed by a grey font tag wrapping
            // "/4", so the value carries HTML markup.
            String gpa = caseBean.averageScore + "<font  size=\"10\" color=\"#8a9099" + "\">/" + caseBean.averageType + "</font>";
            items.add(new CaseItemBean("GPA", gpa));
        }
        if (!TextUtils.isEmpty(caseBean.languageType1) && !TextUtils.isEmpty(caseBean.languageValue1)) {
            items.add(new CaseItemBean("标化成绩", caseBean.languageType1 + ":" + caseBean.languageValue1));
        }
        if (!TextUtils.isEmpty(caseBean.languageType2) && !TextUtils.isEmpty(caseBean.languageValue2)) {
            items.add(new CaseItemBean("标化成绩2", caseBean.languageType2 + ":" + caseBean.languageValue2));
        }
        if (!TextUtils.isEmpty(caseBean.languageType3) && !TextUtils.isEmpty(caseBean.languageValue3)) {
            items.add(new CaseItemBean("标化成绩3", caseBean.languageType3 + ":" + caseBean.languageValue3));
        }

        // A new adapter and layout manager are created on every call, once per successful fetch.
        backgroundAdapter = new TextItemAdapter(g);
        rv_student_bg.setLayoutManager(new LinearLayoutManager(g));
        rv_student_bg.setAdapter(backgroundAdapter);
        backgroundAdapter.i(items);
    }

    public void bindStudentInfo() {
        List<CaseItemBean> items = new ArrayList<>();
        if (!TextUtils.isEmpty(caseBean.studentName)) {
            items.add(new CaseItemBean("姓名", caseBean.studentName));
        }
        if (!TextUtils.isEmpty(caseBean.filialeName)) {
            items.add(new CaseItemBean("来源", caseBean.filialeName));
        }
        if (!TextUtils.isEmpty(caseBean.countryName)) {
            items.add(new CaseItemBean("录取国家/地区", caseBean.countryName));
        }
        if (!TextUtils.isEmpty(caseBean.schoolName)) {
            // The school row also carries schoolId as a string ("" when it is 0) plus the number
            // 1. The major row below carries enrollMajorId ("" when null) plus 2.
            items.add(new CaseItemBean("录取院校", caseBean.schoolName, caseBean.schoolId == 0 ? "" : caseBean.schoolId + "", 1));
        }
        if (!TextUtils.isEmpty(caseBean.enrollMajor)) {
            items.add(new CaseItemBean("录取专业", caseBean.enrollMajor, caseBean.enrollMajorId == null ? "" : caseBean.enrollMajorId + "", 2));
        }
        if (!TextUtils.isEmpty(caseBean.subjectLargName)) {
            items.add(new CaseItemBean("专业大类", caseBean.subjectLargName));
        }
        if (!TextUtils.isEmpty(caseBean.subjectSmallName)) {
            items.add(new CaseItemBean("专业细分类", caseBean.subjectSmallName));
        }
        if (!TextUtils.isEmpty(caseBean.studyStageName)) {
            items.add(new CaseItemBean("留学入读阶段", caseBean.studyStageName));
        }
        if (!TextUtils.isEmpty(caseBean.enrollTime)) {
            // Only the first 10 characters are shown, so the string must be at least that long.
            items.add(new CaseItemBean("录取时间", caseBean.enrollTime.substring(0, 10)));
        }
        // Shown only above zero. String concatenation gives float text, so 5000f becomes "5000.0".
        if (caseBean.scholarship > 0.0f) {
            items.add(new CaseItemBean("奖学金金额", caseBean.scholarship + ""));
        }

        studentAdapter = new TextItemAdapter(g);
        rv_student.setLayoutManager(new LinearLayoutManager(g));
        rv_student.setAdapter(studentAdapter);
        studentAdapter.i(items);
    }

    @Override
    public void share() {

        //导航至登录页面
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        // Uses caseBean.title, so this only works after the detail has loaded; tapping earlier
        // does nothing.
        if (caseBean == null) {
            return;
        }
        // The path carries contentId as caseId, and the share title comes from the loaded case.
        WxShareHelper.getInstance().shareMiniProgram(g, "/pagesB/tools/childPage/case-details/case-details?caseId=" + contentId, caseBean.title);
    }

    @Override
    public void onPause2() {
        // Each ReloadEvent re-reads the collection state without reloading the case.
        cn.droidlover.xdroidmvp.d.a.a().d(this,
                new RxBus.Callback<ReloadEvent>() {
                    @Override
                    public void onEvent(ReloadEvent event) {
                        refreshCollectionState();
                    }
                });
        pageTitle = "案例详情";
        setContentType(12);
        // The list request uses the token, so logged-out users get no refresh and the collection
        // view is left untouched.
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }

        // The case fetch runs whether or not the user is logged in.
        loadCaseDetail();
    }

    @Override
    public void showPoster() {

        //导航至登录页面
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        ImageSaveDialog dialog = new ImageSaveDialog(g);
        // Passes the same path that share uses, the loaded case and the content type 12.
        dialog.loadImage("/pagesB/tools/childPage/case-details/case-details?caseId=" + contentId, caseBean, 12);
        dialog.show();
    }

    public void renderCase() {
        tv_title.setText(caseBean.title);
        tv_address.setText(caseBean.filialeName);
        // The tag list is built only when lableText is present.
        if (!TextUtils.isEmpty(caseBean.lableText)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(g);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> baseAdapter = new TagAdapter(g);
            rv_tag.setAdapter(baseAdapter);
            // Example: "A,B,C" becomes three tags. String.split drops trailing empty pieces.
            baseAdapter.j(caseBean.lableText.split(","));
        }

        if (!TextUtils.isEmpty(caseBean.enrollTime)) {
            tv_time.setText(caseBean.enrollTime.substring(0, 10));
        }

        bindBackgroundInfo();
        bindStudentInfo();
        // These sections are only ever set to VISIBLE here; when a text is empty, the section
        // keeps whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(caseBean.backgroundAnalyisText)) {
            tv_bg.setText(Html.fromHtml(caseBean.backgroundAnalyisText));
            ll_bg.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(caseBean.consultantEvaluationText)) {
            ll_evaluation.setVisibility(View.VISIBLE);
            tv_evaluation.setText(Html.fromHtml(caseBean.consultantEvaluationText));
        }
        if (!TextUtils.isEmpty(caseBean.notice)) {
            ll_offer.setVisibility(View.VISIBLE);
            cn.droidlover.xdroidmvp.e.b.a().c(iv_offer, caseBean.notice, null);
        }
        // With no counselor name the whole teacher block is hidden. Otherwise the image, the name
        // (with the English name on a second line) and the office are filled in.
        if (TextUtils.isEmpty(caseBean.counselorName)) {
            ll_teacher.setVisibility(View.GONE);

        } else {
            cn.droidlover.xdroidmvp.e.b.a().c(iv_teacher, caseBean.counselorHeadImage, null);
            String teacherName = caseBean.counselorName;
            if (!TextUtils.isEmpty(caseBean.counselorNameEn)) {
                teacherName = teacherName + "\n" + caseBean.counselorNameEn;
            }
            tv_teacher_name.setText(teacherName);
            String counselorAddress = caseBean.counselorFiliale + "分公司 /";
            if (!TextUtils.isEmpty(caseBean.counselorProductLineName)) {
                // Example: filiale "X" with product line "Y" gives "X分公司 /", a line break, then
                // "Y项目组".
                counselorAddress = counselorAddress + "\n" + caseBean.counselorProductLineName + "项目组";
            }
            tv_teacher_address.setText(counselorAddress);
            tv_teacher_content.setText(caseBean.counselorRemark);
        }
        // Runs at the end of every successful render, passing 2 and the case's country, study
        // stage and large subject name.
        PushListCache.getInstance().recordFilters(g, 2, caseBean.countryName, caseBean.studyStageName, caseBean.subjectLargName);
    }

    @Override
    public void k() {
        // super.k() runs first so the base buttons are wired. iv_down is a required binding, so it
        // is subscribed without a null check.
        super.k();
        RxView.clicks(iv_down).throttleFirst(1, TimeUnit.SECONDS).subscribe(this::onExpandClick);
    }
}
