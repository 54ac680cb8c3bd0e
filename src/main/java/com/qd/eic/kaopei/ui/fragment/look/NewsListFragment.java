/*
 * Fetches one news list (category 74, 10 items per page, page taken from pageNumber) and passes
 * the response data to updateList. It also re-sorts page-info entries ascending by Sort, after the
 * base class has handled them. setupTabs sets pageInfoTypeId to 120 and then triggers the first
 * load.
 */
package com.qd.eic.kaopei.ui.fragment.look;

import cn.droidlover.xdroidmvp.i.a;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.Collections;
import java.util.List;

public class NewsListFragment extends BaseFragment {
    @Override
    public int d() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void setupTabs() {
        // Set before loadNews so the type id is already in place when the first request starts.
        pageInfoTypeId = 120;
        loadNews();
    }

    @Override
    public void loadNews() {
        // The result reaches updateList only through onNext; the error callback is empty, so a
        // failed request leaves the list as it was.
        ApiClient.getApi().getNews(74, pageNumber, 10)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(a())
                .compose(LoadingTransformer.<OKDataResponse<List<NewsBean>>>applyLoading(g))
                .subscribe(new a<OKDataResponse<List<NewsBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<NewsBean>> info) {
                        updateList(info.data);
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }

                });
    }

    @Override
    public void onPageInfosLoaded(List<PageInfoBean> infos) {
        super.onPageInfosLoaded(infos);
        if (infos != null && infos.size() > 0) {
            // The sort runs after super.onPageInfosLoaded, so the base class sees the order as
            // received. Sort keys 3, 1, 2 become 1, 2, 3, and equal keys keep their relative order
            // because Collections.sort is stable.
            Collections.sort(infos, (o1, o2) -> {
                if (o1.Sort > o2.Sort) {
                    return 1;
                } else if (o1.Sort < o2.Sort) {
                    return -1;
                } else {
                    return 0;
                }
            });

            for (PageInfoBean info : infos) {
                if (info.PageInfoTypeId == 50) {
                    break;
                }
            }
        }
    }
}
