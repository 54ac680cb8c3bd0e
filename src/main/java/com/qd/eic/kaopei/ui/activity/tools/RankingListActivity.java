/*
 * Shows one of three ranking lists, chosen by the string extra "type". onDone parses that extra
 * and picks the header image, the page title and rankId. It then sets up the list and calls
 * loadRankings, which fetches the entries for rankId and hands them to showItems. Tapping an entry
 * opens a details screen, also chosen by type, with the entry's JumpUrl as the "id" extra. type
 * and rankId are set only in onDone and are read later by loadRankings and the click listener, so
 * onDone must run before either of them.
 */
package com.qd.eic.kaopei.ui.activity.tools;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.adapter.RankListAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.details.ClassDetailsActivity;
import com.qd.eic.kaopei.ui.activity.details.CommonV2DetailsActivity;

import java.util.List;
import com.qd.eic.kaopei.R;

/**
 * 排名列表
 */
public class RankingListActivity extends BaseActivity {
    /**
     * Created in onDone; both showItems and the click listener go through it, so neither may run
     * before onDone.
     */
    public RankListAdapter adapter;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Parsed from the string extra "type"; the values 1, 2 and 3 pick the ranking, and the same
     * value decides which details screen a tap opens.
     */
    private int type;
    /**
     * Request key for listPageInfosByType: type 1 gives 52, type 2 gives 53 and type 3 gives 54.
     * It stays at 0 for any other type, because no branch assigns it then.
     */
    private int rankId;

    @Override
    public void onDone() {
        // The extra must be a decimal string, since Integer.parseInt throws NumberFormatException
        // for a missing or non-numeric value.
        type = Integer.parseInt(getIntent().getStringExtra("type"));
        if (type == 1) {
            cn.droidlover.xdroidmvp.e.b.a().b("https://img.studyabroad.example/img/9a2ebb54ce3148489d362735ff9c5600", iv_icon, 20, null);
            rankId = 52;
            pageTitle = "各大排名百科";
        } else if (type == 2) {
            cn.droidlover.xdroidmvp.e.b.a().b("https://img.studyabroad.example/img/9dbc0c8834c54f14ad4a60de0a86a057", iv_icon, 20, null);
            rankId = 53;
            pageTitle = "排名相关视频";
        } else if (type == 3) {
            cn.droidlover.xdroidmvp.e.b.a().b("https://img.studyabroad.example/img/209c06644cb14bc28a538eb0968a7314", iv_icon, 20, null);
            rankId = 54;
            pageTitle = "排名最新解读";
        }
        // The adapter must exist before loadRankings runs, because the request callback writes its
        // results into it.
        adapter = new RankListAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);

        //加载排名列表
        loadRankings();

        adapter.k(new cn.droidlover.xrecyclerview.b<PageInfoBean, RankListAdapter.ViewHolder>() {
            @Override
            public void a(int position, PageInfoBean model, int tag, RankListAdapter.ViewHolder holder) {
                super.a(position, model, tag, holder);
                // Types 1 and 3 open CommonV2DetailsActivity and every other type opens
                // ClassDetailsActivity; for example, with type 2 a tap on any row opens
                // ClassDetailsActivity with that row's JumpUrl as text.
                if (type == 1 || type == 3) {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                    navigator.g(CommonV2DetailsActivity.class);
                    navigator.f("id", "" + model.JumpUrl);
                    navigator.b();
                } else {
                    cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                    navigator.g(ClassDetailsActivity.class);
                    navigator.f("id", "" + model.JumpUrl);
                    navigator.b();
                }
            }
        });
    }

    /**
     * Passes the fetched list, or null after a failed request, to the adapter's i method.
     */
    public void showItems(List<PageInfoBean> models) {
        adapter.i(models);
    }

    public void loadRankings() {
        ApiClient.getApi().listPageInfosByType(rankId)
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<PageInfoBean>>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On error the adapter gets null instead of keeping its previous rows.
                        showItems(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<PageInfoBean>> listOKDataResponse) {
                        showItems(listOKDataResponse.data);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return 2131558548;
    }
}
