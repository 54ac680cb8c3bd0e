/*
 * Shows the review modes for a set of word ids. On a tap, it opens the practice screen for that
 * mode and closes itself. onDone reads the ids and routing extras, installs the tap handler, then
 * calls loadBookInfo. The book's consolidationMode string goes through buildWays to become the
 * mode list. The string "1,2,3,4" is used instead when the request fails, returns succ false, or
 * gives an empty value. Each launch forwards str, pageType, modeId, urlType, isClockPush and
 * pageTitle, with spellType 1 for mode 2 and spellType 2 for mode 3.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword.consolidate;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SelectWayAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.GetBookInfoBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SelectWayBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectWayActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    SelectWayAdapter adapter;
    List<SelectWayBean> wayList;
    String wordIds;
    String urlType;
    int pageType;
    String clockPush;
    @Override
    public int getLayoutId() {
        return R.layout.activity_select_way;
    }

    @Override
    public void onDone() {
        loadingDialog.dismiss();
        // Comma-joined word ids from the caller, passed on unchanged to whichever mode is picked.
        wordIds = getIntent().getStringExtra("str");
        urlType = getIntent().getStringExtra("urlType");
        // Falls back to 1 when the caller sets no pageType.
        pageType = getIntent().getIntExtra("pageType", 1);
        // urlType and isClockPush stay null when the caller does not set them, as ListActivity
        // does not, and are forwarded as they are.
        clockPush = getIntent().getStringExtra("isClockPush");
        String isReviewList = getIntent().getStringExtra("is_review_list");
        pageTitle = "选择背诵方式";
        adapter = new SelectWayAdapter(g);
        adapter.k(new cn.droidlover.xrecyclerview.b<SelectWayBean, SelectWayAdapter.ViewHolder>() {
            @Override
            public void a(int position, SelectWayBean item, int tag, SelectWayAdapter.ViewHolder holder) {
                super.a(position, item, tag, holder);
                // Modes 1 and 4 share DetailsActivity and differ only by modeId.
                if (item.id == 1 || item.id == 4) {
                    cn.droidlover.xdroidmvp.j.a from = cn.droidlover.xdroidmvp.j.a.c(g);
                    from.g(DetailsActivity.class);
                    from.f("str", wordIds);
                    from.d("pageType", pageType);
                    from.d("modeId", item.id);
                    from.f("urlType", urlType);
                    from.f("isClockPush", clockPush);
                    from.f("pageTitle", item.title);
                    from.b();
                } else if (item.id == 2) {
                    cn.droidlover.xdroidmvp.j.a from = cn.droidlover.xdroidmvp.j.a.c(g);
                    from.g(WordSpell2Activity.class);
                    from.f("str", wordIds);
                    from.d("pageType", pageType);
                    from.d("modeId", item.id);
                    from.d("spellType", 1);
                    from.f("urlType", urlType);
                    from.f("isClockPush", clockPush);
                    from.f("pageTitle", item.title);
                    from.b();
                } else if (item.id == 3) {
                    cn.droidlover.xdroidmvp.j.a from = cn.droidlover.xdroidmvp.j.a.c(g);
                    from.g(WordSpellActivity.class);
                    from.f("str", wordIds);
                    from.d("pageType", pageType);
                    from.d("spellType", 2);
                    from.d("modeId", item.id);
                    from.f("urlType", urlType);
                    from.f("isClockPush", clockPush);
                    from.f("pageTitle", item.title);
                    from.b();
                }
                // buildWays only creates ids 1 to 4, so one branch has always launched before the
                // chooser closes.
                finish();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        loadBookInfo();
    }

    public void loadBookInfo() {
        Map<String, Object> map = new HashMap<>();
        // Uses the same two keys that ListActivity sends, but with 0 as the second argument rather
        // than 72 and 63.
        map.put("activityId", cn.droidlover.xdroidmvp.c.a.c(g).d("backBookActivityId", 0));
        map.put("bookId", cn.droidlover.xdroidmvp.c.a.c(g).d("backWordBookId", 0));
        map.put("token", UserManager.getInstance().getToken());
        ApiClient.getApi().getBookInfo(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<GetBookInfoBean>>() {
                    @Override
                    protected void d(e_2 error) {
                        // On a failed request the screen still gets all four modes.
                        buildWays("");
                    }

                    @Override
                    public void onNext(OKResponse<GetBookInfoBean> s) {
                        if (s.succ) {
                            // The server's consolidationMode decides which modes show and in what
                            // order.
                            buildWays(s.results.consolidationMode);
                        } else {
                            buildWays("");
                        }
                    }
                });
    }

    public void buildWays(String w) {
        String[] ids;
        // TextUtils.isEmpty covers both null and "", and both fall back to all four modes in the
        // order 1 to 4.
        if (!TextUtils.isEmpty(w)) ids = w.split(",");
        else ids = "1,2,3,4".split(",");
        // A fresh list on each call, so a second call replaces the modes rather than adding to
        // them.
        wayList = new ArrayList<>();
        // Ids map to modes in the given order. An unknown id is skipped and a repeated id adds its
        // mode twice; for example, "3,1,9,1" gives modes 3, 1, 1. No trimming is done, so " 2"
        // matches nothing.
        for (String id : ids) {
            if (id.equalsIgnoreCase("1")) {
                SelectWayBean selectWayBean = new SelectWayBean("英选中义", 1, "a7ac925242ea4897b67e2583f8e5f90c");
                wayList.add(selectWayBean);
            }
            if (id.equalsIgnoreCase("2")) {
                SelectWayBean selectWayBean = new SelectWayBean("听音拼写", 2, "fd354a41f6454ce3821d53d2337562c0");
                wayList.add(selectWayBean);
            }
            if (id.equalsIgnoreCase("3")) {
                SelectWayBean selectWayBean = new SelectWayBean("单词拼写", 3, "080a234d0ab040758a970d95d996301f");
                wayList.add(selectWayBean);
            }
            if (id.equalsIgnoreCase("4")) {
                SelectWayBean selectWayBean = new SelectWayBean("中选英义", 4, "645db22ea62848dd8391b61ea22ca544");
                wayList.add(selectWayBean);
            }
        }
        adapter.i(wayList);
    }
}
