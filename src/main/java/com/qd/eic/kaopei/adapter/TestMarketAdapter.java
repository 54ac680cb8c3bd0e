/*
 * Binds TestMarketingBean items into rows with the name, location, an icon picked from
 * examTypeName, a status marker driven by likeStatus, and a horizontal strip of tags built from
 * the comma-separated lable string. A throttled row click hands TestCenterDetailsNewActivity and
 * the item's id to the xdroidmvp navigator. The layoutManager and tagAdapter fields are
 * overwritten on every bind, so they refer only to the row bound last.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.TestMarketingBean;
import com.qd.eic.kaopei.ui.activity.details.TestCenterDetailsNewActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TestMarketAdapter extends c_2<TestMarketingBean, TestMarketAdapter.ViewHolder> {

    public TestMarketAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    /**
     * Shared by every row; each bind replaces both with new instances installed on that row's
     * rv_tag.
     */
    LinearLayoutManager layoutManager;
    TagTestAdapter tagAdapter;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestMarketingBean datas = b_3.get(position);
        holder.tv_title.setText(datas.name);
        holder.tv_tips.setText(datas.location);

        // Four exam type names are compared ignoring case; when none matches, setImageResource is
        // not called.
        if (datas.examTypeName.equalsIgnoreCase("雅思")) {
            holder.iv_icon.setImageResource(2131689870);
        } else  if (datas.examTypeName.equalsIgnoreCase("托福")) {
            holder.iv_icon.setImageResource(2131689871);
        } else  if (datas.examTypeName.equalsIgnoreCase("GRE")) {
            holder.iv_icon.setImageResource(2131689872);
        } else  if (datas.examTypeName.equalsIgnoreCase("GMAT")) {
            holder.iv_icon.setImageResource(2131689873);
        }


        // A new layout manager and tag adapter are created for each row because a RecyclerView
        // LayoutManager can be attached to only one RecyclerView at a time.
        layoutManager = new LinearLayoutManager(a_5);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rv_tag.setLayoutManager(layoutManager);
        tagAdapter = new TagTestAdapter(a_5, 2131559084);
        holder.rv_tag.setAdapter(tagAdapter);

        if (datas.lable != null) {
            // Tabs are stripped from the bean itself, so the cleaned value persists for later
            // binds; for example, "a\t,b" becomes "a,b".
            datas.lable = datas.lable.replace("\t", "");
        }
        // likeStatus sets iv_status both ways, VISIBLE when true and GONE when false, so recycled
        // rows are reset.
        holder.iv_status.setVisibility(datas.likeStatus==  true ? View.VISIBLE : View.GONE);
        if (datas.lable != null) {
            // For example, "a,b" gives two tags; a null lable leaves the new tag adapter without
            // items.
            tagAdapter.j(datas.lable.split(","));
        }

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> openTestCenterDetails(datas, clickEvent));

    }

    private void openTestCenterDetails(TestMarketingBean datas, Unit clickEvent) {
        // Requires a_5 to be an Activity; otherwise the cast throws ClassCastException on click.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(TestCenterDetailsNewActivity.class);
        // The id is turned into a string by concatenation and sent under the key "id".
        navigator.f("id", datas.id + "");
        navigator.b();
    }

    // item layout resource
    @Override
    public int l() {
        return 2131558861;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;

        @BindView(R.id.tv_tips)
        TextView tv_tips;

        @BindView(R.id.rv_tag)
        RecyclerView rv_tag;

        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.iv_status)
        ImageView iv_status;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
