/*
 * Shows picker options as selectable rows and highlights the one matching selectedText. A row
 * counts as selected when selectedText equals its text or its id, ignoring case, so selectedText
 * may be preset with either. A click records the tapped option's text, except for the 更多 entry,
 * rebinds all rows so the highlight follows, then forwards position, option and holder to h().a.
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
import com.qd.eic.kaopei.model.FormModeltype;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StudentExamAdapter extends c_2<FormModeltype.FormDataBean.PickerDataBean, StudentExamAdapter.ViewHolder> {
    /**
     * Starts as null, and equalsIgnoreCase(null) returns false, so no row is highlighted until a
     * value is assigned.
     */
    public String selectedText;

    public StudentExamAdapter(Context context) {
        super(context);

    }

    @Override
    public int l() {
        return 2131558843;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        FormModeltype.FormDataBean.PickerDataBean model = b_3.get(position);
        holder.tv_title.setText(model.text);

        holder.tv_title.setSelected(model.text.equalsIgnoreCase(selectedText) || model.id.equalsIgnoreCase(selectedText));

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> onExamClick(model, position, holder, clickEvent));

    }

    private void onExamClick(FormModeltype.FormDataBean.PickerDataBean model, int position, ViewHolder holder, Unit clickEvent) {
        // The 更多 entry still reaches h() below but never becomes the stored choice, so the
        // previous selection stays highlighted.
        if (!model.text.equalsIgnoreCase("更多")) {
            selectedText = model.text;
        }
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, model, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
