/*
 * Lists FeedBackBean entries with the description, the date part of addTime and a status block
 * chosen by state: 1 is unreviewed, 2 approved and 3 rejected. Each state sets its own image URLs
 * for iv_icon and iv_status, the status text and colour, and whether the ll_price line shows, with
 * "+5" for approved and "+0" for rejected. A row tap, throttled to one per second, first notifies
 * the listener from h() if one is set, then opens MyFeedBackDetailsActivity with the bean under
 * "suggestInfo". That step casts a_5 to Activity.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.FeedBackBean;
import com.qd.eic.kaopei.ui.activity.user.MyFeedBackDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MyFeedBackAdapter extends c_2<FeedBackBean, MyFeedBackAdapter.ViewHolder> {
    public MyFeedBackAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_my_feedback;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedBackBean bean = b_3.get(position);
        holder.tv_title.setText(bean.desc);
        // Keeps the first 10 characters, the yyyy-MM-dd part of an ISO-style timestamp; a null
        // addTime or one shorter than 10 characters makes this throw.
        holder.tv_time.setText(bean.addTime.substring(0,10));
        int i = bean.state;
        // There is no default branch, so a state other than 1, 2 or 3 leaves every status view as
        // the recycled holder last set it.
        switch (i){
            case 1://未审核
                b.a().c(holder.iv_icon,"https://img.cdn.example/img/455b14a5bafc41d39088894e0bafad56",null);
                b.a().c(holder.iv_status,"https://img.cdn.example/img/116c1258beae44599480a9d477adfcbe",null);

                holder.tv_status.setText("未审核");
                holder.tv_status.setTextColor(Color.parseColor("#006EEB"));
                holder.ll_price.setVisibility(View.GONE);
                break;
            case 2://审核通过
                b.a().c(holder.iv_icon,"https://img.cdn.example/img/455b14a5bafc41d39088894e0bafad56",null);
                b.a().c(holder.iv_status,"https://img.cdn.example/img/83ed318bd2b7429f9014e7220e130990",null);

                holder.tv_status.setText("审核通过");
                holder.tv_status.setTextColor(Color.parseColor("#006EEB"));
                // It is set visible again here because a recycled holder may come from a state-1
                // row that hid it.
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("+5");
                holder.tv_price.setTextColor(d(R.color.color_33cc00));
                break;

            case 3://审核驳回
                b.a().c(holder.iv_icon,"https://img.cdn.example/img/2e2e7ad72a824f1da2214d28855cae06",null);
                b.a().c(holder.iv_status,"https://img.cdn.example/img/944b3c5a01f84ec587f78ab597a953a2",null);

                holder.tv_status.setText("审核驳回");
                holder.tv_status.setTextColor(Color.parseColor("#d13a3a"));
                holder.ll_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("+0");
                holder.tv_price.setTextColor(d(R.color.color_cc3300));
                break;
        }
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(clickEvent -> onItemClicked(position,bean,holder,clickEvent));
    }

    /**
     * Navigation runs after the listener and whether or not a listener is set, so every tap opens
     * the details screen.
     */
    private void onItemClicked(int position, FeedBackBean bean, ViewHolder holder, Unit clickEvent) {
        if (h() != null){
            h().a(position,bean,0,holder);
        }
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(MyFeedBackDetailsActivity.class);
        navigator.e("suggestInfo", bean);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_status)
        ImageView iv_status;
        @BindView(R.id.ll_price)
        LinearLayout ll_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
