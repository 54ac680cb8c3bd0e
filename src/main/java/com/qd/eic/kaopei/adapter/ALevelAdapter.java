/*
 * Feeds PageInfoBean items to a banner. Each page shows a rounded image built from ImageArrays, a
 * fixed button image, and the Title and Remark texts. A tap builds a navigator from the item's
 * activity and passes it ALevelServeDetailsActivity and the pair "id" and JumpUrl. The stored
 * Activity is used only for image loading.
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

import com.qd.eic.kaopei.helper.RoundedRatImageLoader;
import com.qd.eic.kaopei.model.PageInfoBean;
import com.qd.eic.kaopei.ui.activity.tools.ALevelServeDetailsActivity;
import com.qd.eic.kaopei.widget.MyRatImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class ALevelAdapter extends BannerAdapter<PageInfoBean, ALevelAdapter.BannerViewHolder> {
Activity activity;
    public ALevelAdapter(Activity activity,List<PageInfoBean> datas) {
        super(datas);
        this.activity=activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the banner's RecyclerView adds the view itself. The parent is
        // still passed so that the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558613, parent, false);
        return new BannerViewHolder(view);
    }


    @Override
    public void onBindView(BannerViewHolder holder, PageInfoBean data, int position, int size) {
        // ImageArrays is appended to the base URL unchanged, so it must already be a path under
        // that base.
        RoundedRatImageLoader.getInstance().loadImage(activity,"https://media.example/pictures/"+data.ImageArrays, holder.iv_icon, 1f);
        b.a().c(holder.iv_btn,"https://media.example/pictures/cc02500d5e4a427ba30e21feb18f60cb",null);
        holder.tv_title.setText(data.Title);
        holder.tv_tips.setText(data.Remark);
        // throttleFirst drops further taps within one second of the first, so a double tap opens
        // one screen. A new subscription is made each time a page is bound.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
            // The item view's context is cast to Activity, so the view must be inflated from an
            // Activity context.
            cn.droidlover.xdroidmvp.j.a navigator= cn.droidlover.xdroidmvp.j.a.c((Activity) holder.itemView.getContext());
            navigator.g(ALevelServeDetailsActivity.class);
            navigator.f("id",data.JumpUrl);
            navigator.b();
        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_tips)
        TextView tv_tips;
        @BindView(R.id.iv_icon)
        MyRatImageView iv_icon;
        @BindView(R.id.iv_btn)
        ImageView iv_btn;
        public BannerViewHolder(View view) {
            super(view);
            f_2.b(this, itemView);
        }

    }
}
