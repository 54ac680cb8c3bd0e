/*
 * Lists picker options and marks the one whose text matches selectedText, ignoring case, as
 * selected with its iv_icon visible; every other row hides the icon with GONE. The click path
 * changes neither selectedText nor the rows; it only forwards position, option and holder to
 * h().a, throttled to one click per second. The mark therefore moves only when selectedText is
 * assigned and the rows are bound again.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.FormModeltype;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StudentScoreAdapter extends c_2<FormModeltype.FormDataBean.PickerDataBean, StudentScoreAdapter.ViewHolder> {
    /**
     * Matched against option text only, not id; while it is null no row is selected, since
     * equalsIgnoreCase(null) returns false.
     */
    public String selectedText;

    public StudentScoreAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558845;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FormModeltype.FormDataBean.PickerDataBean model = b_3.get(position);
        holder.tv_title.setText(model.text);

        holder.tv_title.setSelected(model.text.equalsIgnoreCase(selectedText));
        // Uses the same test as the line above, so the icon and the selected state always agree.
        holder.iv_icon.setVisibility(model.text.equalsIgnoreCase(selectedText) ? View.VISIBLE : View.GONE);


        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onScoreClick(position, model, holder, clickEvent));

    }

    private void onScoreClick(int position, FormModeltype.FormDataBean.PickerDataBean model, ViewHolder holder, Unit clickEvent) {
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
