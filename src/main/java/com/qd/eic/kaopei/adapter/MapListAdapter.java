/*
 * Lists Tencent map search results as a title plus a distance in whole metres, and reports taps
 * through h(). The mode fixed at construction picks the title format: mode 1 strips the station
 * markers from the title and appends the address on a #EBEBEB background, and any other mode shows
 * the plain title. Each bind also attaches a click handler, limited to one click per second, that
 * passes position, item and holder to h().a(...) when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.tencent.lbssearch.object.result.SearchResultObject.SearchResultData;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class MapListAdapter extends c_2<SearchResultData, MapListAdapter.ViewHolder> {
    /**
     * Only the value 1 changes the output; every other value, 0 included, shows the plain title.
     */
    private int mode;// 1= 公交地铁，0= 其他

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131363139)
        TextView tv_tag;
        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131363161)
        TextView tv_title_end;
        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }

    public MapListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public int l() {
        return 2131558704;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final SearchResultData item = b_3.get(position);
        if (mode == 1) {
            String tt =item.title;
            // Removes the bus-stop and subway-station markers wherever they appear. Because the
            // result is written back into item.title, a later bind finds nothing left to strip.
            // The title must be non-null.
            tt = tt.replace("[公交站]","").replace("[地铁站]","");
            item.title = tt;
            String spanString = item.title + " " + item.address;
            SpannableString ss = new SpannableString(spanString);
            Drawable d = ContextCompat.getDrawable(a_5, 2131231408);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The span runs from just past the separating space to the end, so it covers only the
            // address. For example, title "Gate" and address "Road 1" give "Gate Road 1" with the
            // span from 5 to 11. It uses the stripped title, so the offsets match the text.
            ss.setSpan(
                    new BackgroundColorSpan(Color.parseColor("#EBEBEB")),
                    item.title.length() + 1, spanString.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_title.setText(ss);
        } else {
            viewHolder.tv_title.setText(item.title);
        }

        // The cast drops the fraction, so 152.9 is shown as "152m".
        viewHolder.tv_title_end.setText(((int)item.distance)+"m");
        RxView.clicks(viewHolder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe((Unit clickEvent) -> {
            onItemClick(position, item, viewHolder, clickEvent);
        });
    }
    private void onItemClick(int position, SearchResultData item, MapListAdapter.ViewHolder viewHolder, Unit clickEvent) {
        // When h() returns null, the tap is dropped.
        if (h() != null) {
            h().a(position, item, 0, viewHolder);
        }
    }
}
