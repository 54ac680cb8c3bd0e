/*
 * Lists MyUserServiceInfoBean entries by their Name and, on a throttled tap, opens
 * ContractActivity with the entry's nodeTypeId as the id, then passes the tap to h() when it is
 * non-null. l gives the single layout and m wraps each row.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.MyUserServiceInfoBean;
import com.qd.eic.kaopei.ui.activity.user.ContractActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class DataPushAdapter extends c_2<MyUserServiceInfoBean, DataPushAdapter.ViewHolder> {

    public DataPushAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558662;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MyUserServiceInfoBean model = b_3.get(position);
        holder.tv_title.setText(model.Name);
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(v -> openContract(model,position,holder,v));
    }

    private void openContract(MyUserServiceInfoBean model, int position, ViewHolder holder, Unit v) {
        // Casting the context means the adapter must be built with an Activity.
        cn.droidlover.xdroidmvp.j.a router = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        router.g(ContractActivity.class);
        // The id is nodeTypeId turned into a string by concatenation, e.g. 5 becomes "5"; the
        // shown Name is not passed.
        router.f("id", "" + model.nodeTypeId);
        router.b();
        // Runs after the activity start, with 0 as the third argument.
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(2131363155)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
