/*
 * Lists WordsBean items by their name, one per row. On a tap it passes the position, the whole
 * bean, type 0 and the holder to h() when h() is non-null, so the receiver gets more than the
 * shown text. Only the first tap in each one-second window is passed on.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StringIndexAdapter extends c_2<WordsBean, StringIndexAdapter.ViewHolder> {

    public StringIndexAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_string_index_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StringIndexAdapter.ViewHolder holder, final int position) {
        final WordsBean infoListBean = b_3.get(position);
        // A null name shows as empty text.
        holder.tv_title.setText(infoListBean.name);
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(position, infoListBean, holder, e);
        });
    }

    private void onItemClick(int position, WordsBean infoListBean, StringIndexAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, infoListBean, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
