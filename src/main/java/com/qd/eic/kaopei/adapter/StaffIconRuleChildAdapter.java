/*
 * Shows each MapBean as one line of name followed by its value in grey, and passes row taps to h()
 * with type 0 when h() is non-null.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.MapBean;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class StaffIconRuleChildAdapter extends c_2<MapBean, StaffIconRuleChildAdapter.ViewHolder> {
    public StaffIconRuleChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_staff_icon_rule_child_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MapBean info = b_3.get(position);
        // Name and Value are joined as raw HTML. For example, "Fee: " and "100" render as "Fee:
        // 100" with 100 in #999999. Markup inside either is interpreted, and a null shows as
        // "null".
        String value = info.Name + "<font color=\"#999999\">" + info.Value + "</font>";
        // Html.fromHtml turns the font tag into a colour span on the TextView.
        holder.tv_name.setText(Html.fromHtml(value));
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            onItemClick(position, info, holder, e);
        });
    }

    private void onItemClick(int position, MapBean info, StaffIconRuleChildAdapter.ViewHolder holder, Unit v) {
        if (h() != null) {
            h().a(position, info, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
