/*
 * Turns each page-info entry into a card: bind fills title and remark, fixes the picture's
 * proportions before loading it, and ties a throttled tap to routing. Unlike the other adapters
 * here it calls no item listener; the whole tap action is the route.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.jakewharton.rxbinding4.view.RxView;
import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoBean;

import java.util.concurrent.TimeUnit;

/**
 * Service cards of the local-branch tab (LocalFragment): a wide picture with the service title
 * and remark under it. A tap opens the card's target through ActivityRouter, like the other page
 * info lists.
 */
public class SeverAdapter extends c_2<PageInfoBean, SeverAdapter.ViewHolder> {

    public SeverAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.adapter_sever;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PageInfoBean item = b_3.get(position);
        holder.tv_title.setText(item.Title);
        holder.tv_info.setText(item.Remark);
        // A null or empty remark hides the line, so the card ends at the title.
        holder.tv_info.setVisibility(TextUtils.isEmpty(item.Remark) ? View.GONE : View.VISIBLE);
        // cards are 345:150 wide pictures
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon, 345, 150);
        cn.droidlover.xdroidmvp.e.b.a().b(item.ImageArrays, holder.iv_icon, 10, null);
        // The row's own context is taken at tap time, and ContentType with JumpUrl decide where
        // the route leads; throttleFirst drops repeat taps for one second.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(holder.itemView.getContext(), item.ContentType, item.JumpUrl));
    }

    /**
     * Fields are package-private so the binding class in this package can set them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
