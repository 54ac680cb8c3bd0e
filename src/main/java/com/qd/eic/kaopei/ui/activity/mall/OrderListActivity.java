/*
 * Lists the user's orders ten per page, with an optional keyword search. dispatch builds an
 * OrderAdapter whose clicks on items of view type 1 open OrderDetailsActivity with the order
 * number under the "order" extra. reset fetches page pageIndex with the current keyword and passes
 * the result to showList, or null on error. A search action in et_search stores the keyword, goes
 * back to page 1 and calls reset.
 */
package com.qd.eic.kaopei.ui.activity.mall;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.i.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.OrderAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.helper.LoadingTransformer;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.model.OrderBean;
import com.qd.eic.kaopei.ui.activity.BaseListActivity;

import java.util.List;

public class OrderListActivity extends BaseListActivity {
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * Null until the first search, so the first loads send a null keyword.
     */
    private String keyword;

    @Override
    public String getKey() {
        return "订单列表";
    }

    @Override
    public int getLayoutId() {
        return 2131558524;
    }

    @Override
    public void dispatch() {
        showEmptyText("暂无订单数据");
        this.adapter = new OrderAdapter(g);
        this.adapter.k(new cn.droidlover.xrecyclerview.b() {
            @Override
            public void a(int position, Object obj, int viewType, Object extraData) {
                super.a(position, obj, viewType, extraData);
                // Only view type 1 opens the details; other view types get only the base handler.
                if (viewType == 1) {
                    cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(OrderListActivity.this.g);
                    router.g(OrderDetailsActivity.class);
                    // Prefixing "" makes a null orderNumber arrive as the string "null" rather
                    // than as a null extra.
                    router.f("order", "" + ((OrderBean) obj).orderNumber);
                    router.b();
                }
            }
        });
        setupRecyclerView();
        addLoadMoreListener();
    }

    @Override
    public void reset() {
        // Passes data to showList whether or not succ is set.
        ApiClient.getApi().
                getOrderList(UserManager.getInstance().getToken(), pageIndex, 10, keyword).
                compose(h_2.b()).
                compose(h_2.h()).
                compose(LoadingTransformer.applyLoading(g)).
                compose(OrderListActivity.this.r()).
                subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<OrderBean>>>() {
                    @Override
                    protected void d(e_2 throwable) {
                        showList(null);
                    }

                    @Override
                    public void onNext(OKDataResponse<List<OrderBean>> listOKDataResponse) {
                        showList(listOKDataResponse.data);
                    }
                });
    }

    @Override
    public void k() {
        super.k();
        this.et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 3 triggers a search; returning false lets the editor's
                // default handling run as well.
                if (i == 3) {
                    keyword = et_search.getText().toString();
                    // Goes back to page 1 so that results for a new keyword do not start from a
                    // later page.
                    pageIndex = 1;
                    reset();
                }
                return false;
            }
        });
    }
}
