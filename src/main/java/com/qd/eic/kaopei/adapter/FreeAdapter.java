/*
 * Shows a list of FreeBean items in a single row kind, each a title plus one of two icons chosen
 * by the item's type. Tapping any row opens a SaveImageDialog, and the tapped item is not passed
 * to it.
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
import com.qd.eic.kaopei.model.FreeBean;
import com.qd.eic.kaopei.dialog.SaveImageDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class FreeAdapter extends c_2<FreeBean, FreeAdapter.ViewHolder> {
    public FreeAdapter(Context context) {
        super(context);
    }

    @Override
    public FreeAdapter.ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558676;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FreeBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);
        // Type 1 gets the first image resource, and every other type, including 0, gets the
        // second.
        holder.iv_icon.setImageResource(bean.type == 1 ? 2131689596 : 2131689597);
        // At most one click per second reaches the handler; extra taps inside that window are
        // dropped.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            showInfoDialog(clickEvent);
        });
    }

    private void showInfoDialog(Unit clickEvent) {
        // The dialog is built the same way whichever row was tapped.
        SaveImageDialog dialog = new SaveImageDialog(a_5);
        dialog.show();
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
