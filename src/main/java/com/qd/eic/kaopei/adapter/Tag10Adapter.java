/*
 * Renders the picker entries of b_3 as multi-select tags, keeping the selection as one
 * concatenated String, selectedText. A tag counts as selected when its text occurs as a substring
 * of selectedText. A click appends or removes that text, rebinds every row, and reports the entry
 * to h().a.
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

public class Tag10Adapter extends c_2<FormModeltype.FormDataBean.PickerDataBean, Tag10Adapter.ViewHolder> {

    /**
     * Not initialized here, so callers must assign a non-null value before any bind or click, or
     * contains throws NullPointerException.
     */
    public String selectedText;


    // toggles the item's text in the concatenated selection
    private void onItemClick(FormModeltype.FormDataBean.PickerDataBean media, int position, ViewHolder holder, Unit clickEvent) {
        // Example: with selectedText "AB", clicking "B" gives "A", and clicking "C" gives "ABC".
        // replace removes every occurrence of the text, not just one.
        if (selectedText.contains(media.text)) {
            selectedText = selectedText.replace(media.text, "");
        } else {
            selectedText += media.text;
        }
        notifyDataSetChanged();
        if (h() != null) {
            h().a(position, media,0,holder);
        }
    }

    public Tag10Adapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_tag10;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FormModeltype.FormDataBean.PickerDataBean media = b_3.get(position);
        holder.tv_title.setText(media.text);
        // The selected state is recomputed from selectedText on every bind, which is why the click
        // handler only needs to call notifyDataSetChanged.
        holder.tv_title.setSelected(selectedText.contains(media.text));
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(event -> {
            onItemClick(media, position, holder, event);
        });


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
