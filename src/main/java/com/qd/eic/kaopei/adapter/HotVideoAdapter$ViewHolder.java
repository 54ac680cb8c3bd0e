/*
 * Holds the title, info, number, icon and tag-list views of a row. The fields are package-private
 * and marked with @BindView so that HotVideoAdapter$ViewHolder_ViewBinding, in the same package,
 * can assign them.
 */
package com.qd.eic.kaopei.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qd.eic.kaopei.R;

public class HotVideoAdapter$ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_info)
        TextView tv_info;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        protected HotVideoAdapter$ViewHolder() {
            super(null);
        }

    }
