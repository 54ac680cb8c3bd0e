/*
 * Renders tabs in which the tab whose Id equals selectedId shows tv_title_1 and every other tab
 * shows tv_title_2, both with the same Name. A click stores the tapped Id, redraws every row so
 * the old and new tabs swap labels, and then reports the position and item to h() when it is not
 * null. setSelectedId sets the choice without redrawing, so it has to come before the rows are
 * bound, or a refresh has to follow it.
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
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class VideoTabAdapter extends c_2<EnumBean, VideoTabAdapter.ViewHolder> {

    // Id of the currently selected tab
    private int selectedId;

    public VideoTabAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558881;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VideoTabAdapter.ViewHolder holder, final int position) {
        final EnumBean data = b_3.get(position);

        holder.tv_title_1.setText(data.Name);
        holder.tv_title_2.setText(data.Name);

        // The two visibilities are always opposite, so exactly one label shows. For example, with
        // selectedId 3 the row for Id 3 shows tv_title_1 and the row for Id 5 shows tv_title_2;
        // duplicate Ids would all look selected.
        holder.tv_title_1.setVisibility(selectedId == data.Id? View.VISIBLE : View.GONE);
        holder.tv_title_2.setVisibility(selectedId == data.Id? View.GONE : View.VISIBLE);


        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(data, position, holder, o));
    }

    private void onItemClick(EnumBean data, int position, VideoTabAdapter.ViewHolder holder, Unit o) {
        selectedId = data.Id;
        // Every row is rebound because the previously selected tab also has to switch back;
        // refreshing only this position would leave two tabs looking selected.
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, data, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title_1)
        TextView tv_title_1;
        @BindView(R.id.tv_title_2)
        TextView tv_title_2;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }
}
