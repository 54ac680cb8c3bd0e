/*
 * Shows a review's detail page built from two separate requests that onDone starts together:
 * loadMarketing fetches the test center data by the "id" extra, and loadTestCenterRemark fetches
 * the review by the "kdId" extra. Each success handler stores its result in its own field and
 * calls its own show method. The two show methods write to disjoint views, so the responses may
 * arrive in either order. If either request fails or returns an unsuccessful response, a message
 * is shown and the activity finishes.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.ImageView1Adapter;
import com.qd.eic.kaopei.adapter.RemarkDetailsAdapter;
import com.qd.eic.kaopei.adapter.TagTestAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TestCenterRemarkBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.R;

public class RemarkDetailsActivity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_icon_1)
    ImageView iv_icon_1;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.rv_image)
    RecyclerView rv_image;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_4)
    TextView tv_4;
    @BindView(R.id.tv_5)
    TextView tv_5;
    @BindView(R.id.rv_test_center)
    RecyclerView rv_test_center;
    @BindView(R.id.tv_tips)
    TextView tv_tips;


    /**
     * Read from the "id" extra and sent by loadMarketing.
     */
    String remarkId;
    /**
     * Read from the "kdId" extra and sent by loadTestCenterRemark.
     */
    String kdId;

    /**
     * Null until loadMarketing succeeds; showMarketing and showTestCenterList read it.
     */
    TestMarketingBean marketing;
    /**
     * Null until loadTestCenterRemark succeeds; only showTestCenterRemark reads it.
     */
    TestCenterRemarkBean testCenterRemark;


    public void loadMarketing() {
        ApiClient.getApi().getTestMarketing(remarkId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TestMarketingBean>>() {
            @Override
            protected void d(e_2 error) {
                // An error.a() value of 1 picks the first message, and any other value appends the
                // exception message. The screen then closes, because the page cannot be shown
                // without this part.
                if (error.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + error.getMessage());
                }
                finish();
            }

            @Override
            public void onNext(OKDataResponse<TestMarketingBean> model) {
                if (model.succ) {
                    marketing = model.data;
                    showMarketing();
                } else {
                    w().c(model.msg);
                    finish();
                }
            }

        });
    }

    public void loadTestCenterRemark() {
        ApiClient.getApi().getTestCenterRemark(kdId).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(context)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<TestCenterRemarkBean>>() {
            @Override
            protected void d(e_2 error) {
                // Same handling as in loadMarketing, so a failure in either request ends the whole
                // screen even if the other request succeeded.
                if (error.a() == 1) {
                    w().c("无网络连接");
                } else {
                    w().c("请求错误" + error.getMessage());
                }
                finish();
            }

            @Override
            public void onNext(OKDataResponse<TestCenterRemarkBean> model) {
                if (model.succ) {
                    testCenterRemark = model.data;
                    showTestCenterRemark();
                } else {
                    w().c(model.msg);
                    finish();
                }
            }
        });
    }


    /**
     * Lists marketing.localTestMarketingList horizontally; it runs at the end of showMarketing,
     * after marketing is set.
     */
    public void showTestCenterList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_test_center.setLayoutManager(layoutManager);
        cn.droidlover.xdroidmvp.b.a<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder> adapter = new RemarkDetailsAdapter(context);
        adapter.k(new cn.droidlover.xrecyclerview.b<TestMarketingBean.LocalTestMarketingListBean, RemarkDetailsAdapter.ViewHolder>() {
            @Override
            public void a(int position, TestMarketingBean.LocalTestMarketingListBean model, int type, RemarkDetailsAdapter.ViewHolder holder) {
                // The base handler runs first. Then the tapped item's id is turned into text ("" +
                // 12 gives "12") and sent as the "id" extra to TestCenterDetailsNewActivity.
                super.a(position, model, type, holder);
                cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(context);
                router.g(TestCenterDetailsNewActivity.class);
                router.f("id", "" + model.id);
                router.b();
                // This screen finishes after starting the next one, so going back skips it.
                finish();
            }
        });
        rv_test_center.setAdapter(adapter);
        adapter.i(marketing.localTestMarketingList);
    }

    public void showTestCenterRemark() {
        tv_1.setText(testCenterRemark.admissionProcess);
        tv_2.setText(testCenterRemark.cetEnvironment);
        tv_3.setText(testCenterRemark.spokenEnvironment);
        tv_4.setText(testCenterRemark.staffEvaluate);
        tv_5.setText(testCenterRemark.nearbyTraffic);

        // Images are only listed when imageArray is non-empty. For example, "a.jpg,b.jpg" gives
        // two entries, which fill one row of the two-column grid.
        if (!TextUtils.isEmpty(testCenterRemark.imageArray)) {
            cn.droidlover.xdroidmvp.b.a<String, ImageView1Adapter.ViewHolder> adapter = new ImageView1Adapter(context);
            rv_image.setLayoutManager(new GridLayoutManager(context, 2));
            rv_image.setAdapter(adapter);
            adapter.j(testCenterRemark.imageArray.split(","));
        }

        cn.droidlover.xdroidmvp.e.b.a().a(testCenterRemark.headImage, iv_head, null);
        tv_title.setText(testCenterRemark.nickName);
        // isEicEmpe picks which of two fixed image addresses is shown in iv_icon.
        cn.droidlover.xdroidmvp.e.b.a().c(iv_icon, testCenterRemark.isEicEmpe ?
                "https://lximg.eiceducation.com.cn/img/e5d7e2567ba441c2bdc6200cf38c1e02" :
                "https://lximg.eiceducation.com.cn/img/6e1b7cab14e947e0827da71b22a891f4", null);
        tv_type_1.setText(testCenterRemark.examType);
    }

    /**
     * Fills the header and tags from marketing, then builds the test center list, which also needs
     * marketing.
     */
    public void showMarketing() {
        tv_title_1.setText(marketing.name);
        tv_tips.setText(marketing.location);

        // Names are matched ignoring case, so "gre" and "GRE" pick the same image, and a name
        // matching none of the four leaves iv_icon_1 as it was. The checks are independent ifs,
        // but the four names differ, so at most one applies.
        if (marketing.examTypeName.equalsIgnoreCase("雅思")) {
            iv_icon_1.setImageResource(2131689870);
        }
        if (marketing.examTypeName.equalsIgnoreCase("托福")) {
            iv_icon_1.setImageResource(2131689871);
        }
        if (marketing.examTypeName.equalsIgnoreCase("GRE")) {
            iv_icon_1.setImageResource(2131689872);
        }
        if (marketing.examTypeName.equalsIgnoreCase("GMAT")) {
            iv_icon_1.setImageResource(2131689873);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_tag.setLayoutManager(layoutManager);

        // The adapter is attached even when lable is null, so rv_tag always has an adapter but may
        // show nothing.
        cn.droidlover.xdroidmvp.b.a<String, TagTestAdapter.ViewHolder> adapter = new TagTestAdapter(context, 2131559084);
        rv_tag.setAdapter(adapter);
        // The null check guards both the replace and the split, so a null lable leaves the tag
        // list empty.
        if (marketing.lable != null) {
            // Tabs are removed before splitting, so "A\t,B" gives "A" and "B".
            marketing.lable = marketing.lable.replace("\t", "");
            adapter.j(marketing.lable.split(","));
        }

        // Called last because it reads marketing.localTestMarketingList.
        showTestCenterList();
    }

    @Override
    public void onDone() {
        pageTitle = "点评详情";
        // Both ids are read before either request starts, because each load method reads its field
        // when it is called.
        remarkId = getIntent().getStringExtra("id");
        kdId = getIntent().getStringExtra("kdId");
        loadMarketing();
        loadTestCenterRemark();

    }


    @Override
    public int getLayoutId() {
        return 2131558551;
    }


}
