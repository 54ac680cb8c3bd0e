/*
 * Presenter for HomeFragment that requests the page-info list and hands it to the fragment.
 * loadPages calls getPageInfoList with the caller's show value and a fixed 3, then passes the
 * stream through the h_2 transformers, LoadingTransformer and the view's a() transformer. On
 * success it calls bindPageInfos with the response data. On any error it calls bindPageInfos with
 * null, so the fragment must handle null.
 */
package com.qd.eic.kaopei.present;

import cn.droidlover.xdroidmvp.h.g_2;
import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.fragment.HomeFragment;

import java.util.List;

public class HomePresenter extends g_2<HomeFragment> {

    public void loadPages(int show) {
        ApiClient.getApi()
                .getPageInfoList(show, 3)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(e().g))
                .compose(e().a())
                .subscribe(new a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> t) {
                        HomePresenter.this.e().bindPageInfos(t.data);
                    }

                    @Override
                    protected void d(e_2 ex) {
                        HomePresenter.this.e().bindPageInfos(null);
                    }
                });
    }
}
