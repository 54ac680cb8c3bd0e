/*
 * Shows each String of b_3 as read-only text in tv_title, using the fixed item_tag_red layout. It
 * keeps no state beyond b_3 and attaches no click handling.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

public class TagRedAdapter extends c_2<String, TagRedAdapter.ViewHolder> {


    public TagRedAdapter(Context context) {
        super(context);
    }


    @Override
    public int l() {
        return R.layout.item_tag_red;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String s = b_3.get(position);
        // Only the text is set; the appearance comes entirely from item_tag_red.
        holder.tv_title.setText(s);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

}
