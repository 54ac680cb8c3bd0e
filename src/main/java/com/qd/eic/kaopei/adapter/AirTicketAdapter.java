/*
 * Feeds AirTicketBean images into a banner. onCreateHolder inflates one fixed page layout per
 * holder, and onBindView loads the entry's imageUrl into that page's iv_icon. The data list is
 * handed to the BannerAdapter superclass.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.AirTicketBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import com.qd.eic.kaopei.R;

public class AirTicketAdapter extends BannerAdapter<AirTicketBean, AirTicketAdapter.BannerViewHolder> {

    public AirTicketAdapter(Activity activity, List<AirTicketBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; inflating against
        // parent still applies parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(2131558626, parent, false);
        BannerViewHolder holder = new BannerViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, AirTicketBean data, int position, int size) {
        // image with rounded corners of radius 20
        b.a().b(data.imageUrl, holder.iv_icon, 20, null);
    }

    /**
     * This class is not static, so each holder keeps a reference to its enclosing adapter.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public BannerViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
