/*
 * Binds WordsBean group rows, each holding a nested vertical list of its child entries drawn by
 * WrongWordsChildAdapter. The group and its children share one select state. Tapping rl_select
 * flips the group flag, copies it to every child, then redraws the whole list, which rebuilds each
 * nested adapter from the updated children. The icon and tv_default swap visibility to show
 * whether the group is selected.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.WordsBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WrongWordsAdapter extends c_2<WordsBean, WrongWordsAdapter.ViewHolder> {
    /**
     * Overwritten on every bind, so it refers only to the adapter of the row bound last.
     */
    WrongWordsChildAdapter childAdapter;

    public WrongWordsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final WordsBean bean = b_3.get(position);
        holder.tv_title.setText(bean.name);
        // The child count is written only for types other than 1; for example, three children show
        // "3个".
        if (bean.type != 1) {
            holder.tv_size.setText(bean.child.size() + "个");
        }
        holder.iv_icon.setVisibility(bean.select ? View.VISIBLE : View.GONE);
        holder.tv_default.setVisibility(bean.select ? View.GONE : View.VISIBLE);
        // bean.isShow becomes the child adapter's showProgress flag.
        childAdapter = new WrongWordsChildAdapter(a_5, bean.isShow);
        holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
        holder.recycler_view.setAdapter(childAdapter);
        childAdapter.i(bean.child);
        RxView.clicks(holder.rl_select)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    toggleSelect(bean, aVoid);
                });
    }

    private void toggleSelect(WordsBean bean, Unit aVoid) {
        // Example: an unselected group with two children in any state ends with the group and both
        // children selected.
        bean.select = !bean.select;
        for (int i = 0; i < bean.child.size(); i++) {
            bean.child.get(i).select = bean.select;
        }
        // Rebinding every row is what pushes the new child flags into the nested lists.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363118)
        TextView tv_size;
        @BindView(2131362220)
        ImageView iv_icon;
        @BindView(2131362604)
        RelativeLayout rl_select;
        @BindView(2131362560)
        RecyclerView recycler_view;
        @BindView(2131362918)
        TextView tv_default;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    @Override
    public int l() {
        return 2131558895;
    }
}
