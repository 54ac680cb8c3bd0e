/*
 * Shows the user's saved items, grouped by content type in a horizontal tab row. On each resume
 * loadCollections fetches the full collection list with the user token, shows the count and
 * rebuilds both lists through initViews. Selecting a tab sets currentType and calls
 * loadCurrentTab, which joins that type's saved content ids into a comma list and asks a
 * type-specific endpoint for their details. bindItems maps each returned bean into a
 * CollectionInfoBean for the shared adapter, and a response that arrives after the user has
 * switched tabs is ignored by comparing the captured type with currentType.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.google.gson.Gson;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.CollectionAdapter;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.BookBean;
import com.qd.eic.kaopei.model.CaseBean;
import com.qd.eic.kaopei.model.CollectionBean;
import com.qd.eic.kaopei.model.CollectionInfoBean;
import com.qd.eic.kaopei.model.CourseBean;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.NewsBean;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.model.SchoolBean;
import com.qd.eic.kaopei.model.TeachersBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectionActivity extends BaseActivity {


    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.rv_tab)
    RecyclerView rv_tab;
    public LookTabValueAdapter tabAdapter;
    public CollectionAdapter collectionAdapter;
    /**
     * Full collection list from the last loadCollections; joinContentIds reads it, so it must be
     * set before any tab loads.
     */
    List<CollectionBean> collections;


    @BindView(R.id.tv_size)
    TextView tv_size;


    /**
     * Page sent with the detail requests, with page size 10; the school request passes 1 directly
     * instead.
     */
    public int pageNo = 1;
    public List<EnumBean> tabList = new ArrayList<>();
    /**
     * Type code of the selected tab, 0 on entry; response handlers compare against it to drop
     * stale results.
     */
    int currentType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    public void loadCollections() {

        ApiClient.getApi()
                .getCollectionList(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CollectionBean>>>() {
                    @Override
                    protected void d(e_2 e) {
                        // On this path the screen closes, as it does below when the response
                        // reports failure.
                        finish();
                    }

                    @Override
                    public void onNext(OKDataResponse<List<CollectionBean>> response) {
                        if (response.succ) {
                            // Set before initViews, which loads the current tab from this list.
                            collections = response.data;
                            // Html.fromHtml renders the font tag, so only the count, for example
                            // 3, is shown in the accent color.
                            String name = "共 <font color=\"#006eeb\">" + collections.size() + "</font> 条收藏";
                            tv_size.setText(Html.fromHtml(name));
                            initViews();
                        } else {
                            w().c(response.msg);
                            finish();
                        }
                    }
                });

    }

    /**
     * Returns the contentIds of saved items of the given type, comma-separated in list order:
     * items (1,"a"), (7,"b"), (1,"c") with type 1 give "a,c". An empty string means none match,
     * which loadCurrentTab treats as an empty tab.
     */
    public String joinContentIds(int type) {
        String ids = "";
        for (int i = 0; i < collections.size(); i++) {
            if (collections.get(i).type == type) {
                if (TextUtils.isEmpty(ids)) {
                    ids = collections.get(i).contentId;
                } else {
                    ids = ids + "," + collections.get(i).contentId;
                }
            }
        }
        return ids;
    }

    /**
     * The element type in data must match currentType, or the casts throw. Responses of a tab left
     * before they arrive are dropped in loadCurrentTab.
     */
    public void bindItems(List data) {
        List<CollectionInfoBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Types 0, 1 and 7 all arrive as NewsBean and share one mapping.
            if (currentType == 1 || currentType == 0 || currentType == 7) {
                NewsBean bean = (NewsBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.id;
                info.type = currentType;
                info.title = bean.title;
                info.img = bean.imageArrays;
                String t = "";
                String releaseTime = bean.releaseTime;
                if (releaseTime != null) {
                    // Keeps the date part of an ISO-like timestamp, for example "2020-01-02T10:00"
                    // gives "2020-01-02". A value without "T" is kept whole.
                    t = releaseTime.indexOf("T") < 0 ? releaseTime : releaseTime.substring(0, releaseTime.indexOf("T"));
                }
                // A date of 2020-01-02 and 35 clicks give "2020-01-02 · 35人浏览"; a null releaseTime
                // leaves only " · 35人浏览".
                info.time = t + " · " + bean.clickCount + "人浏览";
                list.add(info);
            } else if (currentType == 8) {
                BookBean bean = (BookBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.Id;
                info.type = currentType;
                info.title = bean.Title;
                info.img = bean.ImageUrl;
                info.name = bean.Describe;
                list.add(info);
            } else if (currentType == 4) {
                CourseBean bean = (CourseBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.id + "";
                info.type = currentType;
                info.title = bean.name;
                info.img = bean.coverPhoto;
                info.tags = bean.tags;
                list.add(info);
            } else if (currentType == 6) {
                // School rows put country, type and the two rankings into the country, tag, size
                // and time slots of CollectionInfoBean.
                SchoolBean.RowsBean bean = (SchoolBean.RowsBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.iD + "";
                info.type = currentType;
                info.title = bean.cName;
                info.img = bean.school_Logo_100;
                info.name = bean.eName;
                info.country = "所属国家：" + bean.countryName;
                info.tag = "所属类型：" + bean.schoolTypeName;
                info.size = "QS排名：" + bean.qs_Sort;
                info.time = "USNEWS排名: " + bean.usNews_Sort;
                list.add(info);
            } else if (currentType == 11) {
                TeachersBean bean = (TeachersBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.id + "";
                info.type = currentType;
                info.title = bean.name;
                info.img = bean.head;
                info.name = bean.abstractX;
                list.add(info);
            } else if (currentType == 2) {
                // Cases fill name, tag, country, size and time, but set no image.
                CaseBean bean = (CaseBean) data.get(i);
                CollectionInfoBean info = new CollectionInfoBean();
                info.id = bean.id + "";
                info.type = currentType;
                info.title = bean.title;
                info.name = bean.studentName;
                info.tag = bean.enrollMajor;
                info.country = bean.countryName;
                info.size = bean.studyStageName;
                info.time = bean.enrollTime;
                list.add(info);
            }
        }

        // Replaces the adapter contents with the mapped list; elements of a type not matched above
        // are skipped.
        collectionAdapter.i(list);
    }


    /**
     * Rebuilds the tab row and the result list each time the collection list loads, then resets to
     * the first tab and loads it.
     */
    public void initViews() {

        // Tab entries are added once and reused by later calls; each EnumBean id is the type code
        // joinContentIds and loadCurrentTab match on.
        if (tabList.size() == 0) {
            tabList.add(new EnumBean(0, "推荐阅读", ""));
            tabList.add(new EnumBean(1, "考试通", ""));
            tabList.add(new EnumBean(7, "留学资讯", ""));
            tabList.add(new EnumBean(8, "书籍", ""));
            tabList.add(new EnumBean(4, "视频", ""));
            tabList.add(new EnumBean(6, "院校", ""));
            tabList.add(new EnumBean(11, "名师", ""));
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(g);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_tab.setLayoutManager(mLayoutManager);
        tabAdapter = new LookTabValueAdapter(g, R.layout.item_tab);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int pos, EnumBean data, int action, LookTabValueAdapter.ViewHolder holder) {
                super.a(pos, data, action, holder);
                // The tab id becomes the current type, so the next load and the responses checked
                // against it are keyed to this tab.
                currentType = data.Id;
                loadCurrentTab();
            }
        });
        rv_tab.setAdapter(tabAdapter);
        // The selection is reset to the first tab, and its id 0 is set just below so the shown tab
        // and currentType agree.
        tabAdapter.setSelectedValue("推荐阅读");
        currentType = 0;
        tabAdapter.i(tabList);


        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        // The adapter must exist before loadCurrentTab, which calls it at once when the tab has no
        // ids.
        collectionAdapter = new CollectionAdapter(g);
        recycler_view.setAdapter(collectionAdapter);
        loadCurrentTab();
    }

    @Override
    public void onDone() {
        pageTitle = "我的收藏";
    }

    /**
     * Picks the endpoint from currentType; most requests send the joined ids, pageNo and size 10.
     * requestType captures the type at call time so a response for a tab the user has since left
     * is dropped.
     */
    public void loadCurrentTab() {
        String ids = joinContentIds(currentType);
        final int requestType = currentType;
        // No saved items of this type: clear the list and skip the request.
        if (TextUtils.isEmpty(ids)) {
            collectionAdapter.i(new ArrayList<>());
            return;
        }

        // This if stands apart from the chain below, so for types 0 and 1 that chain also runs and
        // reaches its final else, which empties the list until the news response fills it.
        if (currentType == 1 || currentType == 0) {
            ApiClient.getApi()
                    .getNewsCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(r())
                    .compose(LoadingTransformer.applyLoading(g))
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<NewsBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<NewsBean>> response) {
                            if (requestType != currentType) return;
                            bindItems(response.data);
                        }
                    });
        }

        if (currentType == 7) {
            ApiClient.getApi()
                    .getAbroadNewsCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(r())
                    .compose(LoadingTransformer.applyLoading(g))
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<NewsBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<NewsBean>> response) {
                            if (requestType != currentType) return;
                            bindItems(response.data);
                        }
                    });
        } else if (currentType == 8) {
            // Unlike the other branches, the book request has no loading transformer.
            ApiClient.getApi()
                    .getBookCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<BookBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                        }

                        @Override
                        public void onNext(OKDataResponse<List<BookBean>> response) {
                            if (requestType != currentType) return;
                            bindItems(response.data);
                        }
                    });
        } else if (currentType == 2) {
            ApiClient.getApi()
                    .getCaseCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<CaseBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                            bindItems(null);
                        }

                        @Override
                        public void onNext(OKDataResponse<List<CaseBean>> response) {
                            if (requestType != currentType) return;

                            bindItems(response.data);
                        }
                    });
        } else if (currentType == 4) {
            // Course and teacher responses are OKResponse, with the list in results rather than
            // data.
            ApiClient.getApi()
                    .getCourseCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<CourseBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                        }

                        @Override
                        public void onNext(OKResponse<List<CourseBean>> response) {
                            if (requestType != currentType) return;
                            bindItems(response.results);
                        }
                    });
        } else if (currentType == 6) {
            // Schools come back as a raw string parsed with Gson; a null body, null rows or an
            // empty rows list leaves the adapter unchanged, as does a failed call.
            ApiClient.getApi()
                    .getSchoolCollections(ids, 1, 10).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (requestType != currentType) return;
                    Gson json = new Gson();
                    SchoolBean bean = json.fromJson(response.body(), SchoolBean.class);
                    if (bean != null && bean.rows != null && bean.rows.size() > 0) {
                        bindItems(bean.rows);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }
            });
        } else if (currentType == 11) {
            ApiClient.getApi()
                    .getTeacherCollections(ids, pageNo, 10)
                    .compose(h_2.b())
                    .compose(h_2.h())
                    .compose(LoadingTransformer.applyLoading(g))
                    .compose(r())
                    .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<TeachersBean>>>() {
                        @Override
                        protected void d(e_2 e) {

                        }

                        @Override
                        public void onNext(OKResponse<List<TeachersBean>> response) {
                            if (requestType != currentType) return;
                            bindItems(response.results);
                        }
                    });
        } else {
            // Reached for any type without its own branch above, including 0 and 1, and clears the
            // list.
            collectionAdapter.i(new ArrayList<>());
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, which rebuilds the tabs and returns to the first tab.
        super.onResume();
        loadCollections();
    }
}
