/*
 * Builds a branch-specific page by first fetching the campus list. It then takes the branch name
 * from the logged-in user when that name matches a campus, and otherwise asks the server for a
 * branch by IP. Once filialeName is set, loadAllData fires several requests. Each request carries
 * a code that loadPageInfo uses to pick which list field the response fills and which banner or
 * RecyclerView is rebuilt from it. The free-resource list, the product-type grid and an initially
 * empty banner are set up in q independently of that chain. Click streams registered in k forward
 * whatever filialeName holds at click time.
 */
package com.qd.eic.kaopei.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xdroidmvp.j.a;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.FreeAdapter;
import com.qd.eic.kaopei.adapter.PageInfoBannerAdapter;
import com.qd.eic.kaopei.adapter.Product1Adapter;
import com.qd.eic.kaopei.adapter.SeverAdapter;
import com.qd.eic.kaopei.adapter.TeacherBAdapter;
import com.qd.eic.kaopei.adapter.ToolsEnumAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.ByIPBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.FreeBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.LocalActivity;
import com.qd.eic.kaopei.ui.activity.ProductNewListActivity;
import com.qd.eic.kaopei.ui.activity.tools.TeacherListActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class LocalFragment extends cn.droidlover.xdroidmvp.h.f_2 {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner_teacher)
    Banner banner_teacher;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_free)
    RecyclerView rv_free;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.rv_serve_list)
    RecyclerView rv_serve_list;
    @BindView(R.id.tv_local_name)
    TextView tv_local_name;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_idea_title)
    TextView tv_idea_title;
    @BindView(R.id.tv_idea_info)
    TextView tv_idea_info;
    @BindView(R.id.iv_icon_free)
    ImageView iv_icon_free;
    @BindView(R.id.tv_product_more)
    TextView tv_product_more;
    @BindView(R.id.tv_teacher_more)
    TextView tv_teacher_more;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.rl_2)
    RelativeLayout rl_2;
    @BindView(R.id.rl_3)
    RelativeLayout rl_3;
    @BindView(R.id.ll_teacher)
    LinearLayout ll_teacher;
    /**
     * Campus list from loadCompanyList; it is assigned only on a successful response, just before
     * checkLocalCompany scans it.
     */
    public List<EnumBean> enumList;
    /**
     * Branch name, written by checkLocalCompany or loadCompanyByIp; loadCompanyEnum matches enum
     * names against it and the click handlers pass it on.
     */
    String filialeName;
    /**
     * Replaced by the code-33 response; only element 0 is read, for the idea title, its remark and
     * the ll_1 click.
     */
    public List<PageInfoBean>ideaList=new ArrayList<>();
    /**
     * Replaced wholesale by responses, so the banners get new adapters built on the new list
     * instead of being notified.
     */
    public List<PageInfoBean>teacherList=new ArrayList<>();
    public List<PageInfoBean>bannerList=new ArrayList<>();
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    public List<PageInfoBean>headerList;
    public List<PageInfoBean>productList=new ArrayList<>();
    /**
     * Appended to rather than replaced; only items with PageInfoTypeId 170 are added.
     */
    public List<PageInfoBean>serveList=new ArrayList<>();
    @Override
    public Object h() {
        return null;
    }

    @Override
    public int d() {
        return 2131558979;
    }

    /**
     * loadData only starts the asynchronous branch lookup, so the setups after it run before any
     * of its responses arrive. initBanner here binds the still-empty bannerList, and the code-35
     * response calls it again with real data.
     */
    @Override
    public void q(Bundle savedInstanceState) {
        iv_back.setVisibility(View.GONE);
        tv_header_title.setText("本地");
        loadData();
        loadProductTypes();
        initBanner();
        initFreeList();
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon_free,"https://cdn.example/img/773f3b27ded54301b122b16dc471ba78",null);
    }
    /**
     * Entries are built locally with no request: each takes a title and two ints. The last int is
     * 1 for the first three entries and 2 for the last two.
     */
    public void initFreeList(){
        List<FreeBean>listFree=new ArrayList<>();
        listFree.add(new FreeBean("2022年雅思口语题目及范文",1,1));
        listFree.add(new FreeBean("剑15听说读写学习手册",2,1));
        listFree.add(new FreeBean("雅思词汇宝典",3,1));
        listFree.add(new FreeBean("托福听力必备900词 ",4,2));
        listFree.add(new FreeBean("2022年托福独立口语考题回顾",5,2));
        FreeAdapter adapter=new FreeAdapter(g);
        rv_free.setLayoutManager(new LinearLayoutManager(g));
        rv_free.setAdapter(adapter);
        adapter.i(listFree);
    }
    /**
     * Creates a fresh adapter over the current productList; it is called after the code-38
     * response has replaced that list.
     */
    public void initProductList(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(g);
        rv_product.setLayoutManager(mLayoutManager);
        SeverAdapter adapter=new SeverAdapter(g);
        rv_product.setAdapter(adapter);
        adapter.i(productList);
    }
    /**
     * Fetches enums for the "ProductNewType" code. setupTools runs with data.data whether or not
     * succ is true; only on success are the image keys filled in first.
     */
    public void loadProductTypes() {
        ApiClient.getApi().listEnumsByCode("ProductNewType")
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(e_2 t) {

                    }

                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> data) {
                        if(data.succ){
                            // fixed icons for the known product types
                            for (int i=0;i<data.data.size();i++){
                                // The four Id tests are independent and leave other ids untouched.
                                // For example, an item with Id 67 passes only the second test and
                                // gets the second key.
                                if(data.data.get(i).Id==66){
                                    data.data.get(i).imgSrc="b927e03675c142f3975bfa70407860d5";
                                }
                                if(data.data.get(i).Id==67){
                                    data.data.get(i).imgSrc="4d475e023f8c45a99932cc0d3755a5ac";
                                }
                                if(data.data.get(i).Id==68){
                                    data.data.get(i).imgSrc="10ab4671cc2d478889cbf2eaf45f0e58";
                                }
                                if(data.data.get(i).Id==69){
                                    data.data.get(i).imgSrc="b37f627239d148d1b48d7dcb7248e8ea";
                                }
                            }

                        }

                        setupTools(data.data);
                    }
                });
    }
    /**
     * Each call builds a new PageInfoBannerAdapter over whatever bannerList currently refers to.
     */
    public void initBanner(){
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new PageInfoBannerAdapter(g,bannerList))
                .setIndicator(new RectangleIndicator(g));

    }
    /**
     * Called after every code-34 response, including an empty one, in which case ll_teacher has
     * already been hidden.
     */
    public void initTeacherBanner(){
        banner_teacher.addBannerLifecycleObserver(this)
                .setAdapter(new TeacherBAdapter(g,teacherList))
                .setIndicator(new RectangleIndicator(g));
    }
    /**
     * Horizontal list over serveList; it is rebuilt with a new adapter after each code-7 response.
     */
    public void initServeList(){
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(g);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_serve_list.setLayoutManager(mLayoutManager);
        Product1Adapter serveTypeAdapter=new Product1Adapter(g);
        rv_serve_list.setAdapter(serveTypeAdapter);
        serveTypeAdapter.i(serveList);
    }
    /**
     * Each of the five click streams keeps only the first click per second, so a quick double tap
     * opens one screen.
     */
    @Override
    public void k() {
        RxView.clicks(tv_product_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openProductList(click));
        RxView.clicks(tv_teacher_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openTeacherList(click));
        RxView.clicks(ll_1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openIdeaJump(click));
        RxView.clicks(rl_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openTeachingConcept(click));
        RxView.clicks(rl_3)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> openServiceConcept(click));
    }
    /**
     * Passes g, ProductNewListActivity and filialeName under the key "filialeName" to the chain on
     * a; filialeName is still null if no branch has been resolved yet.
     */
    private void openProductList(Unit click){
        a
                .c(g)
                .g(ProductNewListActivity.class)
                .f("filialeName", filialeName)
                .b();
    }
    private void openTeacherList(Unit click){
        a
                .c(g)
                .g(TeacherListActivity.class)
                .b();
    }
    /**
     * Does nothing until a code-33 response has put at least one item in ideaList; then it routes
     * with that item's ContentType and JumpUrl.
     */
    private void openIdeaJump(Unit click){
        if (ideaList.size()>0){
            ActivityRouter.getInstance()
                    .route(g,ideaList.get(0).ContentType,ideaList.get(0).JumpUrl);
        }
    }
    /**
     * Hands LocalActivity a fixed title and a fixed url extra; openServiceConcept below does the
     * same with a different pair.
     */
    private void openTeachingConcept(Unit click){
        a
                .c(g)
                .g(LocalActivity.class)
                .f("title","教学理念")
                .f("url","https://cdn.example/img/3105b7876f9a4c0aa29b54bc0e860c20")
                .b();
    }
    private void openServiceConcept(Unit click){
        a
                .c(g)
                .g(LocalActivity.class)
                .f("title","服务理念")
                .f("url","https://cdn.example/img/a26ee58e339e403f9b3ce8a7ac26981d")
                .b();
    }
    /**
     * Requests page info for pageId, with 3 as the second argument; code then decides which field
     * the response feeds. Codes 35 and 7 come straight from loadAllData with pageId equal to code.
     * The others come from loadCompanyEnum, which passes an enum item's Id and PId. For example,
     * an item with Id 120 and PId 33 leads to loadPageInfo(120, 33), which fills ideaList.
     */
    public void loadPageInfo(int pageId,final int code){
        ApiClient.getApi().getPageInfoList(pageId,3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void d(e_2 t) {

                    }
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> data) {
                        // The code tests are separate ifs on distinct values, so at most one
                        // branch runs; any other code leaves every field unchanged.
                        if (code==33){
                            ideaList=data.data;
                            if (ideaList.size()>0){
                                tv_idea_title.setText(ideaList.get(0).Title);
                                tv_idea_info.setText(ideaList.get(0).Remark);
                            }
                        }
                        if (code==34){
                            teacherList=data.data;
                            // Hides the teacher section for a null or empty result, but the banner
                            // is still rebuilt on the next line.
                            if (teacherList==null||teacherList.size()==0){
                                ll_teacher.setVisibility(View.GONE);
                            }
                            initTeacherBanner();
                        }
                        if (code==35){
                            bannerList=data.data;
                            initBanner();
                        }
                        if (code==37){
                            headerList=data.data;
                        }
                        if(code==38){
                            productList=data.data;
                            initProductList();
                        }
                        if(code==7){
                            // Filters by type; for example, a response with types 170, 171, 170
                            // adds two items before the list is rebuilt.
                            for (int i=0;i<data.data.size();i++){
                                if(data.data.get(i).PageInfoTypeId==170){
                                    serveList.add(data.data.get(i));
                                }
                            }

                            initServeList();
                        }
                    }
                });
    }
    /**
     * Four-column grid; each call replaces the adapter. A tap passes filialeName and the tapped
     * item's Id under "type", together with ProductNewListActivity, to the chain on a.
     */
    private void setupTools(List<EnumBean> list) {
        rv_tools.setLayoutManager(new GridLayoutManager(g, 4));
        final cn.droidlover.xdroidmvp.b.a<EnumBean, ToolsEnumAdapter.ViewHolder> adapter = new ToolsEnumAdapter(g);
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, ToolsEnumAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int type, ToolsEnumAdapter.ViewHolder holder) {
                super.a(position, item, type, holder);
                    a
                            .c(g)
                            .g(ProductNewListActivity.class)
                            .f("filialeName",filialeName)
                            .d("type",item.Id)
                            .b();
            }
        });
        rv_tools.setAdapter(adapter);
        adapter.i(list);

    }
    /**
     * Re-applied on every resume, giving each view a width and height pair through
     * AspectRatioHelper. The banner gets 345 by 125, ll_1 gets 167 by 200, ll_right gets 167 by
     * 210, and rl_2 and rl_3 get 167 by 100 each.
     */
    @Override
    public void onResume() {
        super.onResume();
        AspectRatioHelper.getInstance()
                .setAspectRatio(banner,345,125);
        AspectRatioHelper.getInstance()
                .setAspectRatio(iv_icon_free,345,52);
        AspectRatioHelper.getInstance()
                .setAspectRatio(ll_1,167,200);
        AspectRatioHelper.getInstance()
                .setAspectRatio(ll_right,167,210);
        AspectRatioHelper.getInstance()
                .setAspectRatio(rl_2,167,100);
        AspectRatioHelper.getInstance()
                .setAspectRatio(rl_3,167,100);
    }

    public void loadData(){
        loadCompanyList();
    }
    /**
     * Only a response with succ true stores the campus list and continues to checkLocalCompany;
     * otherwise no branch is resolved and none of the branch sections load.
     */
    public void loadCompanyList(){
        ApiClient.getApi().getCampusList()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(e_2 t) {

                    }
                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> data) {
                        if (data.succ){
                            enumList=data.data;
                            checkLocalCompany();
                        }

                    }
                });
    }
    // uses the logged-in user's branch when it is a known branch, otherwise resolves the branch by IP
    public void checkLocalCompany(){
        // Stays false for a guest, so the IP lookup runs. For a logged-in user, filialeName is
        // assigned before the loop, so it keeps the user's value even without a match until the IP
        // response overwrites it. The name must equal a campus Name ignoring case and must not be
        // the excluded group name.
        boolean isResult=false;
        if (UserManager.getInstance().isLoggedIn()){
            filialeName=UserManager.getInstance().getUserInfo().filialeName;
            for (int i=0;i<enumList.size();i++){
                if (enumList.get(i).Name.equalsIgnoreCase(filialeName)&&!"启德集团".equalsIgnoreCase(filialeName)){
                    isResult=true;
                    break;
                }
            }
        }
        if (isResult){
            // Both headings append a fixed suffix to the branch name; loadCompanyByIp writes them
            // the same way.
            tv_local_name.setText(filialeName+"热门产品");
            tv_teacher.setText(filialeName+"教资团队");
            loadAllData();
        }else {
            loadCompanyByIp();
        }
    }
    /**
     * Six requests are started one after another without waiting. Each response writes a different
     * field, so the order in which they return does not change the result: 33, 34, 37 and 38 go
     * through an enum lookup, while 35 and 7 load directly.
     */
    public void loadAllData(){
        loadCompanyEnum(33);
        loadCompanyEnum(34);
        loadPageInfo(35,35);
        loadCompanyEnum(37);
        loadCompanyEnum(38);
        loadPageInfo(7,7);
    }
    /**
     * Every item whose Name equals filialeName ignoring case triggers its own loadPageInfo(Id,
     * PId): two matches start two loads, and no match starts none.
     */
    public void loadCompanyEnum(final int code){
        ApiClient.getApi().getCompanyEnumList(code)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<EnumBean>>>() {
                    @Override
                    protected void d(e_2 t) {

                    }
                    @Override
                    public void onNext(OKDataResponse<List<EnumBean>> data) {
                        for (int i=0;i<data.data.size();i++){

                            if (filialeName.equalsIgnoreCase(data.data.get(i).Name)){
                                loadPageInfo(data.data.get(i).Id,data.data.get(i).PId);
                            }
                        }
                    }
                });
    }
    /**
     * Uses kpCompany from the response as the branch name without checking succ, then sets the
     * headings and loads all sections.
     */
    public void loadCompanyByIp(){
        ApiClient.getApi().getCompanyByIp()
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(a())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<ByIPBean>>() {
                    @Override
                    protected void d(e_2 t) {

                    }
                    @Override
                    public void onNext(OKDataResponse<ByIPBean> data) {

                        filialeName=data.data.kpCompany;
                        tv_local_name.setText(filialeName+"热门产品");
                        tv_teacher.setText(filialeName+"教资团队");
                        loadAllData();
                    }
                });
    }
}
