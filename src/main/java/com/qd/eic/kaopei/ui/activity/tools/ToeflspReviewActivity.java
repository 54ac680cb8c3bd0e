/*
 * Shows a list of review entries under a banner of promotional items. onDone sets the title,
 * attaches the adapter to a vertical list and then calls loadData. loadData fires two separate
 * requests, one for the list and one for the banner items. Each result reaches its view only when
 * the response status is 0. The two requests are not chained, so either can finish first without
 * affecting the other.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.IELTSReviewAdapter;
import com.qd.eic.kaopei.adapter.IeltsPrefixBannerAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.BannerIeltsBean;
import com.qd.eic.kaopei.model.ListIeltsBean;
import com.qd.eic.kaopei.model.OKMessageResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/**
 * 考场回顾列表
 */
public class ToeflspReviewActivity extends BaseActivity {
    @BindView(R.id.banner)Banner banner;
    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    IELTSReviewAdapter adapter;

    @Override
    public int getLayoutId() {
        return 2131558485;
    }

    /**
     * The two pipelines share nothing, so a failure or a non-zero status in one leaves the other's
     * view to load normally.
     */
    private void loadData() {
        ApiClient.getApi().getReviewList(1, 1, 2, "uni.request")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(this.r())
                .compose(LoadingTransformer.applyLoading(this.context))
                .subscribe(new a<OKMessageResponse<ListIeltsBean>>() {
                    @Override
                    public void onNext(OKMessageResponse<ListIeltsBean> response) {
                        // Only status 0 hands data on; any other status leaves the list as it was.
                        if (response.status == 0) {
                            // The list items sit two levels down, under message and then data,
                            // while the banner request passes message itself.
                            adapter.i(response.message.data);
                        }

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
        ApiClient.getApi().getReviewBanner(1,  "uni.request")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(this.r())
                .compose(LoadingTransformer.applyLoading(this.context))
                .subscribe(new a<OKMessageResponse<List<BannerIeltsBean>>>() {
                    @Override
                    public void onNext(OKMessageResponse<List<BannerIeltsBean>> response) {
                        if (response.status == 0) {
                             showBanner(response.message);
                        }

                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });
    }

    /**
     * Builds a fresh banner adapter on every call and ties the banner to this activity's
     * lifecycle; the list arrives untyped from the banner response.
     */
    public void showBanner(List needToolsList){
        banner.addBannerLifecycleObserver(this).setAdapter(new IeltsPrefixBannerAdapter(context, needToolsList)).setIndicator(new RectangleIndicator(context));
    }

    @Override
    public void onDone() {
        pageTitle = "托福考情回顾";
        // The adapter has to exist before loadData runs, because the list callback uses this
        // field.
        adapter = new IELTSReviewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);

        loadData();
    }
}
