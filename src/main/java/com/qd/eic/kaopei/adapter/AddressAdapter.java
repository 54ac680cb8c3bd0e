/*
 * Lists AddressBean entries with name, phone, the joined address and a default marker. Each bind
 * wires three throttled click streams (the row, the edit view and the delete view) into
 * dispatchSelect, dispatchEdit and dispatchDelete. Each of these passes the row's position, entry
 * and holder to h().a with its own action code, but only when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.AddressBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class AddressAdapter extends c_2<AddressBean, AddressAdapter.ViewHolder> {
    public AddressAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558625;
    }

    @Override
    public ViewHolder m(View rootView) {
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressBean item = b_3.get(position);
        holder.tv_name.setText(item.name);
        holder.tv_phone.setText(item.phone);
        // The four parts are joined with no separator, and by Java string concatenation a null
        // part prints as the text "null".
        holder.tv_address.setText(item.province + item.city + item.county + item.detailedAddress);
        // Only entries with isDefault true show the marker; GONE, unlike INVISIBLE, gives up the
        // marker's layout space.
        holder.tv_default.setVisibility(item.isDefault ? View.VISIBLE : View.GONE);

        // click actions: 0 select, 1 edit, 2 delete; each throttled to one per second
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> dispatchSelect(position, item, holder, aVoid));
        // Each subscription captures this bind's position and item, so a recycled holder reports
        // the entry it was most recently bound to.
        RxView.clicks(holder.tv_edit).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> dispatchEdit(position, item, holder, aVoid));
        RxView.clicks(holder.tv_del).throttleFirst(1L, TimeUnit.SECONDS).subscribe(aVoid -> dispatchDelete(position, item, holder, aVoid));
    }

    private void dispatchDelete(int position, AddressBean item, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position, item, 2, holder);
        }
    }

    private void dispatchEdit(int position, AddressBean item, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position, item, 1, holder);
        }
    }

    private void dispatchSelect(int position, AddressBean item, ViewHolder holder, Unit aVoid) {
        if (h() != null) {
            h().a(position, item, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_edit)
        TextView tv_edit;
        @BindView(R.id.tv_del)
        TextView tv_del;
        @BindView(R.id.tv_default)
        TextView tv_default;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
