/*
 * Lists satisfaction questionnaires in two tabs: not yet evaluated (type 1, status not_completed)
 * and evaluated (type 2, status completed). Each request fetches ten items, and the next page
 * loads when the scroll view reaches its bottom. refreshList resets page to 1 and reloads the
 * current tab. It runs from onDone, on each tab tap and on every onResume, so coming back from a
 * questionnaire shows its new status. Tapping an item opens QuestionnaireDetailsSaActivity with
 * the item's questionnaire id, id and lesson code.
 */
package com.qd.eic.kaopei.ui.activity.sami.my;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ResearchAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.HomeworkBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;
import com.qd.eic.kaopei.ui.activity.sami.QuestionnaireDetailsSaActivity;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;
import com.google.gson.reflect.TypeToken;

public class ResearchActivity extends BaseActivity {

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

    int page;
    ResearchAdapter adapter;

    @Override
    public void onDone() {
        pageTitle = "满意度调查问卷";

        recycler_view.setLayoutManager(new LinearLayoutManager(g));


        adapter = new ResearchAdapter(g);
        adapter.k(new cn.droidlover.xrecyclerview.b<HomeworkBean, ResearchAdapter.ViewHolder>() {
            @Override
            public void a(int v, HomeworkBean model, int position, ResearchAdapter.ViewHolder holder) {
                super.a(v, model, position, holder);

                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c(g);
                navigator.g(QuestionnaireDetailsSaActivity.class);
                // Uses the same three extra keys that ArrangementActivity sends, so either screen
                // opens the details screen the same way.
                navigator.f("eic_questionnaire_id",model.eic_questionnaire_id);
                navigator.d("samiId",model.id);
                navigator.f("lesson_code",model.lesson_code);
                navigator.b();


            }
        });
        recycler_view.setAdapter(adapter);
        scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            // Same bottom test as the homework list; page is incremented before loadResearch reads
            // it.
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
               page++;
               if(type == 1){
                   loadResearch("not_completed");
               }else{
                   loadResearch("completed");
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
                .subscribe(this::onEvaluatedTabClick);
    }

    private void onEvaluatedTabClick(Unit event) {
        type = 2;
        refreshList();
    }

    private void onBackClick(Unit event) {
        type = 1;
        refreshList();
    }

    @Override
    public int getLayoutId() {
        return 2131558520;
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * The String parameter hides the int field type; the request sends this status string, and the
     * field stays unchanged.
     */
    public void loadResearch(String type){
        ApiClient.getApi()
                .getResearchList("Token " + SamiSession.getInstance().getToken(), page, 10, type)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(@NonNull Call<Object> call, @NonNull Response<Object> response) {
                        Gson gson = new Gson();
                        List<HomeworkBean> data = gson.fromJson(gson.toJson(response.body()), new TypeToken<List<HomeworkBean>>() {
                        }.getType());
                        // mode is 1 for both tabs. page is read when the reply arrives: a reply
                        // received while page is 1 goes to i, any other goes to c.
                        adapter.mode = 1;
                        if (page == 1) {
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
        // The two labels keep their text whichever tab is selected, so the first tab always reads 待评价 and
        // the second the other status.
        tv_type_1.setText("待评价");
        tv_type_2.setText("已评价");

        // Selection follows type, and page returns to 1 before the load, so the reply goes to i.
        tv_type_1.setSelected(type == 1);
        tv_type_2.setSelected(type == 2);

        page = 1;
        if(type == 1){
            loadResearch("not_completed");
        }else{
            loadResearch("completed");
        }
    }
}
