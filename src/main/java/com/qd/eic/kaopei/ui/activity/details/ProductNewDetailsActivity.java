/*
 * Shows one product's detail page. onDone reads the "id" extra into productId and calls
 * loadProduct, whose success handler stores the response in product and calls showProduct, which
 * fills the title, header image, tags and the card, section and product lists from that one field.
 * When the product carries teacherIds, loadTeachers runs as a second request and fills the teacher
 * grid afterwards. A failed product request or an unsuccessful response shows a message and
 * finishes the activity, while a failed teacher request is ignored.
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

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ProductCard1Adapter;
import com.qd.eic.kaopei.adapter.ProductCard2Adapter;
import com.qd.eic.kaopei.adapter.ProductNewAdapter;
import com.qd.eic.kaopei.adapter.TagAdapter;
import com.qd.eic.kaopei.adapter.TeacherList2Adapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.CourseBrieflyBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKInfoResponse;
import com.qd.eic.kaopei.model.ProductNewBean;
import com.qd.eic.kaopei.model.TeacherListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import com.qd.eic.kaopei.R;
import com.google.gson.Gson;

public class ProductNewDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.rv_card)
    RecyclerView rv_card;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_section)
    RecyclerView rv_section;
    @BindView(R.id.rv_section_2)
    RecyclerView rv_section_2;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;


    /**
     * Set from the "id" intent extra in onDone, before loadProduct sends it.
     */
    String productId;
    /**
     * Null until loadProduct succeeds; every show method reads it, so they must only run after
     * that.
     */
    ProductNewBean product;
    /**
     * Filled by loadTeachers with the same list that is passed to the teacher grid's adapter.
     */
    List<TeacherListBean> teachers;

    /**
     * Requests the details with the current user token and productId; on failure product stays
     * null because the activity finishes instead.
     */
    public void loadProduct() {
        ApiClient.getApi().getProductDetails(UserManager.getInstance().getToken(), productId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<ProductNewBean>>() {
            @Override
            protected void d(e_2 error) {
                // An error.a() value of 1 picks the first message, and any other value shows the
                // request error text with the exception message appended. Either way the screen
                // closes, since there is no product to show.
                if (error.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + error.getMessage());
                }
                finish();
            }

            @Override
            public void onNext(OKDataResponse<ProductNewBean> model) {
                // showProduct runs before loadTeachers, so the main page is already filled even if
                // the teacher request later fails.
                if (model.succ) {
                    product = model.data;
                    showProduct();
                    // Teachers are only requested when teacherIds is non-empty; null or "" leaves
                    // the teacher section untouched.
                    if (!TextUtils.isEmpty(product.teacherIds)) {
                        loadTeachers(product.teacherIds);
                    }
                } else {
                    w().c(model.msg);
                    finish();
                }
            }

        });
    }

    /**
     * ids is sent as given, which is the product.teacherIds string.
     */
    public void loadTeachers(String ids) {
        ApiClient.getApi().getTeachers(ids).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKInfoResponse<List<TeacherListBean>>>() {
            // Errors are swallowed here: the page stays open and ll_1 is not made visible by this
            // code.
            @Override
            protected void d(e_2 error) {

            }

            @Override
            public void onNext(OKInfoResponse<List<TeacherListBean>> model) {
                teachers = model.info;
                // This is the only place ll_1 is switched to visible, and it happens after the
                // teachers arrive.
                ll_1.setVisibility(View.VISIBLE);
                // Two columns, so for example five teachers fill three rows, with one teacher in
                // the last row.
                recycler_view.setLayoutManager(new GridLayoutManager(context, 2));
                cn.droidlover.xdroidmvp.b.a<TeacherListBean, TeacherList2Adapter.ViewHolder> adapter = new TeacherList2Adapter(context);
                recycler_view.setAdapter(adapter);
                adapter.i(teachers);
            }
        });
    }


    /**
     * Builds four cards in a fixed order from c_Form1 to c_Form4, each with a label and a fixed
     * image id, and lists them vertically in rv_card. It is only called when the parsed brief is
     * not null.
     */
    public void showCourseBriefCards(CourseBrieflyBean br) {
        List<EnumBean> list = new ArrayList<>();
        list.add(new EnumBean("教学目标", br.c_Form1, "08cf089b06684c97ac3367c40deed90d"));
        list.add(new EnumBean("班级人数", br.c_Form2, "f1e2616c27c74ceda657b8691c1a1155"));
        list.add(new EnumBean("上课时间", br.c_Form3, "2e11c103012c43398de9c35aaeaff847"));
        list.add(new EnumBean("授课内容", br.c_Form4, "d13a84f1ed64401ea3bbea105cb63a2e"));
        rv_card.setLayoutManager(new LinearLayoutManager(context));
        cn.droidlover.xdroidmvp.b.a<EnumBean, ProductCard1Adapter.ViewHolder> adapter = new ProductCard1Adapter(context);
        rv_card.setAdapter(adapter);
        adapter.i(list);
    }

    /**
     * Two-column grid of product.productList; the list is passed straight to the adapter without a
     * null check.
     */
    public void showProductList() {
        rv_class.setLayoutManager(new GridLayoutManager(context, 2));
        cn.droidlover.xdroidmvp.b.a<ProductNewBean, ProductNewAdapter.ViewHolder> adapter = new ProductNewAdapter(context);
        rv_class.setAdapter(adapter);
        adapter.i(product.productList);
    }

    /**
     * Splits nine product fields into two vertical lists: six go to rv_section and three go to
     * rv_section_2. Each list gets its own adapter instance, so the two lists stay independent.
     */
    public void showCourseSections() {
        List<EnumBean> left = new ArrayList<>();
        List<EnumBean> right = new ArrayList<>();
        left.add(new EnumBean("可选班型", product.optionalClassType, "e960682dd777440bbb19ad31d980f817"));
        left.add(new EnumBean("适合人群", product.suitableCroud, "3236f7b0d4874bdc9dc001cdddd72276"));
        left.add(new EnumBean("教学目标", product.teachingAims, "dc20665d4f944f3a8e7149cb9a5dd7a6"));
        left.add(new EnumBean("课时安排", product.teachingArrangemen, "24ae9e7069ec414794815337b0894be3"));
        left.add(new EnumBean("教学内容", product.contentCourses, "6d2ae0dd802c4d22838316c196d311e8"));
        left.add(new EnumBean("课程亮点", product.curriculumHighLight, "ec8150f1e86c43f4bf49c396e8159d22"));
        right.add(new EnumBean("服务优势", product.advantageService, "671dbe2826364e5c8aef43f99afbe0d1"));
        right.add(new EnumBean("增值服务", product.addedServices, "8068ccfce72b45d68d0c8d8380ae6ec1"));
        right.add(new EnumBean("开课时间", product.curriculumTime, "cb3f0c78e3084a62b79448fd08518c1d"));
        rv_section.setLayoutManager(new LinearLayoutManager(context));
        cn.droidlover.xdroidmvp.b.a<EnumBean, ProductCard2Adapter.ViewHolder> adapter1 = new ProductCard2Adapter(context);
        rv_section.setAdapter(adapter1);
        adapter1.i(left);
        rv_section_2.setLayoutManager(new LinearLayoutManager(context));
        cn.droidlover.xdroidmvp.b.a<EnumBean, ProductCard2Adapter.ViewHolder> adapter2 = new ProductCard2Adapter(context);
        rv_section_2.setAdapter(adapter2);
        adapter2.i(right);
    }

    /**
     * Fills the page from product, so it must only run after product has been set.
     */
    public void showProduct() {
        tv_title_1.setText(product.courseTitle);
        // courseBriefly holds JSON text that is parsed into CourseBrieflyBean here. If it is null
        // or blank the parse can give null, and the brief cards are then not shown.
        CourseBrieflyBean br = new Gson().fromJson(product.courseBriefly, CourseBrieflyBean.class);
        // The icon keeps the default unless examType is 67, or examType is 68 with examinationType
        // 80 or 81. For example, examType 68 with examinationType 82 keeps the default.
        String icon = "505ba277cd9546109cfcdaebf3534690";  //默认图
        if (product.examType == 67) {
            icon = "6fb7bb8b0aed47e09e4149c8424e31eb";
        }
        if (product.examType == 68) {
            if (product.examinationType == 80) {
                icon = "8c886a2f13e34d38be0dbf037bfe7f9f";
            }
            if (product.examinationType == 81) {
                icon = "4908479ab3a1462a81c44169a1de189e";
            }
        }
        // The chosen id is appended to a fixed base address to form the image address.
        cn.droidlover.xdroidmvp.e.b.a().b("https://lximg.eiceducation.com.cn/img/" + icon, iv_icon, 20, null);

        // Newlines are stripped before splitting on commas, so "A,\nB," yields the tags "A" and
        // "B", because split drops the trailing empty piece. With no labels, rv_tag gets no
        // adapter.
        if (!TextUtils.isEmpty(product.classlabel)) {
            product.classlabel = product.classlabel.replace("\n", "");
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rv_tag.setLayoutManager(layoutManager);
            cn.droidlover.xdroidmvp.b.a<String, TagAdapter.ViewHolder> adapter = new TagAdapter(context, 2131559082);
            rv_tag.setAdapter(adapter);
            adapter.j(product.classlabel.split(","));
        }

        if (br != null) {
            showCourseBriefCards(br);
        }
        // These two run unconditionally, unlike the brief cards.
        showCourseSections();
        showProductList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The icon's 345:175 ratio is reapplied on every resume, after super.onResume.
        AspectRatioHelper.getInstance().setAspectRatio(iv_icon, 345, 175);
    }

    @Override
    public void onDone() {
        // The title and productId are set before loadProduct, which reads productId.
        pageTitle = "产品";
        productId = getIntent().getStringExtra("id");
        loadProduct();
    }


    @Override
    public int getLayoutId() {
        return 2131558541;
    }


}
