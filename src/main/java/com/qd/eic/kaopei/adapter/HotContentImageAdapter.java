/*
 * Feeds PageInfoBean entries to a banner from the youth banner library. onCreateHolder inflates
 * one page layout per holder. onBindView fills it with a 167 by 112 image, the title and the
 * Remark text, then routes a throttled tap through ActivityRouter with the entry's ContentType and
 * JumpUrl.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.helper.ActivityRouter;
import com.qd.eic.kaopei.helper.AspectRatioHelper;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class HotContentImageAdapter extends BannerAdapter<PageInfoBean, HotContentImageAdapter.BannerViewHolder> {

    public HotContentImageAdapter(Activity activity, List<PageInfoBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PageInfoBean pageInfoBean, int position, int size) {
        // The image view gets a 167:112 ratio before loading, and ImageArrays is used as is, with
        // no resize query, unlike the list adapters.
        AspectRatioHelper.getInstance().setAspectRatio(holder.iv_icon, 167, 112);
        b.a().b(pageInfoBean.ImageArrays, holder.iv_icon, 20, null);
        holder.tv_title.setText(pageInfoBean.Title);
        holder.tv_tips.setText((pageInfoBean.Remark));
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(clickEvent -> ActivityRouter.getInstance().route(holder.itemView.getContext(), pageInfoBean.ContentType, pageInfoBean.JumpUrl));
    }

    @Override
    public BannerViewHolder onCreateHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the page itself; parent
        // is still passed so the layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558686, parent, false);
        return new BannerViewHolder(view);

    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;

        public BannerViewHolder(View view) {
            super(view);
            f_2.b(this, itemView);
        }
    }
}
