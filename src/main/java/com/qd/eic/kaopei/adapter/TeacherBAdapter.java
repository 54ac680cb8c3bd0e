/*
 * Feeds a Banner with PageInfoBean pages. onCreateHolder inflates the page view and wraps it in
 * BannerViewHolder, and onBindView fills the image, title and remark, plus two values pulled from
 * the JSON string MoreFieldsValue. A throttled click on the page hands ContentType and JumpUrl to
 * ActivityRouter.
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
import com.qd.eic.kaopei.model.PageInfoBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import com.jakewharton.rxbinding4.view.RxView;

public class TeacherBAdapter extends BannerAdapter<PageInfoBean, TeacherBAdapter.BannerViewHolder> {

    public TeacherBAdapter(Activity activity, List<PageInfoBean> data) {
        super(data);
    }

    @Override
    public void onBindView(BannerViewHolder holder, PageInfoBean bannerBean, int position, int size) {
        b.a().c(holder.iv_icon, bannerBean.ImageArrays, null);

        holder.tv_title.setText(bannerBean.Title);

        // Both start empty, so a failed parse shows blank text rather than text left over from a
        // recycled holder.
        String pos = "";
        String school = "";

        try {
            // Each getString throws JSONException when its key is missing. If position is absent,
            // school is never read and both stay ""; if only school is absent, position is shown
            // and school stays blank.
            pos = new JSONObject(bannerBean.MoreFieldsValue).getString("position");
            school = new JSONObject(bannerBean.MoreFieldsValue).getString("school");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        holder.tv_post.setText(pos);
        holder.tv_graduated.setText(school);
        holder.tv_inter.setText(bannerBean.Remark);


        // The context is taken from the item view at click time, not from a stored Activity.
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(click ->
                ActivityRouter.getInstance().route(holder.itemView.getContext(), bannerBean.ContentType, bannerBean.JumpUrl));
    }


    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The constant is passed to inflate as the layout resource; false keeps the view
        // unattached, leaving the banner to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558855, parent, false);
        return new BannerViewHolder(view);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_post)
        TextView tv_post;
        @BindView(R.id.tv_graduated)
        TextView tv_graduated;
        @BindView(R.id.tv_inter)
        TextView tv_inter;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public BannerViewHolder(View view) {
            super(view);
            f_2.b(this, itemView);
        }
    }
}
