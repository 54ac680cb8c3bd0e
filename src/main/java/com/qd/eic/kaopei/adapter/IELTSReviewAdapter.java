/*
 * Lists ListIeltsBean.DataBean entries as rows with an icon and a composed title. One adapter-wide
 * type field picks which of two fixed image URLs every row shows. The same field is passed on with
 * the item when a row is clicked. setType changes it and rebinds all rows.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.ListIeltsBean;
import com.qd.eic.kaopei.ui.activity.tools.ReviewDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class IELTSReviewAdapter extends c_2<ListIeltsBean.DataBean, IELTSReviewAdapter.ViewHolder> {

    /**
     * Starts at 1. Any other value selects the second image for every row.
     */
    private int type = 1;

    public IELTSReviewAdapter(Context context) {
        super(context);
    }


    @Override
    public int l() {
        return 2131558691;
    }

    @Override
    public IELTSReviewAdapter.ViewHolder m(View view) {
        return new IELTSReviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final IELTSReviewAdapter.ViewHolder holder, int position) {
        final ListIeltsBean.DataBean item = b_3.get(position);

        String url = type == 1 ? "https://images.example/img/cb92bc87916a45bdaab232d071e4087c" : "https://images.example/img/c59d5b12b77f4c85af82482c1eaa8b5c";
        b.a().c(holder.iv_icon, url, null);

        // Joins examination_time_one, title and a suffix chosen by item.type. A type of 0 gives
        // "速递版", and any other value gives "完整版".
        holder.tv_title.setText(item.examination_time_one + item.title + (item.type == 0 ? "速递版" : "完整版"));

        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> openReviewDetails(item, clickEvent));

    }

    /**
     * type is read when the click happens, not when the row was bound, so a later setType call
     * changes what is passed.
     */
    private void openReviewDetails(ListIeltsBean.DataBean item, Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a n = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        n.g(ReviewDetailsActivity.class);
        n.e("item", item);
        n.d("type", type);
        n.b();
    }

    /**
     * notifyDataSetChanged rebinds every row, so all icons switch to the image for the new type.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }


}
