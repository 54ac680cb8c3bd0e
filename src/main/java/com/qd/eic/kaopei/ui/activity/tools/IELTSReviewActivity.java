/*
 * Shows an exam-review page with a list and an image banner. onDone sets the title and attaches
 * the list adapter, then loadData sends two independent requests. Each request fills its own view
 * only when the response status is 0. The other statuses and the errors leave the view as it was.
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

public class IELTSReviewActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.banner)
    Banner banner;

    @Override
    public int getLayoutId() {
        return 2131558485;
    }

    IELTSReviewAdapter adapter;


    @Override
    public void onDone() {


        pageTitle = "雅思考情回顾";
        adapter = new IELTSReviewAdapter(context);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(adapter);

        loadData();
    }

    private void loadData() {

        ApiClient.getApi()
                .getIeltsList(1, 1, 2, "uni.request")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKMessageResponse<ListIeltsBean>>() {
                    @Override
                    public void onNext(OKMessageResponse<ListIeltsBean> data) {
                        // Any non-zero status is skipped, so the list stays empty.
                        if (data.status == 0) {

                            adapter.i(data.message.data);

                        }
                    }

                    @Override
                    protected void d(e_2 error) {
                    }
                });

        ApiClient.getApi()
                .getIeltsBanners(1, "uni.request")
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(r())
                .compose(LoadingTransformer.applyLoading(context))
                .subscribe(new a<OKMessageResponse<List<BannerIeltsBean>>>() {
                    @Override
                    public void onNext(OKMessageResponse<List<BannerIeltsBean>> data) {
                        if (data.status == 0) {
                            // The banner payload is the message list itself, not a nested data
                            // field.
                            showBanner(data.message);
                        }
                    }

                    @Override
                    protected void d(e_2 error) {

                    }
                });

    }

    /**
     * Builds a new banner adapter from the given list on each call. The rectangle indicator marks
     * the current page.
     */
    public void showBanner(List list) {

        IeltsPrefixBannerAdapter imageAdapter = new IeltsPrefixBannerAdapter(context, list);

        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(imageAdapter)
                .setIndicator(new RectangleIndicator(context));
    }

}
