/*
 * Lists the user's homework in two tabs, pending (type 1) and submitted (type 2), ten items per
 * request, and loads the next page when the scroll view reaches its bottom. refreshList handles
 * the first load and every tab switch: it updates the tab selection, resets page to 1 and calls
 * the loader for the current type. Each loader remembers the page it requested and drops replies
 * that a newer refresh or a tab change has overtaken. Tapping an item opens SubmitWorkActivity
 * with the item's code, the current tab and the item's position.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.HomeWorkAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.HomeworkBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.sami.admin.SubmitWorkActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class MyHomeworkActivity extends BaseActivity {

    @BindView(R.id.tv_type_1)
    TextView tv_type_1;

    @BindView(R.id.tv_type_2)
    TextView tv_type_2;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    @BindView(R.id.scroll)
    NestedScrollView scroll;

    /**
     * 1 待完成
     * 2 已完成
     */
    int type = 1;

    /**
     * One-based page of the latest request; refreshList sets it to 1, and each scroll to the
     * bottom adds one.
     */
    int page;
    HomeWorkAdapter adapter;
    @Override
    public void onDone() {
        pageTitle = "我的作业";

        recycler_view.setLayoutManager(new LinearLayoutManager(g));


        adapter = new HomeWorkAdapter(g);
        adapter.k(new cn.droidlover.xrecyclerview.b<HomeworkBean, HomeWorkAdapter.ViewHolder>() {
            @Override
            public void a(int v, HomeworkBean model, int position, HomeWorkAdapter.ViewHolder holder) {
                super.a(v, model, position, holder);
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                navigator.g(SubmitWorkActivity.class);
                navigator.f("code",model.code);
                // The current tab and the tapped item's list position are sent as type and type1.
                navigator.d("type",type);
                navigator.d("type1",position);

                navigator.b();
            }
        });

        recycler_view.setAdapter(adapter);
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // The bottom is reached when scrollY equals the content height minus the viewport
            // height; content 2400 px tall in a 1600 px view fires at scrollY 800. page is
            // advanced before the loader reads it.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                page++;
                if (type == 1) {
                    loadPendingHomework();
                } else {
                    loadSubmittedHomework();
                }
            }
        });
        refreshList();
    }

    @Override
    public void k() {
        super.k();

        RxView.clicks(tv_type_1)
               .throttleFirst(1, TimeUnit.SECONDS)
               .subscribe(this::onBackClick);
        RxView.clicks(tv_type_2)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(this::onCompletedTabClick);
    }

    private void onCompletedTabClick(Unit event) {
        type = 2;
        refreshList();
    }

    private void onBackClick(Unit event) {
        type = 1;
        refreshList();
    }

    @Override
    public int getLayoutId() {
        return 2131558512;
    }

    public void loadSubmittedHomework(){
        // Captured so the reply can be compared with page as it stands on arrival. A page-3
        // request answered after a refresh has reset page to 1 gives 3 > 1 and is dropped.
        final int requestPage = page;
        ApiClient.getApi()
                .getSubmittedHomework("Token " + SamiSession.getInstance().getToken(), page, 10)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        Gson gson = new Gson();
                        // The untyped body is serialized back to JSON and read again as a list of
                        // HomeworkBean.
                        List<HomeworkBean> data = gson.fromJson(gson.toJson(response.body()), new TypeToken<List<HomeworkBean>>() {
                        }.getType());
                        // A reply overtaken by a later refresh or tab switch is dropped.
                        if (requestPage > page || type != 2) {
                            return;
                        }
                        // viewMode 2 marks submitted items and is set before the data reaches the
                        // adapter; a page-1 reply goes to i, later pages go to c.
                        adapter.viewMode = 2;
                        if (requestPage == 1) {
                            adapter.i(data);
                        } else {
                            adapter.c(data);
                        }

                    }

                    // Failures are ignored, with no message and no change to the list.
                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {


                    }
                });

    }

    public void loadPendingHomework(){
        final int requestPage = page;
        ApiClient.getApi()
                .getPendingHomework("Token " + SamiSession.getInstance().getToken(), page, 10)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        Gson gson = new Gson();
                        List<HomeworkBean> data = gson.fromJson(gson.toJson(response.body()), new TypeToken<List<HomeworkBean>>() {
                        }.getType());
                        // A reply overtaken by a later refresh or tab switch is dropped.
                        if (requestPage > page || type != 1) {
                            return;
                        }
                        // viewMode 1 marks pending items; page routing is the same as in
                        // loadSubmittedHomework.
                        adapter.viewMode = 1;
                        if (requestPage == 1) {
                            adapter.i(data);
                        } else {
                            adapter.c(data);
                        }

                    }

                    @Override
                    public void onFailure(@NonNull Call<Object> call, @NonNull Throwable t) {


                    }
                });
    }

    public void refreshList(){
        tv_type_1.setSelected(type == 1);
        tv_type_2.setSelected(type == 2);

        // Resetting page before the load lets the checks in both loaders drop replies to requests
        // for higher pages made earlier.
        page = 1;
        if(type == 1){
            loadPendingHomework();
        }else{
            loadSubmittedHomework();
        }
    }
}
