/*
 * Shows the details of one university major. onPause2 attaches the related-case list and starts
 * loadMajor, which fetches the major for contentId using the user's token. On a successful
 * response the bean is stored in major, and bindMajorViews fills the header, the news card and the
 * case list, then builds three label/value lists through setupBaseInfo, setupSchoolInfo and
 * setupMajorInfo. A failed request or an unsuccessful response shows a message and finishes the
 * activity. Three throttled click streams, registered in k, expand or collapse the description,
 * show or hide the school block, and open the linked news item; each ReloadEvent on the bus calls
 * refreshCollectionState.
 */
package com.qd.eic.kaopei.ui.activity.details;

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
import com.jakewharton.rxbinding3.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CaseListAdapter;
import com.qd.eic.kaopei.adapter.TextItemAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.CaseItemBean;
import com.qd.eic.kaopei.model.MajorBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.widget.TextTitleItem;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The view fields are filled by MajorListActivity_ViewBinding from the layout that getLayoutId
 * returns. major stays null until loadMajor gets its first successful response, so every method
 * that reads it must run only after that.
 */
public class MajorListActivity extends BaseDetailsActivity {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.iv_content_1)
    ImageView iv_content_1;
    @BindView(R.id.iv_icon_news)
    ImageView iv_icon_news;

    @BindView(R.id.tv_class_type)
    TextView tv_class_type;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_school_name_cn)
    TextView tv_school_name_cn;
    @BindView(R.id.tv_school_name_en)
    TextView tv_school_name_en;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_line1)
    TextView tv_line1;
    @BindView(R.id.tv_major_help)
    TextView tv_major_help;
    @BindView(R.id.tv_title_news)
    TextView tv_title_news;
    @BindView(R.id.tv_content_news)
    TextView tv_content_news;
    @BindView(R.id.to_details)
    TextView to_details;
    @BindView(R.id.tv_enroll_condition)
    TextTitleItem tv_enroll_condition;
    @BindView(R.id.tv_language)
    TextTitleItem tv_language;
    @BindView(R.id.rv_major)
    RecyclerView rv_major;
    @BindView(R.id.rv_base)
    RecyclerView rv_base;
    @BindView(R.id.rv_base_1)
    RecyclerView rv_base_1;
    @BindView(R.id.re_relevant)
    RecyclerView re_relevant;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_rebase_1)
    LinearLayout ll_rebase_1;
    @BindView(R.id.ll_news)
    LinearLayout ll_news;

    /**
     * Each setup method replaces its TextItemAdapter field with a new instance on every call.
     * caseAdapter is created once in onPause2 and must exist before bindMajorViews runs.
     */
    TextItemAdapter majorInfoAdapter;
    TextItemAdapter baseInfoAdapter;
    TextItemAdapter schoolInfoAdapter;
    CaseListAdapter caseAdapter;


    @Override
    public void k() {
        super.k();
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap cannot toggle a section twice or open the news page twice.
        RxView.clicks(iv_content_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onBackClick(clickEvent);
                });
        RxView.clicks(ll_news)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onShareClick(clickEvent);
                });
        RxView.clicks(iv_content)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> {
                    onCollectionClick(clickEvent);
                });
    }

    /**
     * Opens CommonDetailsActivity with the major's newsId under the key "id". ll_news is made
     * visible only when newsId is non-empty, so this click is reachable only after a load that
     * carried one.
     */
    private void onShareClick(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
        navigator.g(CommonDetailsActivity.class);
        navigator.f("id", major.newsId);
        navigator.b();
    }

    private void onCollectionClick(Unit clickEvent) {
        // The selected state is the only record of whether the description is expanded. Flipping
        // it first makes the branch below act on the new state. For example, a collapsed view
        // (false) becomes true and its max lines go from 3 to 99.
        iv_content.setSelected(!iv_content.isSelected());
        if (iv_content.isSelected()){
            tv_content.setMaxLines(99);
            iv_content.setImageResource(2131689933);
        }else{
            iv_content.setImageResource(2131689589);
            tv_content.setMaxLines(3);
        }
    }

    private void onBackClick(Unit clickEvent) {
        // Toggles the school-info block: the first tap selects the icon and hides ll_rebase_1, and
        // the next tap shows the block again.
        iv_content_1.setSelected(!iv_content_1.isSelected());
        if (iv_content_1.isSelected()){
            ll_rebase_1.setVisibility(View.GONE);
            iv_content_1.setImageResource(2131689588);
        }else{
            iv_content_1.setImageResource(2131689932);
            ll_rebase_1.setVisibility(View.VISIBLE);
        }
    }

    MajorBean major;
    public void loadMajor(){
        // The transformers are applied in the order written, so the subscriber sees the result
        // only after the loading transformer and r() have wrapped the request.
        ApiClient.getApi()
                .getMajorDetails(UserManager.getInstance().getToken(), contentId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<MajorBean>>() {
                    @Override
                    protected void d(e_2 e) {
                        // error type 1: no network connection
                        if (e.a() == 1) {
                            MajorListActivity.this.w().c("无网络连接");
                        } else {
                            MajorListActivity.this.w().c("请求错误" + e.getMessage());
                        }
                        // Any error closes the page, so the page never stays open with major still
                        // null and its views empty.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<MajorBean> result) {
                        // bindMajorViews runs only when succ is true and the new data is already
                        // stored in major. Otherwise the server's msg is shown and the activity
                        // closes.
                        if (result.succ) {
                            major = result.data;
                            bindMajorViews();
                        }else{
                            MajorListActivity.this.w().c(result.msg);
                            finish();
                        }
                    }
                });
    }

    public void setupBaseInfo(){
        // Rows are added in a fixed order. A field that TextUtils.isEmpty reports as null or ""
        // gets no row, so the list can end up empty.
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(major.crmMajorNameEn)){
            list.add(new CaseItemBean("专业名称", major.crmMajorNameEn));
        }
        if (!TextUtils.isEmpty(major.crmMajorNameCn)){
            list.add(new CaseItemBean("专业细分类", major.crmMajorNameCn));
        }
        if (!TextUtils.isEmpty(major.crmMajorDomain)){
            list.add(new CaseItemBean("专业领域", major.crmMajorDomain));
        }
        if (!TextUtils.isEmpty(major.classType)){
            list.add(new CaseItemBean("课程类型", major.classType));
        }
        if (!TextUtils.isEmpty(major.teachSite)){
            list.add(new CaseItemBean("授课地点", major.teachSite));
        }
        if (!TextUtils.isEmpty(major.languageInstruction)){
            list.add(new CaseItemBean("授课语言", major.languageInstruction));
        }
        if (!TextUtils.isEmpty(major.educationalSystem)){
            list.add(new CaseItemBean("学　　制", major.educationalSystem));
        }
        if (!TextUtils.isEmpty(major.tearBeginsTime)){
            list.add(new CaseItemBean("开学时间", major.tearBeginsTime));
        }
        if (!TextUtils.isEmpty(major.tuitionFee)){
            list.add(new CaseItemBean("学　　费", major.tuitionFee));
        }
        if (!TextUtils.isEmpty(major.crmMajorNameEn)){
            list.add(new CaseItemBean("原  名  称", major.crmMajorNameEn));
        }

        // The base and school lists share this row layout id; the major list uses a different one.
        baseInfoAdapter = new TextItemAdapter(g, 2131558702);
        rv_base.setLayoutManager(new LinearLayoutManager(g));
        rv_base.setAdapter(baseInfoAdapter);
        baseInfoAdapter.i(list);
    }

    public void setupSchoolInfo(){
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(major.crmSchoolNameCn)){
            // An lxSchoolId of 0 is passed as an empty string and any other value as its decimal
            // text, so 1024 becomes "1024". Only this row carries the extra id and the trailing 1.
            list.add(new CaseItemBean("院校名称", major.crmSchoolNameCn,
                    major.lxSchoolId!=0?major.lxSchoolId+"":"",1));
        }
        if (!TextUtils.isEmpty(major.crmSchoolNameEn)){
            list.add(new CaseItemBean("英文名称", major.crmSchoolNameEn));
        }
        if (!TextUtils.isEmpty(major.schoolNature)){
            list.add(new CaseItemBean("院校性质", major.schoolNature));
        }
        if (!TextUtils.isEmpty(major.schoolCoursenAME)){
            list.add(new CaseItemBean("院系名称", major.schoolCoursenAME));
        }
        if (!TextUtils.isEmpty(major.crmContryName)){
            list.add(new CaseItemBean("国家/地区", major.crmContryName));
        }
        schoolInfoAdapter = new TextItemAdapter(g, 2131558702);
        rv_base_1.setLayoutManager(new LinearLayoutManager(g));
        rv_base_1.setAdapter(schoolInfoAdapter);
        schoolInfoAdapter.i(list);
    }

    public void setupMajorInfo(){
        // Uses the same skip-if-empty pattern across sixteen fields, so anywhere from zero to
        // sixteen rows reach the adapter.
        List<CaseItemBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(major.isApplicationFee)){
            list.add(new CaseItemBean("申请费", major.isApplicationFee));
        }
        if (!TextUtils.isEmpty(major.admissionFee)){
            list.add(new CaseItemBean("入学金", major.admissionFee));
        }
        if (!TextUtils.isEmpty(major.applicationDeadline)){
            list.add(new CaseItemBean("申请截至时间", major.applicationDeadline));
        }
        if (!TextUtils.isEmpty(major.newStudentsEnrollment)){
            list.add(new CaseItemBean("招生人数", major.newStudentsEnrollment));
        }
        if (!TextUtils.isEmpty(major.isGreGmatIelts)){
            list.add(new CaseItemBean("是否需要GMAT/GRE", major.isGreGmatIelts));
        }
        if (!TextUtils.isEmpty(major.isInterview)){
            list.add(new CaseItemBean("是否需要面试", major.isInterview));
        }
        if (!TextUtils.isEmpty(major.isExperience)){
            list.add(new CaseItemBean("是否需要工作经验", major.isExperience));
        }
        if (!TextUtils.isEmpty(major.majorBackground)){
            list.add(new CaseItemBean("是否接受转专业", major.majorBackground));
        }
        if (!TextUtils.isEmpty(major.isNeedWork)){
            list.add(new CaseItemBean("是否需要Written Sample/作品集Porfolio", major.isNeedWork));
        }
        if (!TextUtils.isEmpty(major.isNeedTaoCi)){
            list.add(new CaseItemBean("是否需要套磁", major.isNeedTaoCi));
        }
        if (!TextUtils.isEmpty(major.isNeedExam)){
            list.add(new CaseItemBean("是否需要赴日参加考试", major.isNeedExam));
        }
        if (!TextUtils.isEmpty(major.materialRequest)){
            list.add(new CaseItemBean("附加材料要求", major.materialRequest));
        }
        if (!TextUtils.isEmpty(major.authentication)){
            list.add(new CaseItemBean("认证、免修学分bonus", major.authentication));
        }
        if (!TextUtils.isEmpty(major.scholarship)){
            list.add(new CaseItemBean("奖学金信息和链接", major.scholarship));
        }
        if (!TextUtils.isEmpty(major.curriculumUrl)){
            list.add(new CaseItemBean("课程链接", major.curriculumUrl));
        }
        if (!TextUtils.isEmpty(major.remark)){
            list.add(new CaseItemBean("备注", major.remark));
        }

        majorInfoAdapter = new TextItemAdapter(g, 2131558703);
        rv_major.setLayoutManager(new LinearLayoutManager(g));
        rv_major.setAdapter(majorInfoAdapter);
        majorInfoAdapter.i(list);
    }

    /**
     * Needs major to be non-null and caseAdapter already created. loadMajor calls this only on
     * success, and onPause2 creates caseAdapter before starting the load.
     */
    public void bindMajorViews(){
        tv_title.setText(major.crmMajorNameEn);
        tv_school_name_cn.setText(major.crmSchoolNameCn);
        tv_school_name_en.setText(major.crmSchoolNameEn);

        cn.droidlover.xdroidmvp.e.b.a().a(major.lxSchoolLogo, iv_icon, null);


        tv_class_type.setText(major.classType);
        // The description block is made visible only for a non-empty description. Otherwise
        // ll_content keeps its layout visibility and tv_content keeps its existing text.
        if (!TextUtils.isEmpty(major.courseDescription)){
            ll_content.setVisibility(View.VISIBLE);
            tv_content.setText(major.courseDescription);
        }

        tv_enroll_condition.setValue(major.enrollCondition);
        tv_language.setValue(major.language);

        // equalsIgnoreCase returns false for null, so a missing country neither shows the help
        // text nor throws.
        if ("英国".equalsIgnoreCase(major.crmContryName)){
            tv_major_help.setVisibility(View.VISIBLE);
        }

        // The news card is filled and shown only when newsId is non-empty, which is also what
        // makes the ll_news click reachable.
        if (!TextUtils.isEmpty(major.newsId)){
            ll_news.setVisibility(View.VISIBLE);
            // Appends an image-processing query to the URL that asks for auto-orientation and a
            // resize fitted to a width of 250.
            cn.droidlover.xdroidmvp.e.b.a().c(iv_icon_news,
                    major.newsImageArrays+"?x-oss-process=image/auto-orient,1/resize,m_lfit,w_250", null);
            tv_title_news.setText(major.newsTitle);
            tv_content_news.setText(major.newsDescribe);
        }

        // The logo URL is set before the list is handed over, so the rows already have it when
        // they bind.
        caseAdapter.setImageUrl(major.lxSchoolLogo);
        caseAdapter.i(major.caseList);

        // The three tables are built after the header; each rebuilds its adapter from the current
        // major.
        setupBaseInfo();
        setupSchoolInfo();
        setupMajorInfo();

        // 12 is the content type recorded for major pages
        PushListCache.getInstance()
                .recordFilters(g, 12,
                        major.crmContryName,
                        major.classType,
                        major.crmMajorMageClassCn);
    }

    @Override
    public void share() {
    }

    @Override
    public void showPoster() {
    }

    @Override
    public int getLayoutId() {
        return 2131558498;
    }

    @Override
    public void onPause2() {
        pageTitle = "专业库";
        setContentType(13);

        // This adapter must be created before loadMajor, because the success path calls
        // setImageUrl and i on it; reversing the order would reach a null field.
        caseAdapter = new CaseListAdapter(g);
        re_relevant.setLayoutManager(new LinearLayoutManager(g));
        re_relevant.setAdapter(caseAdapter);

        loadMajor();


        // Registers this activity for ReloadEvent on the bus; every event reruns
        // refreshCollectionState.
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        // Only a logged-in user gets the initial refresh. Otherwise the only calls come from later
        // ReloadEvents.
        if (UserManager.getInstance().isLoggedIn()){
            refreshCollectionState();
        }
    }

}
