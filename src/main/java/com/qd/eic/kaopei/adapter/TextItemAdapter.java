/*
 * Binds CaseItemBean entries as label/value rows: title is the label, name is rendered from HTML,
 * and the value's color depends on whether url is set. l() chooses the item layout per instance,
 * and tv_copy is only wired when that layout has one. A throttled row click may pass
 * SchoolDetailsActivity or MajorListActivity, chosen by type, to the xdroidmvp navigator with url
 * as "id". It then always forwards the position, bean and holder to the object from h() when one
 * is present.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.CaseItemBean;
import com.qd.eic.kaopei.ui.activity.details.MajorListActivity;
import com.qd.eic.kaopei.ui.activity.details.SchoolDetailsActivity;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class TextItemAdapter extends c_2<CaseItemBean, TextItemAdapter.ViewHolder> {

    /**
     * 0, the default with the one-argument constructor, selects the fallback layout in l().
     */
    int layoutId;

    public TextItemAdapter(Context context) {
        super(context);
    }

    public TextItemAdapter(Context context, int item_t) {
        super(context);
        this.layoutId = item_t;
    }

    // falls back to the default item layout when none was given
    @Override
    public int l() {
        return layoutId == 0 ? 2131558637 : layoutId;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CaseItemBean datas = b_3.get(position);

        holder.tv_title.setText(datas.title);
        holder.tv_name.setText(Html.fromHtml(datas.name));
        // Rows with a non-empty url, the only ones handleItemClick can navigate from, get the
        // second color.
        holder.tv_name.setTextColor(Color.parseColor(TextUtils.isEmpty(datas.url) ? "#1a1a1a" : "#006eeb"));
        TextView tv_copy = holder.tv_copy;
        if (tv_copy != null) {
            // Visible only for one fixed title string, compared ignoring case; its click is
            // subscribed even while the view is hidden.
            tv_copy.setVisibility(datas.title.equalsIgnoreCase("课程链接") ? View.VISIBLE : View.GONE);
            RxView.clicks(holder.tv_copy).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> copyText(datas, clickEvent));

        }

        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> handleItemClick(datas, position, holder, clickEvent));
    }

    private void copyText(CaseItemBean datas, Unit clickEvent) {
        // The raw name is passed, not the HTML-rendered text shown in tv_name.
        RequestSigner.copyToClipboard(a_5, datas.name);
    }

    private void handleItemClick(CaseItemBean datas, int position, ViewHolder holder, Unit clickEvent) {
        // Navigation needs a non-empty url, which is passed as the "id" value. Type 1 and type 2
        // choose the activity; any other type navigates nowhere.
        if (!TextUtils.isEmpty(datas.url)) {
            if (datas.type == 1) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(SchoolDetailsActivity.class);
                navigator.f("id", datas.url);
                navigator.b();
            }
            if (datas.type == 2) {
                cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
                navigator.g(MajorListActivity.class);
                navigator.f("id", datas.url);
                navigator.b();
            }
        }
        // Runs on every click, whether or not navigation happened.
        if (h() != null) {
            h().a(position, datas, 0, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        /**
         * Can be null when the layout lacks R.id.tv_copy, because its binding uses the optional
         * lookup; every use checks for null first.
         */
        @BindView(R.id.tv_copy)
        TextView tv_copy;

        public ViewHolder(View itemView) {
            super(itemView);
            // The fields are filled from itemView by TextItemAdapter$ViewHolder_ViewBinding.
            f_2.b(this, itemView);
        }
    }
}
