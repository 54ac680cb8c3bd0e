/*
 * Shows the top-level word-book types for the user to pick from and opens the book-selection
 * screen with the pick. On start it either forwards straight to SelectBookActivity when the
 * 'word_home' value is 1, or builds the list and chains two requests: the enum list filtered to
 * entries with pid 185, then the user's saved type, which is marked in the list. Tapping a row
 * changes bookTypeId, and tapping the button passes it on as 'id' and writes 1 under 'word_home',
 * the value onDone checks.
 */
package com.qd.eic.kaopei.ui.activity.tools.backword;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.Tab1Adapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.EnumBean;
import com.qd.eic.kaopei.model.InsertUserInfoBean;
import com.qd.eic.kaopei.model.OKResponse;
import com.qd.eic.kaopei.ui.activity.BaseActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SelectBookIndexActivity extends BaseActivity {


    @BindView(2131362560)
    RecyclerView recycler_view;
    @BindView(2131362860)
    TextView tv_btn;
    Tab1Adapter tabAdapter;
    List<EnumBean> typeList = new ArrayList<>();
    /**
     * Type id handed to SelectBookActivity; it starts at 186 and is replaced by a tapped row or by
     * the user's saved type, whichever comes last.
     */
    int bookTypeId = 186;


    /**
     * Handles tv_btn taps: opens SelectBookActivity with the chosen type as 'id', then writes 1
     * under 'word_home'.
     */
    private void onBackClick(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(SelectBookActivity.class);
        router.d("id", bookTypeId);
        router.b();
        cn.droidlover.xdroidmvp.c.a.c(g).h("word_home", 1);
    }


    public void loadBookTypes() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserManager.getInstance().getToken());
        ApiClient
                .getApi()
                .getEnumList(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<List<EnumBean>>>() {
                    @Override
                    public void onNext(OKResponse<List<EnumBean>> listOKResponse) {
                        if (listOKResponse.succ) {
                            //第一步，获取类型
                            for (int i = 0; i < listOKResponse.results.size(); i++) {
                                // Only entries with pid 185 are kept, the same top-level rule
                                // SelectBookActivity uses.
                                if (listOKResponse.results.get(i).pid == 185) {//一级
                                    typeList.add(listOKResponse.results.get(i));
                                }
                            }
                            tabAdapter.i(typeList);
                            // The saved type is requested only after a successful list load, so
                            // setSelectedId runs after tabAdapter has been given the list.
                            loadUserBookType();

                        }
                    }

                    @Override
                    protected void d(e_2 e) {

                    }
                });
    }

    public void initRecycler() {
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        tabAdapter = new Tab1Adapter(g);
        tabAdapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, Tab1Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean itemData, int viewType, Tab1Adapter.ViewHolder holder) {
                super.a(position, itemData, viewType, holder);
                // A tap only records the id; nothing opens until tv_btn is tapped.
                bookTypeId = itemData.Id;
            }
        });
        recycler_view.setAdapter(tabAdapter);
    }

    public void loadUserBookType() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", 1);
        map.put("token", UserManager.getInstance().getToken());
        ApiClient
                .getApi()
                .insertWordUserInfo(RequestSigner.sign(map))
                .compose(h_2.b())
                .compose(h_2.h())
                .compose(LoadingTransformer.applyLoading(g))
                .compose(r())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKResponse<InsertUserInfoBean>>() {
                    @Override
                    public void onNext(OKResponse<InsertUserInfoBean> listOKResponse) {
                        if (listOKResponse.succ) {
                            bookTypeId = listOKResponse.results.userInfo.bookType;
                            // The server's type overwrites any earlier tap and is marked as the
                            // selected row.
                            tabAdapter.setSelectedId(bookTypeId);
                        }
                    }

                    @Override
                    protected void d(e_2 e) {

                    }
                });
    }

    @Override
    public void onDone() {
        pageTitle = "背单词";
        // 1 is the value onBackClick writes; passing id 0 makes SelectBookActivity fetch the saved
        // type in onResume, and finish closes this screen.
        if (cn.droidlover.xdroidmvp.c.a.c(g).d("word_home", 0) == 1) {
            cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
            router.g(SelectBookActivity.class);
            router.d("id", 0);
            router.b();
            finish();
        } else {
            initRecycler();
            loadBookTypes();
        }
    }


    @Override
    public void k() {
        super.k();
        // throttleFirst lets one tap through per second, so a double tap opens SelectBookActivity
        // once.
        RxView.clicks(tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onBackClick(event));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_book_index;
    }


}
