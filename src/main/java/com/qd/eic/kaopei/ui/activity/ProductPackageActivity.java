/*
 * Shows a product package screen: it reads five string extras from the launching intent, fetches
 * matching products from the API, groups them by subclass into tabs, and lets the user tick
 * products before saving them as a named group. groupProducts builds the tabs and attaches the
 * tick handler that fills the three parallel selection lists. confirmSelection joins those lists
 * into comma-separated strings and posts them with a JSON summary. A successful save switches the
 * layout to the saved-package view through showUserProducts, and the re-select button switches it
 * back. productAdapter must exist before loadProducts runs, because the response callback writes
 * into it.
 */
package com.qd.eic.kaopei.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabBaseAdapter;
import com.qd.eic.kaopei.adapter.ProductListSelectAdapter;
import com.qd.eic.kaopei.adapter.ToolsAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.ToolRepository;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.MyProductStrBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.ProductPackageBean;
import com.qd.eic.kaopei.model.ToolBean;
import com.qd.eic.kaopei.dialog.SaveImageDialog;

import kotlin.Unit;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.Gson;

/**
 * 我的留学包
 */
public class ProductPackageActivity extends e_2 {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.ll_5)
    LinearLayout ll_5;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.ll_product_4)
    LinearLayout ll_product_4;
    @BindView(R.id.ll_product_5)
    LinearLayout ll_product_5;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.rv_tools)
    RecyclerView rv_tools;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.rv_select)
    RecyclerView rv_select;
    /**
     * Replaced by a new adapter, with a new tab handler, on every groupProducts call.
     */
    LookTabBaseAdapter tabAdapter;
    // 选中的产品id
    public List<String> selectedIds = new ArrayList<>();
    public List<ProductPackageBean> selectedBeans = new ArrayList<>();
    public List<String> selectedTitles = new ArrayList<>();
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    ProductListSelectAdapter productAdapter;
    ProductListSelectAdapter selectAdapter;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_user_size)
    TextView tv_user_size;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_evaluation)
    TextView tv_evaluation;
    @BindView(R.id.tv_service)
    TextView tv_service;
    @BindView(R.id.tv_re_select)
    TextView tv_re_select;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.tv_select_1)
    TextView tv_select_1;
    @BindView(R.id.tv_select_2)
    TextView tv_select_2;
    @BindView(R.id.tv_select_3)
    TextView tv_select_3;
    @BindView(R.id.tv_select_4)
    TextView tv_select_4;
    @BindView(R.id.tv_select_5)
    TextView tv_select_5;
    /**
     * imageType picks the header image through getImageUrl. The string fields below are filled in
     * q from the intent extras. They are used as query parameters, as the selection labels, and
     * inside the saved group.
     */
    int imageType;
    String currentStatus;
    String targetCountry;
    String targetStage;
    String collegeLevel;
    String targetMajor;
    /**
     * Tracks whether rv_select is expanded. onMoreClicked flips it after each click, so the first
     * click takes the expand branch.
     */
    public boolean expanded = false;

    @Override
    public Object h() {
        return null;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_product_package;
    }

    /**
     * 按产品分类分组，只显示有产品的分类标签
     */
    private void groupProducts(List<ProductPackageBean> list) {
        // Holds one EnumBean per non-empty category, in the fixed order 1 to 8 below, whatever
        // order the products arrive in.
        List<EnumBean> beans = new ArrayList<>();

        List<ProductPackageBean> highEndList = new ArrayList<>();
        List<ProductPackageBean> studyAbroadList = new ArrayList<>();
        List<ProductPackageBean> overseasList = new ArrayList<>();
        List<ProductPackageBean> courseList = new ArrayList<>();
        List<ProductPackageBean> activityList = new ArrayList<>();
        List<ProductPackageBean> artList = new ArrayList<>();
        List<ProductPackageBean> backgroundList = new ArrayList<>();
        List<ProductPackageBean> researchList = new ArrayList<>();
        for (int j = 0; j < list.size(); j++) {
            // Each product is checked against all eight subclass names. A product whose subclass
            // matches none of them lands in no list and so in no tab.
            if (list.get(j).subclass.equalsIgnoreCase("高端申请")) {
                highEndList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("留学申请")) {
                studyAbroadList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("境外服务")) {
                overseasList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("国际课程")) {
                courseList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("课外活动")) {
                activityList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("艺术辅导")) {
                artList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("背景提升")) {
                backgroundList.add(list.get(j));
            }
            if (list.get(j).subclass.equalsIgnoreCase("科研课题")) {
                researchList.add(list.get(j));
            }
        }
        // A category with no products gets no tab, so tab Ids need not be contiguous. For example,
        // products only in the second and fifth categories give tabs with Ids 2 and 5.
        if (highEndList.size() > 0) {
            beans.add(new EnumBean(1, "高端申请", highEndList));
        }
        if (studyAbroadList.size() > 0) {
            beans.add(new EnumBean(2, "留学申请", studyAbroadList));
        }
        if (overseasList.size() > 0) {
            beans.add(new EnumBean(3, "境外服务", overseasList));
        }
        if (courseList.size() > 0) {
            beans.add(new EnumBean(4, "国际课程", courseList));
        }
        if (activityList.size() > 0) {
            beans.add(new EnumBean(5, "课外活动", activityList));
        }
        if (artList.size() > 0) {
            beans.add(new EnumBean(6, "艺术辅导", artList));
        }
        if (backgroundList.size() > 0) {
            beans.add(new EnumBean(7, "背景提升", backgroundList));
        }
        if (researchList.size() > 0) {
            beans.add(new EnumBean(8, "科研课题", researchList));
        }

        // The tab strip scrolls horizontally and gets a fresh adapter on each call.
        LinearLayoutManager manager = new LinearLayoutManager(this.g);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(manager);
        tabAdapter = new LookTabBaseAdapter(this.g, R.layout.item_look_tab, true);
        rv_tab.setAdapter(tabAdapter);
        tabAdapter.k(new b<EnumBean, LookTabBaseAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int tag, LookTabBaseAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // The item's Id, assigned when its bean was built above, chooses which captured
                // category list goes to productAdapter. The eight lists stay reachable through
                // this handler after groupProducts returns.
                switch (item.Id) {
                    case 1:
                        productAdapter.i(highEndList);
                        break;
                    case 2:
                        productAdapter.i(studyAbroadList);
                        break;
                    case 3:
                        productAdapter.i(overseasList);
                        break;
                    case 4:
                        productAdapter.i(courseList);
                        break;
                    case 5:
                        productAdapter.i(activityList);
                        break;
                    case 6:
                        productAdapter.i(artList);
                        break;
                    case 7:
                        productAdapter.i(backgroundList);
                        break;
                    case 8:
                        productAdapter.i(researchList);
                        break;
                }
            }
        });
        // With no products at all, no tab is preselected, productAdapter gets no list here, and
        // its tick handler is not attached.
        if (beans.size() > 0) {
            // Preselects the first non-empty category and shows its list, so the product list
            // matches the highlighted tab.
            tabAdapter.setSelectedId(beans.get(0).Id);
            productAdapter.i(beans.get(0).productPackageBeans);
            productAdapter.k(new b<ProductPackageBean, ProductListSelectAdapter.ViewHolder>() {
                @Override
                public void a(int position, ProductPackageBean item, int tag, ProductListSelectAdapter.ViewHolder holder) {
                    super.a(position, item, tag, holder);
                    // A tag of 0 adds the product to all three selection lists, and any other tag
                    // removes it. remove on the String lists drops the first equal entry in each.
                    if (tag == 0) {
                        selectedIds.add(item.id);
                        selectedTitles.add(item.title);
                        selectedBeans.add(item);
                    } else {
                        selectedIds.remove(item.id);
                        selectedTitles.remove(item.title);
                        selectedBeans.remove(item);
                    }
                    // The count comes from selectedIds. For example, two ticks followed by one
                    // untick show 1.
                    tv_size.setText("已选择 " + selectedIds.size() + " 个产品/服务");
                }
            });
        }
        tabAdapter.i(beans);
    }

    @Override
    public void k() {

        // Each click stream keeps only the first click in any one-second window, so a quick double
        // tap triggers its action once.
        RxView.clicks(this.iv_back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onBackClicked(action1));
        RxView.clicks(this.tv_btn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onConfirmClicked(action1));
        RxView.clicks(this.tv_service)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onServiceClicked(action1));
        RxView.clicks(this.tv_evaluation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onEvaluationClicked(action1));
        RxView.clicks(this.tv_re_select)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onReselectClicked(action1));
        RxView.clicks(this.ll_more)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(action1 -> this.onMoreClicked(action1));
    }

    private void onBackClicked(Unit action1) {
        this.finish();
    }

    private void onConfirmClicked(Unit action1) {
        this.confirmSelection();
    }

    private void onServiceClicked(Unit action1) {
        new SaveImageDialog(this.g).show();
    }

    private void onEvaluationClicked(Unit action1) {
        new SaveImageDialog(this.g).show();
    }

    /**
     * 重新选择
     */
    private void onReselectClicked(Unit action1) {
        // Does the inverse of showUserProducts: it brings back the selection footer and ll_5 and
        // hides ll_1 to ll_4. The selection lists keep their current contents.
        rl_bottom.setVisibility(View.VISIBLE);
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        ll_4.setVisibility(View.GONE);
        ll_5.setVisibility(View.VISIBLE);
    }

    private void onMoreClicked(Unit action1) {
        // The label text and icon swap together with the visibility of rv_select.
        if (expanded) {
            //收起
            tv_more_down.setText("查看详情");
            iv_more_down.setImageResource(R.mipmap.icselect_down);
            rv_select.setVisibility(View.GONE);
        } else {
            //展开
            tv_more_down.setText("收起");
            iv_more_down.setImageResource(R.mipmap.ic_dialog_close);
            rv_select.setVisibility(View.VISIBLE);
        }
        expanded = !expanded;
    }


    /**
     * 更新界面为已有产品状态
     */
    public void showUserProducts() {
        // Called after a successful save. The count shown is selectedBeans.size() at that moment.
        rl_bottom.setVisibility(View.GONE);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.VISIBLE);
        ll_3.setVisibility(View.VISIBLE);
        ll_4.setVisibility(View.VISIBLE);
        ll_5.setVisibility(View.GONE);
        //已选的产品列表
        selectAdapter.i(selectedBeans);
        tv_user_size.setText("内含 " + selectedBeans.size() + " 项产品/服务");
        // The title uses the logged-in user's nickName from UserManager.
        tv_user_name.setText(UserManager.getInstance().getUserInfo().nickName + "的留学产品包");
    }

    /**
     * 加载后台数据
     */
    public void loadProducts() {
        // Query arguments go in the order country, stage, status, major, college level, followed
        // by the literals 1 and 30. This order differs from the order of the intent extras.
        ApiClient.getApi()
                .getProductPackages(targetCountry, targetStage, currentStatus, targetMajor, collegeLevel, 1, 30)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(this.g))
                .compose(this.r())
                .subscribe(new a<OKDataResponse<List<ProductPackageBean>>>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 xException) {
                        // An exception whose a() returns 1 gets a fixed message. Any other
                        // exception gets a message that includes its text.
                        if (xException.a() == 1) {
                            w().c("无网络连接");
                        } else {
                            w().c("请求错误" + xException.getMessage());
                        }
                    }

                    @Override
                    public void onNext(OKDataResponse<List<ProductPackageBean>> userOkResponse) {
                        // Only a response with succ set is grouped. Otherwise the server's msg is
                        // passed to w().c.
                        if (userOkResponse.succ) {
                            groupProducts(userOkResponse.data);
                        } else {
                            w().c(userOkResponse.msg);
                        }
                    }
                });
    }

    /**
     * 加载工具
     */
    public void initTools(RecyclerView rv_content, List<ToolBean> list) {
        // Lays out the tools four per row, with a new ToolsAdapter on each call.
        rv_content.setLayoutManager(new GridLayoutManager(this.g, 4));
        cn.droidlover.xdroidmvp.b.a<ToolBean, ToolsAdapter.ViewHolder> adapter = new ToolsAdapter(this.g);
        rv_content.setAdapter(adapter);
        adapter.i(list);
    }

    @Override
    public void q(Bundle savedInstanceState) {
        tv_header_title.setText("我的产品包");

        // A missing imageType extra defaults to 1. Missing string extras leave the fields null.
        imageType = getIntent().getIntExtra("imageType", 1);
        // Extras map by position: info1 to status, info2 to country, info3 to stage, info4 to
        // college level, info5 to major.
        currentStatus = getIntent().getStringExtra("info1");
        targetCountry = getIntent().getStringExtra("info2");
        targetStage = getIntent().getStringExtra("info3");
        collegeLevel = getIntent().getStringExtra("info4");
        targetMajor = getIntent().getStringExtra("info5");

        tv_select_1.setText(currentStatus);
        tv_select_2.setText(targetCountry);
        tv_select_3.setText(targetStage);
        tv_select_4.setText(collegeLevel);
        tv_select_5.setText(targetMajor);
        // Rows 4 and 5 are hidden only when both college level and major are empty. If either one
        // is set, both rows stay visible.
        if (TextUtils.isEmpty(collegeLevel) && TextUtils.isEmpty(targetMajor)) {
            ll_product_4.setVisibility(View.GONE);
            ll_product_5.setVisibility(View.GONE);
        }
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, getImageUrl(imageType), null);

        //初始化所有产品列表
        productAdapter = new ProductListSelectAdapter(this.g);
        recycler_view.setLayoutManager(new LinearLayoutManager(this.g));
        recycler_view.setAdapter(productAdapter);

        //初始化已选产品列表
        selectAdapter = new ProductListSelectAdapter(this.g, false);
        rv_select.setLayoutManager(new LinearLayoutManager(this.g));
        rv_select.setAdapter(selectAdapter);

        // Runs after both adapters exist, because the response handler writes into productAdapter.
        // The tools grid is filled without waiting for the request.
        loadProducts();

        initTools(rv_tools, ToolRepository.getInstance().getSchoolTools());
    }

    /**
     * 提交已选产品
     */
    public void confirmSelection() {
        // At least one product must be ticked. Otherwise a prompt is shown and nothing is sent.
        if (selectedIds.size() == 0) {
            w().c("请至少选择一项产品/服务");
            return;
        }
        String idStr = "";
        String nameStr = "";
        // Joins ids and titles with commas and no trailing separator. For example, ids a and b
        // with titles X and Y give "a,b" and "X,Y".
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                idStr = selectedIds.get(i);
                nameStr = selectedTitles.get(i);
            } else {
                idStr = idStr + "," + selectedIds.get(i);
                nameStr = nameStr + "," + selectedTitles.get(i);
            }
        }

        String groupName = "";
        // Only collegeLevel decides whether level and major are appended. With status S, country
        // C, stage T, titles X,Y and no level, groupName is "S,C,T,X,Y". With level L and major M
        // it is "S,C,T,X,Y,L,M".
        if (TextUtils.isEmpty(collegeLevel)) {
            groupName = currentStatus + "," + targetCountry + "," + targetStage + "," + nameStr;
        } else {
            groupName = currentStatus + "," + targetCountry + "," + targetStage + "," + nameStr + "," + collegeLevel + "," + targetMajor;
        }
        //我的留学包
        MyProductStrBean myProductStrBean = new MyProductStrBean();
        // The summary stores the same header image URL the screen shows, plus key/value rows. The
        // level and major rows use the same collegeLevel test as groupName.
        myProductStrBean.headImg = getImageUrl(imageType);
        myProductStrBean.list = new ArrayList<>();
        myProductStrBean.list.add(newChild("我目前是", currentStatus));
        myProductStrBean.list.add(newChild("意向国家/地区", targetCountry));
        myProductStrBean.list.add(newChild("意向阶段", targetStage));
        if (!TextUtils.isEmpty(collegeLevel)) {
            myProductStrBean.list.add(newChild("院校层次", collegeLevel));
            myProductStrBean.list.add(newChild("意向专业", targetMajor));
        }
        HashMap<String, Object> contentMap = new HashMap<>();
        contentMap.put("GroupName", groupName);//分组名称
        contentMap.put("ProductIds", idStr);//产品ID 使用,分割
        // StrJson holds the summary already serialised, so it travels as a JSON string inside the
        // outer object rather than as a nested object.
        contentMap.put("StrJson", new Gson().toJson(myProductStrBean));//详细数据
        contentMap.put("Type", 1);

        String content = new Gson().toJson(contentMap);
        // The body is sent as UTF-8 JSON. The user's token is passed to saveProductGroup as a
        // separate argument.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        ApiClient.getApi()
                .saveProductGroup(UserManager.getInstance().getToken(), body)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(this.g))
                .compose(this.r())
                .subscribe(new a<OKDataResponse>() {
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 xException) {

                    }

                    @Override
                    public void onNext(OKDataResponse data) {
                        // On success the screen switches to the saved-package view. The selection
                        // lists are not cleared.
                        if (data.succ) {
                            showUserProducts();
                            rl_bottom.setVisibility(View.GONE);
                        } else {
                            w().c(data.msg);
                        }
                    }
                });
    }

    /**
     * Builds one label and value row for the saved summary.
     */
    public MyProductStrBean.MyProductStrChild newChild(String key, String val) {
        MyProductStrBean.MyProductStrChild child = new MyProductStrBean.MyProductStrChild();
        child.key = key;
        child.val = val;
        return child;
    }

    /**
     * Types 1 to 4 each pick a fixed URL. Any other type keeps the initial URL, which equals type
     * 1's, so type 0 or 9 shows the same image as type 1.
     */
    public String getImageUrl(int type) {
        String url = "https://images.example/img/3b0233808ec5471ebded236bc73470fa";
        switch (type) {
            case 1:
                url = "https://images.example/img/3b0233808ec5471ebded236bc73470fa";
                break;
            case 2:
                url = "https://images.example/img/7f71dbc11c4a4cff91fda09596ceee24";
                break;
            case 3:
                url = "https://images.example/img/b5097e0ee82b4174ab08324a992886b3";
                break;
            case 4:
                url = "https://images.example/img/66c0c7135a6d4094a25af636b3a1bf7a";
                break;
        }
        return url;
    }
}
