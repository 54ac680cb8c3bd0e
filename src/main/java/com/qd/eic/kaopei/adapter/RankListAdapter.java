/*
 * Binds PageInfoBean rows that show the bean's title and a read count, plus a horizontal strip of
 * tags taken from the JSON in MoreFieldsValue. ImageArrays and iv_icon are handed to b.a().b on
 * each bind. A click on a row is throttled and then passed to h().a with the position, the bean
 * and the holder, but only when h() returns non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.model.RankListValueBean;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class RankListAdapter extends c_2<PageInfoBean, RankListAdapter.ViewHolder> {

    public RankListAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558795;
    }

    /**
     * The third argument to h().a is always 0. Nothing happens when h() returns null, so a click
     * before that point is dropped.
     */
    private void dispatchItemClick(final int index, final PageInfoBean bean, ViewHolder viewHolder, Unit q) {
        if (h() != null) h().a(index, bean, 0, viewHolder);

    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PageInfoBean bean = b_3.get(position);
        holder.tv_title.setText(bean.Title);
        b.a().b(bean.ImageArrays,holder.iv_icon,20,null);
        // Gson returns null for a null MoreFieldsValue, which is why valueBean is checked before
        // each use; malformed JSON throws instead of returning null.
        RankListValueBean valueBean = new Gson().fromJson(bean.MoreFieldsValue, RankListValueBean.class);
        // For readcount 12 this shows "12人阅读". Without a value bean the text is cleared, so a
        // recycled holder doesn't keep an old count.
        holder.tv_size.setText(valueBean != null ? valueBean.readcount+"人阅读" : "");
        // The tag list is only rebuilt when label is non-empty; otherwise the recycled holder's
        // tags are cleared.
        if (valueBean != null && !TextUtils.isEmpty(valueBean.label)){
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(a_5);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_tag.setLayoutManager(linearLayoutManager);
            TagAdapter tagAdapter = new TagAdapter(a_5,2131559081);
            holder.rv_tag.setAdapter(tagAdapter);
            // A label of "a,b,c" gives three tags. A label with no comma gives one tag holding the
            // whole label.
            String[] strs = valueBean.label.split(",");
            tagAdapter.j(strs);

        } else {
            holder.rv_tag.setAdapter(null);
        }
        // throttleFirst passes the first click and drops any others within the next second, so a
        // quick double tap dispatches once. The lambda captures this bind's position and bean.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    dispatchItemClick(position, bean, holder, aVoid);
                });
    }

    /**
     * Its four fields are also assigned by RankListAdapter$ViewHolder_ViewBinding, using the same
     * ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363155)
        TextView tv_title;

        @BindView(2131363118)
        TextView tv_size;

        @BindView(2131362220)
        ImageView iv_icon;

        @BindView(2131362680)
        RecyclerView rv_tag;

        public ViewHolder(View v) {
            super(v);
            f_2.b(this, v);
        }

    }

}
