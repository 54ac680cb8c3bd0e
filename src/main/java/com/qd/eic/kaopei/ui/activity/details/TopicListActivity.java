/*
 * Shows one topic and the discussions posted under it, for the id extra read in onDone. onDone
 * sets up a two-column staggered grid and then starts two separate requests. loadTopicDetail fills
 * the header views from the topic. loadDiscussions passes the result list to the adapter's i on
 * page 1 and to its c on later pages. k wires the ll_more row to switch the description between
 * two lines and a long view.
 */
package com.qd.eic.kaopei.ui.activity.details;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.d_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.TopicListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.XYPDiscussBean;
import com.qd.eic.kaopei.model.XYPTopicBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class TopicListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_write)
    TextView tv_write;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_more_down)
    TextView tv_more_down;
    @BindView(R.id.iv_more_down)
    ImageView iv_more_down;
    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    TopicListAdapter adapter;
    /**
     * Last topic delivered by loadTopicDetail; null until that request answers.
     */
    XYPTopicBean topic;
    private String topicId;

    @Override
    public int getLayoutId() {
        return 2131558602;
    }

    public void loadExtra() {
    }

    private void loadTopicDetail() {
        // Sends the user token with the topic id. onNext writes straight into the header views, so
        // they must already be bound.
        ApiClient.getApi().getTopicDetail(UserManager.getInstance().getToken(), topicId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .subscribe(new a<OKResponse<XYPTopicBean>>() {
                    @Override
                    public void onNext(OKResponse<XYPTopicBean> okResponse) {
                        topic = okResponse.results;
                        b.a().b(topic.imgUrl, iv_icon, 10, null);
                        tv_content.setText(topic.contentText);
                        // The title is wrapped in # marks; a title of 雅思 shows as #雅思#.
                        tv_title.setText("#" + topic.title + "#");
                        tv_read.setText(topic.pageView + " 阅读");
                        tv_write.setText(topic.discussCount + " 讨论");
                        // addTime goes through d_2.a before RequestSigner.formatDate produces the
                        // shown text.
                        tv_time.setText(RequestSigner.formatDate(d_2.a(topic.addTime)));
                    }

                    @Override
                    protected void d(e_2 httpException) {

                    }
                });
    }

    /**
     * Request state read by loadDiscussions; page 1 decides that the response goes to the
     * adapter's i.
     */
    int page = 1;
    int sortType = 1;

    private void loadDiscussions() {
        // Asks for up to 100 discussions at the current page and sortType. Only this request adds
        // LoadingTransformer.applyLoading(g); the detail request does not.
        ApiClient.getApi().getTopicDiscussList(topicId, sortType, page, 100)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(g))
                .subscribe(new a<OKResponse<List<XYPDiscussBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<XYPDiscussBean>> okResponse) {
                        // Page 1 goes to the adapter's i and any other page to its c, so a later
                        // page takes the second branch.
                        if (page == 1) {
                            adapter.i(okResponse.results);
                        } else {
                            adapter.c(okResponse.results);
                        }
                    }

                    @Override
                    protected void d(e_2 httpException) {

                    }
                });
    }

    @Override
    public void onDone() {
        pageTitle = "话题详情";
        topicId = getIntent().getStringExtra("id");
        // Two columns in a staggered vertical grid. The adapter is set before either request
        // starts, because loadDiscussions' callback uses it.
        recycler_view.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new TopicListAdapter(g);
        recycler_view.setAdapter(adapter);
        loadTopicDetail();
        loadDiscussions();
        loadExtra();
    }

    @Override
    public void k() {
        super.k();
        // throttleFirst lets one click through per second and drops the rest, so a fast double tap
        // switches the description only once.
        RxView.clicks(ll_more).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(click -> onBackClick(click));
    }

    /**
     * When true, the next click expands the description. It starts true, so the first click
     * expands it.
     */
    private boolean expanded = true;

    /**
     * When expanded is true, sets 收起描述, one icon and 99 max lines; otherwise sets 展开描述, the other
     * icon and two lines. The flag flips after either branch, so the clicks alternate.
     */
    private void onBackClick(Unit click) {
        if (expanded) {
            tv_more_down.setText("收起描述");
            iv_more_down.setImageResource(2131689773);
            tv_content.setMaxLines(99);
        } else {
            tv_more_down.setText("展开描述");
            iv_more_down.setImageResource(2131689763);
            tv_content.setMaxLines(2);
        }
        expanded = !expanded;
    }
}
