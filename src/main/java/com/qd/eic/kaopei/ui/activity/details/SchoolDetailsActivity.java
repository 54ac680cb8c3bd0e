/*
 * Shows one school's detail page. A Retrofit call fetches the school by contentId. On success the
 * record is bound to the header and info views, and four follow-up requests fill the
 * related-course tabs, the strategy and answer previews, and a row of other schools. The school's
 * country, QS band and type are also recorded as push tags. A missing record, a non-200 status or
 * a network failure closes the screen instead. The loaded record is kept in school, and the id
 * taken from the preview lists is kept in schoolId; both feed the "more" buttons, which open
 * StrategyActivity on tab 1 or 2.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.AnswerAdapter;
import com.qd.eic.kaopei.adapter.ClassAdapter;
import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.adapter.SchoolDetailsAdapter;
import com.qd.eic.kaopei.adapter.StrategyAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.ReloadEvent;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.Navigator;
import com.qd.eic.kaopei.helper.PushListCache;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AnswerBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SchoolBean;
import com.qd.eic.kaopei.model.SchoolDetailsBean;
import com.qd.eic.kaopei.model.SchoolRelevantCourseBean;
import com.qd.eic.kaopei.model.StrategyBean;
import com.qd.eic.kaopei.ui.activity.LoginActivity;
import com.qd.eic.kaopei.ui.activity.tools.SchoolActivity;
import com.qd.eic.kaopei.dialog.ImageSaveDialog;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class SchoolDetailsActivity extends BaseDetailsActivity {
    @BindView(R.id.tv_country)
    TextView tv_country;
    @BindView(R.id.tv_title_c)
    TextView tv_title_c;
    @BindView(R.id.tv_title_e)
    TextView tv_title_e;
    @BindView(R.id.tv_qs)
    TextView tv_qs;
    @BindView(R.id.tv_us)
    TextView tv_us;
    @BindView(R.id.tv_ths)
    TextView tv_ths;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.iv_content)
    ImageView iv_content;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.rv_answer)
    RecyclerView rv_answer;
    @BindView(R.id.rv_strategy)
    RecyclerView rv_strategy;
    @BindView(R.id.rv_country)
    RecyclerView rv_country;

    @BindView(R.id.tv_name_c)
    TextView tv_name_c;
    @BindView(R.id.tv_name_e)
    TextView tv_name_e;
    @BindView(R.id.tv_school_type)
    TextView tv_school_type;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_school_address)
    TextView tv_school_address;
    @BindView(R.id.tv_school_core)
    TextView tv_school_core;
    @BindView(R.id.tv_web_site)
    TextView tv_web_site;

    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_more_1)
    TextView tv_more_1;
    @BindView(R.id.tv_more_c)
    TextView tv_more_c;

    @BindView(R.id.ll_strategy)
    LinearLayout ll_strategy;
    @BindView(R.id.ll_class)
    LinearLayout ll_class;
    @BindView(R.id.ll_answer)
    LinearLayout ll_answer;

    LookTabBaseAdapter tabAdapter;
    ClassAdapter classAdapter;
    AnswerAdapter answerAdapter;
    SchoolDetailsAdapter schoolAdapter;
    StrategyAdapter strategyAdapter;

    /**
     * Whether the summary is shown in full; it starts false, so the first tap on the arrow expands
     * it.
     */
    private boolean contentExpanded = false;
    /**
     * Record from the detail response. It stays null until that response arrives, which is why the
     * navigation handlers check it. Every loader started after loadSchoolDetails reads its names
     * and country.
     */
    public SchoolDetailsBean.RowsBean school;

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_details;
    }

    @Override
    public void k() {
        super.k();
        // Each tap source keeps only the first click in any one-second window, so a quick double
        // tap opens one screen, not two.
        RxView.clicks(iv_content).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::toggleContent);
        RxView.clicks(tv_more).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openStrategies);
        RxView.clicks(tv_more_1).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openAnswers);
        RxView.clicks(tv_more_c).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::openSchoolList);
    }

    @Override
    public void share() {
    }

    /**
     * Sets the page title and hands over a ReloadEvent callback that re-runs
     * refreshCollectionState. It refreshes at once for logged-in users, sets the content type,
     * starts the detail request and then builds the four list adapters.
     */
    @Override
    public void onPause2() {
        pageTitle = "院校详情";
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<ReloadEvent>() {
            @Override
            public void onEvent(ReloadEvent reloadEvent) {
                refreshCollectionState();
            }
        });
        if (UserManager.getInstance().isLoggedIn()) {
            refreshCollectionState();
        }

        setContentType(6);
        // The request is asynchronous; its Retrofit callback runs on the main thread after this
        // method returns, so the adapters created below already exist when the loaders fill them.
        loadSchoolDetails();

        rv_strategy.setLayoutManager(new LinearLayoutManager(g));
        strategyAdapter = new StrategyAdapter(g);
        rv_strategy.setAdapter(strategyAdapter);

        rv_answer.setLayoutManager(new LinearLayoutManager(g));
        answerAdapter = new AnswerAdapter(g);
        rv_answer.setAdapter(answerAdapter);

        classAdapter = new ClassAdapter(g);
        // Related courses show two per row.
        rv_class.setLayoutManager(new GridLayoutManager(g, 2));
        rv_class.setAdapter(classAdapter);

        schoolAdapter = new SchoolDetailsAdapter(g);
        LinearLayoutManager linearSchoolLayoutManager = new LinearLayoutManager(g);
        // Other schools scroll sideways in a single row.
        linearSchoolLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_country.setLayoutManager(linearSchoolLayoutManager);
        rv_country.setAdapter(schoolAdapter);
    }

    @Override
    public void showPoster() {
        // Guests are sent to the login screen instead of getting the poster.
        if (!UserManager.getInstance().isLoggedIn()) {
            Navigator.getInstance().navigateTo(g, LoginActivity.class);
            return;
        }
        ImageSaveDialog dialog = new ImageSaveDialog(g);
        // The dialog gets the same page path used in recordHistory, with contentId appended,
        // together with the loaded school record.
        dialog.loadImage("/pagesB/tools/childPage/school-details/school-details?id=" + contentId, school, 8);
        dialog.show();
    }

    /**
     * Opens StrategyActivity on the answers tab. The keys id, cName, eName and type are the extras
     * StrategyActivity reads in onDone. The id sent is schoolId, taken from the first preview
     * item, not contentId.
     */
    private void openAnswers(Unit clickEvent) {
        if (school != null) {
            cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(g);
            activityNavigator.g(StrategyActivity.class);
            activityNavigator.f("id", schoolId);
            activityNavigator.f("cName", school.cName);
            activityNavigator.f("eName", school.eName);
            activityNavigator.d("type", 2);//学长问答
            activityNavigator.b();
        }
    }

    /**
     * Same as openAnswers but with type 1, which StrategyActivity maps to the strategies tab.
     */
    private void openStrategies(Unit clickEvent) {
        if (school != null) {
            cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(g);
            activityNavigator.g(StrategyActivity.class);
            activityNavigator.f("id", schoolId);
            activityNavigator.f("cName", school.cName);
            activityNavigator.f("eName", school.eName);
            activityNavigator.d("type", 1);//生存攻略
            activityNavigator.b();
        }
    }

    /**
     * Opens the school list; it needs no loaded record, so there is no null check.
     */
    private void openSchoolList(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a activityNavigator = cn.droidlover.xdroidmvp.j.a.c(g);
        activityNavigator.g(SchoolActivity.class);
        activityNavigator.b();
    }

    /**
     * Each tap flips the flag. Expanded lets the summary grow to 99 lines with an up arrow;
     * collapsed clips it back to 3 lines with a down arrow.
     */
    private void toggleContent(Unit clickEvent) {
        contentExpanded = !contentExpanded;
        if (contentExpanded) {
            iv_content.setImageResource(R.mipmap.iv_arrow_up);
            tv_content.setMaxLines(99);
        } else {
            tv_content.setMaxLines(3);
            iv_content.setImageResource(R.mipmap.iv_arrow_down);
        }
    }

    /**
     * 院校相关课程
     */
    List<SchoolRelevantCourseBean> relevantCourses;
    /**
     * Set from the schoolId of the first item in either preview list, so whichever of
     * loadStrategies or loadAnswers answers last wins. It stays null if both lists come back
     * empty.
     */
    private String schoolId;

    /**
     * Builds one tab per course category and shows the first one selected. relevantCourses must be
     * non-empty: the method reads item 0 and uses the size as the grid's span count, and
     * GridLayoutManager rejects a span count below 1. With three categories, for example, the tab
     * row has three equal columns.
     */
    private void setupTabs() {
        rv_tab.setLayoutManager(new GridLayoutManager(g, relevantCourses.size()));

        tabAdapter = new LookTabBaseAdapter(g, R.layout.adapter_tab);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // Each tab carries its category's course list as JSON in EnumBean.type. A tap
                // decodes that JSON back into CourseBeans and hands them to the course grid.
                List<CourseBean> courseBeanList = new Gson().fromJson(item.type, new TypeToken<List<CourseBean>>() {
                }.getType());
                classAdapter.i(courseBeanList);
            }
        });
        List<EnumBean> tabs = new ArrayList<>();
        for (int i = 0; i < relevantCourses.size(); i++) {
            // Serializes each category's list so it can ride in the tab's string field; categoryId
            // becomes the tab id and categoryName its label.
            tabs.add(new EnumBean(relevantCourses.get(i).categoryId, relevantCourses.get(i).categoryName, new Gson().toJson(relevantCourses.get(i).list)));
        }
        // Preselects the first category, matching the list that onNext loads into the grid.
        tabAdapter.setSelectedId(relevantCourses.get(0).categoryId);
        tabAdapter.i(tabs);
    }

    /**
     * 获取院校详情
     */
    public void loadSchoolDetails() {
        ApiClient.getApi().getSchoolDetails(contentId).enqueue(new Callback<String>() {

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Only a 200 status is parsed; any other code closes the screen, just as a failed
                // call does.
                if (response.code() == 200) {
                    SchoolDetailsBean bean = new Gson().fromJson(response.body(), SchoolDetailsBean.class);
                    school = bean.rows;
                    // bindSchoolInfo and every loader dereference school, so they run only when
                    // the response held a record.
                    if (school!=null){
                        bindSchoolInfo();
                        loadRelevantCourses();
                        loadStrategies();
                        loadAnswers();
                        loadSimilarSchools();
                        reportSchoolTags();
                    }else {
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                finish();
            }
        });
    }

    /**
     * 查询院校相关课程
     */
    public void loadRelevantCourses() {
        ApiClient.getApi().getSchoolRelevantCourses(school.cName, school.countryName)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<SchoolRelevantCourseBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 throwable) {

                    }

                    @Override
                    public void onNext(OKResponse<List<SchoolRelevantCourseBean>> response) {
                        // An empty or missing result leaves the course section's visibility
                        // untouched and skips setupTabs, which needs at least one category.
                        if (response.results != null && response.results.size() > 0) {
                            ll_class.setVisibility(View.VISIBLE);
                            relevantCourses = response.results;
                            setupTabs();
                            // Fills the grid with the first category directly, because setupTabs
                            // only preselects that tab and otherwise a tap is what loads a
                            // category.
                            classAdapter.i(response.results.get(0).list);
                        }
                    }
                });
    }

    /**
     * 查询生存攻略数据
     */
    public void loadStrategies() {
        ApiClient.getApi()
                .getSchoolStrategies(school.cName, school.countryName, 1, 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<StrategyBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 throwable) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<StrategyBean>> response) {
                        // Non-empty data reveals the strategy section and records the school id
                        // used by the "more" buttons.
                        if (response.data != null && response.data.size() > 0) {
                            ll_strategy.setVisibility(View.VISIBLE);
                            // Appending to an empty string turns the numeric id into the String
                            // extra passed on by openStrategies and openAnswers.
                            schoolId = response.data.get(0).schoolId + "";
                            strategyAdapter.i(response.data);
                        }
                    }
                });
    }

    /**
     * 查询学长问答数据
     */
    public void loadAnswers() {
        ApiClient.getApi()
                .getSchoolAnswers(school.cName, school.countryName, 1, 2)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AnswerBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 throwable) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<AnswerBean>> response) {
                        // Same handling as the strategy preview. Whichever of the two responses
                        // arrives later leaves its school id in schoolId.
                        if (response.data != null && response.data.size() > 0) {
                            ll_answer.setVisibility(View.VISIBLE);
                            schoolId = response.data.get(0).schoolId + "";
                            answerAdapter.i(response.data);
                        }
                    }
                });
    }

    /**
     * 显示院校信息
     */
    public void bindSchoolInfo() {
        // Adds this page to history under the same page path as the poster, titled with the
        // Chinese name.
        recordHistory(contentId, 4, "院校",
                "/pagesB/tools/childPage/school-details/school-details?id=" + contentId, school.cName);

        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, school.school_Logo_100, null);

        tv_country.setText(school.countryName);
        tv_title_c.setText(school.cName);
        tv_title_e.setText(school.eName);
        tv_name_c.setText(school.cName);
        tv_name_e.setText(school.eName);
        // The three rankings are numbers; concatenation with an empty string converts them to text
        // for setText.
        tv_qs.setText(school.qs_Sort + "");
        tv_us.setText(school.usNews_Sort + "");
        tv_ths.setText(school.the_Sort + "");

        // No summary means nothing to expand, so the arrow is hidden; the summary text is still
        // set even when it is empty.
        if (TextUtils.isEmpty(school.summary_150)) {
            iv_content.setVisibility(View.GONE);
        }
        tv_content.setText(school.summary_150);
        tv_school_type.setText(school.schoolTypeName);
        tv_school_time.setText(school.time_of_Foundation);
        tv_school_core.setText(school.coreSchool);
        // The address shows country and province separated by two spaces.
        tv_school_address.setText(school.countryName + "  " + school.provinceName);
        tv_web_site.setText(school.webSite);
    }

    /**
     * 其他院校
     */
    public void loadSimilarSchools() {

        ApiClient.getApi()
                .listRecommendSchools(school.countryCode, contentId, 1, 1, 16)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // Gson yields null for a null body, so the bean null check also covers an
                        // empty response.
                        SchoolBean bean = new Gson().fromJson(response.body(), SchoolBean.class);
                        if (bean != null && bean.rows != null && bean.rows.size() > 0) {
                            // Drops entries whose Chinese name equals the current school's, so the
                            // page does not list itself among the others.
                            for (int i = 0;i<bean.rows.size();i++){
                                if (TextUtils.equals(bean.rows.get(i).cName, school.cName)){
                                    bean.rows.remove(bean.rows.get(i));
                                }
                            }

                            schoolAdapter.i(bean.rows);
                        }
                    }
                });
    }

    /**
     * 上报院校标签
     */
    public void reportSchoolTags() {
        String type;
        // schoolType 0 maps to 公立 (public), 1 to 私立 (private), and any other value to 国立
        // (national).
        if (school.schoolType == 0) {
            type = "公立";
        } else if (school.schoolType == 1) {
            type = "私立";
        } else {
            type = "国立";
        }

        String sort;
        // QS rank falls into 50-wide bands below 200. For example, 120 fails the first two checks
        // and lands in 100-150, while 200 or more records an empty band.
        if (school.qs_Sort < 50) {
            sort = "0-50";
        } else if (school.qs_Sort < 100) {
            sort = "50-100";
        } else if (school.qs_Sort < 150) {
            sort = "100-150";
        } else if (school.qs_Sort < 200) {
            sort = "150-200";
        } else {
            sort = "";
        }

        // All three tags go to PushListCache with the same first value, 3, under the keys Country,
        // Sort and Type.
        PushListCache.getInstance().record(g, 3, "Country", school.countryName); //国家
        PushListCache.getInstance().record(g, 3, "Sort", sort); //排名
        PushListCache.getInstance().record(g, 3, "Type", type); //类型
    }
}
