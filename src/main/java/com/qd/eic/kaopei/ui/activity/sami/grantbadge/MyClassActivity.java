/*
 * Lists the students of the user's class ten at a time, with an optional keyword search. onDone
 * attaches a scroll listener that advances page and loads the next page. A search, started from
 * the button or the keyboard action, resets page to 1 and stores the keyword before loading.
 * loadClassStudents captures page and keyword per request so that outdated responses can be
 * dropped, then sends page 1 results to the adapter's i and later pages to its c.
 */
package com.qd.eic.kaopei.ui.activity.sami.grantbadge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.SelectStudentAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.OnLoadMoreListener;
import com.qd.eic.kaopei.helper.SamiSession;
import com.qd.eic.kaopei.model.ClassListBean;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.jakewharton.rxbinding4.view.RxView;

public class MyClassActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_search)
    TextView tv_search;


    SelectStudentAdapter studentAdapter;
    /**
     * Page sent with the next request; scrolling increases it and each search resets it to 1.
     */
    int page = 1;
    /**
     * Null until the first search, so the first load sends a null keyword.
     */
    String searchKeyword;


    @Override
    public int getLayoutId() {
        return 2131558507;
    }


    @Override
    public void onDone() {
        pageTitle = "我的班级";

        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        studentAdapter = new SelectStudentAdapter(context);
        recycler_view.setAdapter(studentAdapter);
        recycler_view.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is increased before the request, so the captured requestPage is the new
                // page.
                page++;
                loadClassStudents();
            }
        });


        loadClassStudents();
    }


    @Override
    public void k() {
        super.k();
        RxView.clicks(tv_search).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            onBackClick(o);
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches only for actionId 3 with non-empty text; empty text does nothing.
                // Returning false leaves the event unconsumed.
                if (actionId == 3) {
                    if (!TextUtils.isEmpty(v.getText().toString())) {
                        tv_search.findFocus();
                        page = 1;
                        searchKeyword = et_search.getText().toString();
                        loadClassStudents();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Unlike the keyboard path, it does not check for empty text, so an empty field loads page 1
     * with an empty keyword.
     */
    private void onBackClick(Unit o) {
        tv_search.findFocus();
        page = 1;
        searchKeyword = et_search.getText().toString();
        loadClassStudents();
    }


    public void loadClassStudents() {
        // For example, page 3 still loading when a search sets page to 1 is dropped because 3 > 1,
        // while a page 2 response arriving after scrolling moved page to 3 is still applied.
        final int requestPage = page;
        final String requestKeyword = searchKeyword;
        ApiClient.getApi().getMyClassStudents(
                "Token " + SamiSession.getInstance().getToken(),
                page,
                10,
                searchKeyword
        ).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                Gson gson = new Gson();
                List<ClassListBean> items = gson.fromJson(
                        gson.toJson(response.body()), new TypeToken<List<ClassListBean>>() {
                        }.getType()
                );
                // The page and keyword are captured when the request is made; a response overtaken
                // by a later reset or a new search is dropped.
                if (requestPage > page || !TextUtils.equals(requestKeyword, searchKeyword)) {
                    return;
                }
                // Page 1 responses go to i and any later page to c, so a fresh search and a scroll
                // load take different adapter paths.
                if (requestPage == 1) {
                    studentAdapter.i(items);
                } else {
                    studentAdapter.c(items);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }
        });
    }
}
