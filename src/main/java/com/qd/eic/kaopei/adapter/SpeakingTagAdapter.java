/*
 * Shows a row of short tag labels, picking a coloured layout for each label from its text, and
 * passes taps to h() when it is non-null. getItemViewType turns each string into a type number,
 * and l(itemType) turns that number into a layout unless layoutType forces the red one.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SpeakingTagAdapter extends b<String, SpeakingTagAdapter.ViewHolder> {
    /**
     * A value of 1 makes every label use the red layout. The two-argument constructor sets it; the
     * other constructor leaves it at 0.
     */
    int layoutType = 0;

    public SpeakingTagAdapter(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    public SpeakingTagAdapter(Context context) {
        super(context);
    }

    @Override
    public int l(int itemType) {
        if (layoutType == 1) {
            return R.layout.item_speaking_red_text_layout;
        }
        // Type 1 (新题) has no case and gets the plain text layout. For example, partId 2 in
        // SpeakingAdapter gives 新题 plain, 旧题 blue, 范文 yellow and every other label red.
        switch (itemType) {
            case 3:
                return R.layout.item_speaking_red_text_layout;
            case 2:
                return R.layout.item_speaking_blue_text_layout;
            case 4:
                return R.layout.item_speaking_yellow_text_layout;
            default:
                return R.layout.item_text_layout;
        }
    }

    @Override
    public ViewHolder m(View view, int type) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // This is an exact text match; a null label throws here.
        String info = b_3.get(position);
        if (info.equalsIgnoreCase("新题")) {
            return 1;
        } else if (info.equalsIgnoreCase("旧题")) {
            return 2;
        } else if (info.equalsIgnoreCase("范文")) {
            return 4;
        }
        return 3;
    }

    @Override
    public void onBindViewHolder(@NonNull SpeakingTagAdapter.ViewHolder holder, final int position) {
        final String info = b_3.get(position);
        holder.tv_title.setText(info);
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(position, info, holder, e);
        });
    }

    /**
     * Reports position, label and type 0; when h() is null the tap does nothing.
     */
    private void onItemClick(int position, String info, SpeakingTagAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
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
