/*
 * Lists the signed-in user's saved addresses and lets the user open the editor, delete an entry
 * or, when started with type 1, hand an address id back. q sets up the list, registers an
 * IndexEvent callback and runs the first load. loadAddresses fetches the list with the user's
 * token and switches between the list layout and the empty layout. Row actions arrive through the
 * adapter listener with an option code that picks edit, select or delete. A delete passes through
 * a confirm dialog before deleteAddress, which then reloads, and an IndexEvent with index -1, as
 * AddressEditActivity.finishWithResult passes, also reloads.
 */
package com.qd.eic.kaopei.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.h.e_2;
import cn.droidlover.xdroidmvp.i.h_2;

import com.blankj.rxbus.RxBus;
import com.qd.eic.kaopei.adapter.AddressAdapter;
import com.qd.eic.kaopei.api.ApiClient;
import com.qd.eic.kaopei.event.IndexEvent;
import com.qd.eic.kaopei.helper.UserManager;
import com.qd.eic.kaopei.model.AddressBean;
import com.qd.eic.kaopei.model.BaseModel;
import com.qd.eic.kaopei.model.OKDataResponse;
import com.qd.eic.kaopei.dialog.ConfirmDialog;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AddressActivity extends e_2 {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.tv_btn)
    TextView tv_btn;
    @BindView(R.id.tv_btn_add)
    TextView tv_btn_add;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    AddressAdapter adapter;
    /**
     * Read from the intent extra "type" in q and 0 when that extra is absent; only the value 1
     * makes option 0 return an address.
     */
    int type;

    @Override
    public int getLayoutId() {
        return 2131558435;
    }

    @Override
    public Object h() {
        return null;
    }

    @Override
    public boolean x() {
        return true;
    }

    /**
     * Each click stream takes only the first tap in any one-second window, so a quick double tap
     * opens one editor or finishes once.
     */
    @Override
	public void k() {
        RxView.clicks(iv_back).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onBackClick(event));

        RxView.clicks(tv_btn).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onEditClick(event));

        RxView.clicks(tv_btn_add).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(event -> onAddClick(event));
    }

    private void onBackClick(Unit event) {
        finish();
    }

    /**
     * Opens AddressEditActivity with no address extra, so the editor's bean stays null and saving
     * goes through addAddress; onAddClick does exactly the same.
     */
    private void onEditClick(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(AddressEditActivity.class);
        router.b();
    }

    private void onAddClick(Unit event) {
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(g);
        router.g(AddressEditActivity.class);
        router.b();
    }

    @Override
	public void q(Bundle savedInstanceState) {
        tv_header_title.setText("常用地址管理");

        type = getIntent().getIntExtra("type", 0);
        cn.droidlover.xdroidmvp.d.a.a().d(this, new RxBus.Callback<IndexEvent>() {
            @Override
            public void onEvent(IndexEvent result) {
                // Only index -1 reloads; other indexes, such as the address id this screen passes
                // when type is 1, are ignored here.
                if (result.getIndex() == -1) {
                    loadAddresses();
                }
            }
        });
        tv_btn.setSelected(true);

        adapter = new AddressAdapter(g);
        recycler_view.setLayoutManager(new LinearLayoutManager(g));
        recycler_view.setAdapter(adapter);
        adapter.k(new cn.droidlover.xrecyclerview.b<AddressBean, AddressAdapter.ViewHolder>() {
            @Override
            public void a(int position, AddressBean model, int option, AddressAdapter.ViewHolder holder) {
                super.a(position, model, option, holder);
                // Option 1 opens the editor with the row's model under "address", the key
                // AddressEditActivity reads in q, so that save goes through updateAddress. Option
                // 0 acts only when type is 1. Any other option asks for confirmation before
                // deleting.
                if (option == 1) {
                    cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c(AddressActivity.this.g);
                    router.g(AddressEditActivity.class);
                    router.e("address", model);
                    router.b();
                } else if (option == 0) {
                    if (type == 1) {
                        cn.droidlover.xdroidmvp.d.a.a().b(new IndexEvent(model.id));
                        finish();
                    }
                } else {
                    showDeleteConfirm(model.id);
                }
            }
        });

        // The first load runs only after the adapter exists, because onNext writes the fetched
        // rows into it.
        loadAddresses();
    }

    private void loadAddresses() {
        ApiClient.getApi().getAddressList(UserManager.getInstance().getToken())
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<OKDataResponse<List<AddressBean>>>() {
                    @Override
                    public void onNext(OKDataResponse<List<AddressBean>> allResponse) {
                        // A failed, null or empty response shows the empty layout without clearing
                        // the adapter, so old rows stay in the hidden list.
                        if (allResponse.succ && allResponse.data != null && allResponse.data.size() != 0) {
                            adapter.i(allResponse.data);
                            ll_empty.setVisibility(View.GONE);
                            ll_list.setVisibility(View.VISIBLE);
                        } else {
                            ll_empty.setVisibility(View.VISIBLE);
                            ll_list.setVisibility(View.GONE);
                        }
                    }

                    // Request errors leave both layouts as they were.
                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }

    private void showDeleteConfirm(final int id) {
        ConfirmDialog dialog = new ConfirmDialog(g);
        dialog.setListener(new ConfirmDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                deleteAddress(id);
            }
        });
        dialog.show();
    }

    /**
     * Reloads after any response, whatever its succ flag, so the list shows what the server now
     * holds; an error skips the reload.
     */
    private void deleteAddress(int model_id) {
        ApiClient.getApi().deleteAddress(UserManager.getInstance().getToken(), model_id)
                .compose(h_2.b())
                .compose(h_2.h())
                .subscribe(new cn.droidlover.xdroidmvp.i.a<BaseModel>() {
                    @Override
                    public void onNext(BaseModel baseModel) {
                        loadAddresses();
                    }

                    @Override
                    protected void d(cn.droidlover.xdroidmvp.i.e_2 error) {

                    }
                });
    }
}
