/*
 * Shows the remarks for one test center, which is passed as a serialized TestMarketingBean under
 * "item". The page has a header, an exam-type icon, tag chips split from the center's label
 * string, and a remark list filtered by three tabs. remarkType is the shared filter: each tab
 * click sets it and calls refreshTypeTabs, which updates the tab selection and reloads the first
 * 20 remarks. Tapping a remark opens its details, and tapping ll_show opens the remark editor
 * unless commentStatus shows the user has already reviewed this center. A failed load shows a
 * message and closes the screen.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TagTestAdapter;
import com.qd.eic.kaopei.adapter.TestCenterRemarkAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.TestCenterRemarkBean;
import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.dialog.MessageDialog;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RemarkListActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_type_1)
    TextView tv_type_1;
    @BindView(R.id.tv_type_2)
    TextView tv_type_2;
    @BindView(R.id.tv_type_3)
    TextView tv_type_3;
    @BindView(R.id.tv_commit_info)
    TextView tv_commit_info;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;

    /**
     * "" means all remarks; the tabs also set "学生" or "老师". The value is passed unchanged as the
     * filter of getRemarkList.
     */
    String remarkType = "";
    TestMarketingBean marketingBean;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    TestCenterRemarkAdapter remarkAdapter;

    @Override
    public int getLayoutId() {
        return 2131558553;
    }

    @Override
    public void onDone() {
        pageTitle = "点评列表";
        // The "item" extra is read without a null check and used at once, so callers must always
        // supply it.
        marketingBean = (TestMarketingBean) getIntent().getSerializableExtra("item");
        tv_title.setText(marketingBean.name);
        tv_tips.setText(marketingBean.location);

        // Picks an icon by exam name, ignoring case, for four names. Any other name keeps the icon
        // set in the layout.
        if (marketingBean.examTypeName.equalsIgnoreCase("雅思")) {
            iv_icon.setImageResource(2131689870);
        } else if (marketingBean.examTypeName.equalsIgnoreCase("托福")) {
            iv_icon.setImageResource(2131689871);
        } else if (marketingBean.examTypeName.equalsIgnoreCase("GRE")) {
            iv_icon.setImageResource(2131689872);
        } else if (marketingBean.examTypeName.equalsIgnoreCase("GMAT")) {
            iv_icon.setImageResource(2131689873);
        }

        // The prompt wording depends on isEicEmpe. When no user info is loaded, the layout's own
        // text stays.
        if (UserManager.getInstance().getUserInfo() != null) {
            if (UserManager.getInstance().getUserInfo().isEicEmpe) {
                tv_commit_info.setText("写点评，赢取启德豆好礼！");
            } else {
                tv_commit_info.setText("写点评，赢取积分好礼！");
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(g);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tag.setLayoutManager(layoutManager);
        cn.droidlover.xdroidmvp.b.a<String, TagTestAdapter.ViewHolder> adapter = new TagTestAdapter(g, 2131559084);
        rv_tag.setAdapter(adapter);
        // Tabs are removed before the comma split, so a label of "a,\tb" becomes the chips "a" and
        // "b". A null label leaves the tag list empty.
        if (marketingBean.lable != null) {
            marketingBean.lable = marketingBean.lable.replace("\t", "");
            adapter.j(marketingBean.lable.split(","));
        }

        remarkAdapter = new TestCenterRemarkAdapter(g,1);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(remarkAdapter);
        remarkAdapter.k(new cn.droidlover.xrecyclerview.b<TestCenterRemarkBean, TestCenterRemarkAdapter.ViewHolder>() {
            @Override
            public void a(int position, TestCenterRemarkBean item, int action, TestCenterRemarkAdapter.ViewHolder vh) {
                super.a(position, item, action, vh);
                // Opens the remark details with the remark's id as "kdId" and the center's id as
                // "id".
                cn.droidlover.xdroidmvp.j.a m = cn.droidlover.xdroidmvp.j.a.c(RemarkListActivity.this.g);
                m.g(RemarkDetailsActivity.class);
                m.f("kdId", "" + item.id);
                m.f("id", "" + marketingBean.id);
                m.b();
            }
        });

        // Runs the first load, with the empty filter, through the same path the tabs use.
        refreshTypeTabs();
    }

    @Override
    public void k() {
        super.k();
        // tv_type_1 clears the filter, tv_type_3 selects students and tv_type_2 selects teachers.
        // Each change reloads the list.
        RxView.clicks(tv_type_1).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> onBackClick(q));
        RxView.clicks(tv_type_3).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> selectStudentFilter(q));
        RxView.clicks(tv_type_2).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> selectTeacherFilter(q));
        RxView.clicks(ll_show).throttleFirst(1, TimeUnit.SECONDS).subscribe((q) -> openRemarkEdit(q));
    }

    private void selectStudentFilter(Unit q) {
        remarkType = "学生";
        refreshTypeTabs();
    }

    private void selectTeacherFilter(Unit q) {
        remarkType = "老师";
        refreshTypeTabs();
    }

    private void openRemarkEdit(Unit q) {
        // 状态为 0 或 1 时已点评过该考点
        if (marketingBean.commentStatus == 1 || marketingBean.commentStatus == 0) {
            MessageDialog dialog = new MessageDialog(g, "您已经点评过该考点！\n您可以点评更多其它考点");
            dialog.setListener(new MessageDialog.MessageCallback() {
                @Override
                public void onConfirm() {
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }
        // Passes the center id as "kdId" and its name as "title", which RemarkEditActivity.onDone
        // reads. No "id" extra is sent, so the editor's recordId is null.
        cn.droidlover.xdroidmvp.j.a m = cn.droidlover.xdroidmvp.j.a.c(g);
        m.g(RemarkEditActivity.class);
        m.f("kdId", "" + marketingBean.id);
        m.f("title", "" + marketingBean.name);
        m.b();
    }

    private void onBackClick(Unit q) {
        remarkType = "";
        refreshTypeTabs();
    }

    public void loadRemarks() {
        // Always asks for page 1 with 20 items, filtered by remarkType, behind a loading
        // indicator. A successful result replaces the adapter's data.
        ApiClient.getApi().getRemarkList(marketingBean.id, remarkType, 1, 20).compose(h_2.b()).compose(h_2.h()).compose(LoadingTransformer.applyLoading(g)).compose(r()).subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<TestCenterRemarkBean>>>() {
            @Override
            protected void d(e_2 e) {
                if (e.a() == 1) {
                    RemarkListActivity.this.w().c("无网络连接");
                } else {
                    RemarkListActivity.this.w().c("请求错误" + e.getMessage());
                }
                // Any request error closes the screen after the message is shown. A server failure
                // in onNext does the same.
                finish();
            }

            @Override
            public void onNext(OKDataResponse<List<TestCenterRemarkBean>> t) {
                if (t.succ) {
                    remarkAdapter.i(t.data);
                } else {
                    RemarkListActivity.this.w().c(t.msg);
                    finish();
                }
            }
        });
    }

    public void refreshTypeTabs() {
        // An empty value or "全部" selects the all tab and "学生" selects tv_type_3. Any other value
        // falls through to tv_type_2.
        if (remarkType.isEmpty() || remarkType.equalsIgnoreCase("全部")) {
            tv_type_1.setSelected(true);
            tv_type_2.setSelected(false);
            tv_type_3.setSelected(false);
        } else if (remarkType.equalsIgnoreCase("学生")) {
            tv_type_1.setSelected(false);
            tv_type_2.setSelected(false);
            tv_type_3.setSelected(true);
        } else {
            tv_type_1.setSelected(false);
            tv_type_2.setSelected(true);
            tv_type_3.setSelected(false);
        }
        // Every filter change, including the first call from onDone, starts a new request.
        loadRemarks();
    }
}
