/*
 * Shows UK admission cases: a horizontal strip of schools built in code, whose selected entry
 * fills the intro text, and a vertical list of cases fetched from ApiClient. onDone builds the
 * school list first, then binds both lists and requests the first page of cases. k attaches
 * throttled click streams to the two filter bars. Each bar opens an option picker, and the choice
 * writes schoolFilter or levelFilter and requests cases again. loadCases reads both filters plus
 * page, so the last value chosen in each picker stays in force for later requests.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.h_2;

import com.bigkoo.pickerview.d.e_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.Case2Adapter;
import com.qd.eic.kaopei.adapter.SchoolListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.SchoolInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 英国案例
 */
public class EnglishCaseActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.tv_country)
    TextView tv_country;

    @BindView(R.id.tv_country_info)
    TextView tv_country_info;

    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;

    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;


    // 顶部图片
    @BindView(R.id.iv_icon)
    MyRatImageView iv_icon;

    @BindView(R.id.rv_case)
    RecyclerView rv_case;

    @BindView(R.id.rl_stage)
    RelativeLayout rl_stage;

    @BindView(R.id.rl_keyword)
    RelativeLayout rl_keyword;

    SchoolListAdapter schoolAdapter;

    Case2Adapter caseAdapter;

    /**
     * Filled by loadSchools and read by position, so it must be built and non-empty before onDone
     * reads index 0.
     */
    List<SchoolInfoBean> schools;

    @Override
    public int getLayoutId() {
        return 2131558475;
    }

    /**
     * Sent as the page number of each case request, and also decides which adapter call receives
     * the results.
     */
    int page = 1;

    @Override
    public void onDone() {
        pageTitle = "英国精选录取案例";
        // The image loads asynchronously, so the header takes its size only once the bitmap
        // arrives, possibly after the rest of onDone has run.
        loadImage(iv_icon,"https://images.example/img/f724c2f89a61402f8dff872df8762390");
        // Must run before schools is handed to the adapter and before schools.get(0) is read
        // below, or those lines would meet a null list.
        loadSchools();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(g);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The horizontal layout makes the schools scroll sideways as a strip rather than stacking.
        recycler_view.setLayoutManager(linearLayoutManager);
        schoolAdapter = new SchoolListAdapter(g);
        recycler_view.setAdapter(schoolAdapter);
        schoolAdapter.i(schools);
        // Shows the first school's title and description until the user taps another entry in the
        // strip.
        tv_country.setText(schools.get(0).title);
        tv_country_info.setText(schools.get(0).content);

        // Tapping a school only swaps the intro text to that model's title and content; it does
        // not change schoolFilter or reload cases.
        schoolAdapter.k(new cn.droidlover.xrecyclerview.b<SchoolInfoBean, SchoolListAdapter.ViewHolder>() {
            @Override
            public void a(int position, SchoolInfoBean model, int childPosition, SchoolListAdapter.ViewHolder holder) {
                super.a(position, model, childPosition, holder);
                tv_country.setText(model.title);
                tv_country_info.setText(model.content);
            }
        });

        caseAdapter = new Case2Adapter(g);
        rv_case.setLayoutManager(new LinearLayoutManager(g));
        rv_case.setAdapter(caseAdapter);
        // The first request goes out with both filters at their initial empty values and page 1.
        loadCases();
    }

    // 院校与学历层次筛选条件，空字符串表示全部
    String schoolFilter = "";
    String levelFilter = "";

    public void loadCases(){
        // Arguments are the school filter, the fixed country "英国", the level filter, the current
        // page and a page size of 10.
        ApiClient.getApi().getCaseList(schoolFilter,"英国",levelFilter,page,10)
                .compose(h_2.<OKDataResponse<List<CaseBean>>>b())
                .compose(h_2.<OKDataResponse<List<CaseBean>>>h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CaseBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 e) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<CaseBean>> o) {
                        // On page 1 the results go through one adapter call and on any other page
                        // through another, so the first page is treated separately from later
                        // ones.
                        if (page == 1) {
                            caseAdapter.i(o.data);
                        } else {
                            caseAdapter.c(o.data);
                        }
                    }
                });
    }

    /**
     * Entries appear in the strip in the order added here. Each img argument is an identifier
     * string stored as given.
     */
    public void loadSchools(){
        schools = new ArrayList<>();
        schools.add(createSchoolInfo("0d1ca3c9011c4ec3b7ad726459066c6b","剑桥大学","英语世界中第二古老的大学，公立研究型大学，罗素大学集团、金三角名校、G5成员，2023年QS世界排名第2。"));
        schools.add(createSchoolInfo("d3d5f40cfef34deb95c97497b92aa8f0","牛津大学","公立研究型大学，罗素大学集团成员，G5成员，金三角名校。2023年QS世界排名第4。"));
        schools.add(createSchoolInfo("a67449e5de914998bd3c929813fad4b4","帝国理工学院","帝国理工学院是一所主攻理学、工学、医学和商学的研究型大学。金三角名校、罗素大学集团、欧洲研究型大学联盟，G5成员。2023年QS世界排名第6。"));
        schools.add(createSchoolInfo("328a4730e5f3474c900b4a66b2536ae0","伦敦大学学院","公立研究型大学，伦敦大学联盟的创校学院、罗素大学集团和欧洲研究型大学联盟创始、G5成员，金三角名校。2023年QS世界排名第8。"));
        schools.add(createSchoolInfo("1cd0d97bf241430194af5e4842e85938","爱丁堡大学","综合性研究型大学、七所古典大学之一，属于罗素大学集团、欧洲研究型大学联盟和Universitas 21等。2023年QS世界排名第15。"));
        schools.add(createSchoolInfo("4fb1f40cd8fe49c8b7800ac62ecd9308","伦敦国王学院","公立综合性研究型大学，英格兰第四古老的大学，罗素集团大学成员。优势专业包括牙医、护理、哲学、法律、地理、政治、历史等。2023年QS世界排名第37。"));
        schools.add(createSchoolInfo("a14e1993ee964ca3b90d7d0276846957","伦敦政治经济学院","公立研究型大学，伦敦大学联盟成员、罗素大学集团及G5成员，被誉为金三角名校。优势专业包括政治学、经济学、金融学、新闻传播学、地理学等。2023年QS世界排名第56。"));
        schools.add(createSchoolInfo("81251e4777b64b3dba0affc8eb9f8873","布里斯托大学","红砖大学 、罗素大学集团成员。建校以来培养了13名诺贝尔奖得主。REF 2021 英国大学官方排名中研究实力位列第8名。2023年QS世界排名第61。"));
        schools.add(createSchoolInfo("03cd01972bae410187e7966bde66c701","华威大学","公立研究型大学，罗素集团大学、全球大学高研院联盟成员。华威商学院为英国顶尖的商学院之一，获得AACSB、EQUIS和AMBA三重认证。2023年QS世界排名第64。"));
        schools.add(createSchoolInfo("d104073fb2ee44f1ae6728999b1d92b7","南安普顿大学","罗素大学集团，世界大学联盟、科学与工程南联盟成员。主校区位于泰坦尼克号的起航地。2023年QS世界排名第78。"));
        schools.add(createSchoolInfo("562852ce026d4b369b592b41188ad01b","格拉斯哥大学","综合类研究型大学，英语世界国家第四古老的大学，英国七所古典大学之一，罗素大学集团和Universitas 21成员。2023年QS世界排名第81。"));
        schools.add(createSchoolInfo("cb7faf2c3c71448ca57916b89ea306ba","利兹大学","公立综合性研究型大学，英国红砖大学、罗素大学集团、世界大学联盟成员。利兹大学商学院获AACSB、EQUIS和AMBA三重认证。2023年QS世界排名第86。"));
        schools.add(createSchoolInfo("b7359c63ddc64d9d8cfa6387142aec0d","伯明翰大学","英国第一所红砖大学、罗素集团和Universitas 21成员。伯明翰大学商学院获得AACSB、AMBA和EQUIS三重认证。2023年QS世界排名第91"));
        schools.add(createSchoolInfo("dc5f42efa8bf467e96265ea09224b640","杜伦大学","罗素大学集团、全球大学高研院联盟、Doxbridge成员。杜伦大学商学院获得AACSB、EQUIS、AMBA三重认证。2023年QS世界排名第92。"));
        schools.add(createSchoolInfo("b42a63316e5144278bc1431a01cda8f5","谢菲尔德大学","英国研究型大学，红砖大学，世界大学联盟、罗素大学集团成员。管理学院获得AACSB、AMBA和EQUIS三重认证。有6位诺贝尔奖获得者。2023年QS世界排名第96。"));
        schools.add(createSchoolInfo("c6f444c8c7ea4eeb8e0562b68adc3310","圣安德鲁斯大学","位于苏格兰的公立大学，是苏格兰最古老的大学，也是英语世界中继牛津大学与剑桥大学后，历史最为悠久的菁英学府。诞生6位诺贝尔奖得主。2023年QS世界排名第96。"));
        schools.add(createSchoolInfo("de5aba5b514b4a0db8baae5a07a2a4f2","诺丁汉大学","公立综合性研究型大学。罗素集团创始成员、中英大学工程教育与研究联盟成员。3位诺贝尔奖得主和众多奥运奖牌得主。2023年QS世界排名第114。"));
        schools.add(createSchoolInfo("d6b66be409c84247bc8284928ad52dc1","皇家艺术学院","全球唯一的全研究制艺术院校。世界级的艺术与设计学院，也是迄今历史最悠久的艺术教育机构之一，学院被誉为全球艺术与设计大师的摇篮。QS专业排名中，皇家艺术学院的艺术与设计学科连续8年世界第1。"));
        schools.add(createSchoolInfo("749af3da4af94e279f84c8fb1cd772be","伦敦艺术大学","伦敦艺术大学由六所世界闻名的艺术设计学院组成，包含了艺术、设计、服装、影视、表演、大众传媒和新闻出版等各个方向的专业。伦敦艺术大学被英国国家教育评估机构评为“优秀”等级，《泰晤士报》大学指南把伦敦艺术大学评为“英国最好的高等院校”。QS专业排名中，伦敦艺术大学连续4年位居世界第2。"));
        schools.add(createSchoolInfo("2771ac46e40d45e093eb6acb06693038","惠灵顿中学","惠灵顿公学是英国久负盛名的一所私立学校。惠灵顿公学的学术排名一直名列前茅，不但为牛津大学，剑桥大学输送了一批又一批的杰出人才，也为英国的政界培养出了许多精英。惠灵顿是英国当之无愧的顶级贵族名校之一。"));
        schools.add(createSchoolInfo("9ea6949dea9c48fd9bbf05af31c6bade","皇家罗素中学","皇家罗素中学位于伦敦南部的萨里郡，是一所优秀的私立学校，有着一流的设施和出色的教师团队。学校融合了特别的传统校园建筑和最新的先进技术，为学生们提供了优越的学习环境。校园气氛热闹活跃，学生们积极富有激情，有着良好的团队意识。"));

    }

    /**
     * Copies the three arguments straight onto a new bean; no field is checked or changed.
     */
    public SchoolInfoBean createSchoolInfo(String img,String title,String content){
        SchoolInfoBean model = new SchoolInfoBean();
        model.img = img;
        model.title = title;
        model.content = content;
        return model;
    }

    /**
     * 加载图片并按图片宽高比例设置控件
     * */
    public void loadImage(final MyRatImageView image, String path) {
        // Requesting a Bitmap rather than a drawable gives direct access to the pixel width and
        // height needed for the ratio.
        RequestBuilder<Bitmap> imageRequest = Glide.with(g).asBitmap();

        imageRequest.load(path);
        imageRequest.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                // Height divided by width, computed in floating point. For example, a 750 by 375
                // bitmap gives 375 / 750 = 0.5, which is passed to setRat before the bitmap is
                // set.
                float rat = (float) (resource.getHeight() * 1.0 / (resource.getWidth() * 1.0));
                image.setRat(rat);
                image.setImageBitmap(resource);
            }
        });
    }

    /**
     * Called for each throttled click on rl_keyword and opens the school picker.
     */
    private void onBackClick(Unit event) {
        showSchoolPicker();

    }

    private void showSchoolPicker(){

        // This list is separate from the schools strip and has more entries. Index 0 is the "全部"
        // choice, and each other entry is sent as the school filter exactly as written.
        List names = Arrays.asList("全部","剑桥大学","牛津大学","帝国理工学院","伦敦大学学院","爱丁堡大学",
                "曼彻斯特大学","伦敦大学国王学院","伦敦政治经济学院","布里斯托大学","华威大学制造工程学院","英国华威大学","南安普顿大学",
                "格拉斯哥大学","利兹大学","伯明翰大学迪拜校区","伯明翰大学","杜伦大学","谢菲尔德大学",
                "圣安德鲁斯大学","诺丁汉大学","皇家艺术学院","伦敦艺术大学","伦敦艺术大学温布尔登艺术学院",
                "伦敦艺术大学伦敦传媒学院","伦敦艺术大学切尔西艺术学院","伦敦艺术大学坎伯维尔学院",
                "伦敦艺术大学中央圣马丁学院","伦敦时装学院","惠灵顿中学","皇家罗素中学","INTO曼彻斯特大学",
                "埃克塞特大学INTO中心","INTO东英吉利大学","INTO纽卡斯尔大学伦敦校区",
                "INTO纽卡斯尔大学","INTO贝尔法斯特女王大学","kaplan伦敦国际学院约克大学伦敦校区",
                "国际学院约克大学校区","国际学院诺丁汉大学校区","格拉斯哥国际学院预科","利物浦国际学院",
                "kaplan伦敦国际学院伯明翰大学伦敦校区","伯明翰大学国际预科学院",
                "国际学院伯明翰大学校区","埃塞克斯大学国际学院","南安普顿大学国际预科中心",
                "Oncampus雷丁大学预科","伦敦大学皇家霍洛威学院国际学习中心","伦敦玛丽女王大学国际中心");

        // options1 is the index of the chosen row in names; the other two indexes are not used
        // because only one column is shown.
        com.bigkoo.pickerview.b.a azBuilder = new com.bigkoo.pickerview.b.a(g, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String name = (String) names.get(options1);

                // Picking index 0 restores the default tab label and clears the filter. Picking,
                // say, index 2 sets both the tab label and schoolFilter to "牛津大学".
                if (name.equalsIgnoreCase("全部")) {
                    tv_tab_1.setText("心仪院校");
                    schoolFilter = "";
                } else {
                    tv_tab_1.setText((String)names.get(options1));

                    schoolFilter =  (String)names.get(options1);
                }
                // Reloads with the new school filter and the current level filter and page value.
                loadCases();
            }
        });

        // 选择器样式
        azBuilder.c(g.getResources().getColor(2131099684));
        azBuilder.e(g.getResources().getColor(2131099682));
        azBuilder.f(Color.WHITE);
        azBuilder.b(20);
        azBuilder.d("确定");
        com.bigkoo.pickerview.f.b azPvOptions = azBuilder.a();

        azPvOptions. z(names);
        azPvOptions.u();


    }

    private void showLevelPicker(){


        // Index 0 is "全部"; each other label is sent unchanged as the level filter.
        List leveName = Arrays.asList("全部","博士","研究生","本科","预科","高中","初中");

        com.bigkoo.pickerview.b.a azBuilder = new com.bigkoo.pickerview.b.a(g, new e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String name = (String) leveName.get(options1);

                // Same pattern as the school picker: "全部" restores the "学历层次" label and clears
                // levelFilter, and any other label becomes both the tab text and the filter.
                if (name.equalsIgnoreCase("全部")) {
                    tv_tab_2.setText("学历层次");
                    levelFilter = "";
                } else {
                    tv_tab_2.setText((String)leveName.get(options1));

                    levelFilter =  (String)leveName.get(options1);
                }
                // Reloads with the new level filter while keeping whatever school filter was
                // chosen last.
                loadCases();
            }
        });

        // 选择器样式
        azBuilder.c(g.getResources().getColor(2131099684));
        azBuilder.e(g.getResources().getColor(2131099682));
        azBuilder.f(Color.WHITE);
        azBuilder.b(20);
        azBuilder.d("确定");
        com.bigkoo.pickerview.f.b azPvOptions = azBuilder.a();

        azPvOptions. z(leveName);
        azPvOptions.u();


    }


    /**
     * Called for each throttled click on rl_stage and opens the level picker.
     */
    private void onLevelClick(Unit event) {
        showLevelPicker();

    }

    @Override
    public void k() {
        // The parent method runs before the click streams are attached.
        super.k();
        // throttleFirst lets through only the first click in each one-second window, so a quick
        // double tap opens a single picker instead of two.
        RxView.clicks(rl_keyword)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    onBackClick(event);
                });

        // The level bar uses the same one-second throttle, and its clicks go to onLevelClick.
        RxView.clicks(rl_stage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(event -> {
                    onLevelClick(event);
                });
    }
}
