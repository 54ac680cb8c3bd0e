/*
 * Shows a list of BadgesBean entries read from b_3 by position, each with an icon from image_url,
 * a name and a rule description. The click target is the row's button, not the row itself. A
 * throttled tap builds a navigator from the adapter's context a_5 and targets MyClassActivity,
 * whichever badge was tapped. No item click is passed to h() here.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.e.b;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.BadgesBean;
import com.qd.eic.kaopei.ui.activity.sami.grantbadge.MyClassActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class BadgeIndexAdapter extends c_2<BadgesBean, BadgeIndexAdapter.ViewHolder> {
    public BadgeIndexAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        BadgesBean bean = b_3.get(position);
        // The icon view and image_url go to b.a().c with null as the third argument.
        b.a().c(holder.iv_icon, bean.image_url, null);
        holder.tv_title.setText(bean.name);
        // An empty rule_desc clears tv_desc, so a recycled row does not keep the text from
        // the badge bound to it before.
        if (!TextUtils.isEmpty(bean.rule_desc)) {
            holder.tv_desc.setText(bean.rule_desc);
        } else {
            holder.tv_desc.setText("");
        }

        // button clicks, throttled to one per second
        RxView.clicks(holder.tv_btn).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openMyClassPage(clickEvent));
    }

    /**
     * Both the click value and the badge are ignored, so every row's button leads to the same
     * screen. a_5 must be an Activity, or the cast throws ClassCastException.
     */
    private void openMyClassPage(Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(MyClassActivity.class);
        navigator.b();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int l() {
        return 2131558629;
    }

    /**
     * All four fields are assigned by BadgeIndexAdapter$ViewHolder_ViewBinding from the ids in the
     * annotations.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_btn)
        TextView tv_btn;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
