/*
 * Binds rows of OralLanguageBean.ListBean items: a title, HTML content with underline spans
 * rewritten to <u> tags, an icon shown only for practice items, and a horizontal strip of labels
 * drawn by a SpeakingTagAdapter. The labels come from the comma-separated name, with a new/old
 * label in front when mode is 2 and an extra label at the end for model essays. A throttled click
 * on the row hands WriteDetailsActivity and the item's id, under the key "id", to the navigator.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.OralLanguageBean;
import com.qd.eic.kaopei.ui.activity.tools.write.WriteDetailsActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WriteAdapter extends c_2<OralLanguageBean.ListBean, WriteAdapter.ViewHolder> {
    public int mode = 1;//为2时显示新题/旧题标签
    public WriteAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OralLanguageBean.ListBean bean = b_3.get(position);
        holder.tv_title.setText(bean.title);
        // Two spellings of the underline span, with and without a space after the colon, are each
        // turned into <u>. Once either opener is found, every </span> in the text becomes </u>.
        // The result is stored back into bean.content, so later binds of the same item find no
        // opener and skip both branches.
        if (bean.content.contains("<span style=\"text-decoration:underline;\">")){
            bean.content = bean.content.replace("<span style=\"text-decoration:underline;\">", "<u>");
            bean.content = bean.content.replace("</span>", "</u>");
        }
        if (bean.content.contains("<span style=\"text-decoration: underline;\">")){
            bean.content = bean.content.replace("<span style=\"text-decoration: underline;\">", "<u>");
            bean.content = bean.content.replace("</span>", "</u>");
        }
        holder.tv_content.setText(Html.fromHtml(bean.content));
        // Visibility is set in both branches because a reused holder may still carry the previous
        // row's state.
        if (bean.isPractice == 1) {
            holder.iv_icon.setVisibility(View.VISIBLE);
        } else {
            holder.iv_icon.setVisibility(View.GONE);
        }
        // A new layout manager and tag adapter are made on every bind, so a reused row never keeps
        // the previous item's labels.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(a_5);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_tab.setLayoutManager(gridLayoutManager);
        final cn.droidlover.xdroidmvp.b.a<String, SpeakingTagAdapter.ViewHolder> adpter = new SpeakingTagAdapter(a_5);
        holder.rv_tab.setAdapter(adpter);
        List<String> children = new ArrayList<>();
        // Example with mode 2, name "A,B" and isModelEssay 1: the labels become [新题 or 旧题, A, B,
        // 范文]. With any other mode the first label is left out. An empty name still adds one empty
        // label, because splitting "" yields [""].
        if (mode == 2) {
            if (bean.isNewTopic == 1) {
                children.add("新题");
            } else {
                children.add("旧题");
            }
        }
        children.addAll(Arrays.asList(bean.name.split(",")));
        if (bean.isModelEssay == 1) {
            children.add("范文");
        }
        adpter.i(children);
        // throttleFirst drops clicks within one second of the last one, so a double tap calls
        // openDetails only once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    openDetails(bean, aVoid);
                });
    }

    /**
     * a_5 is cast to Activity, so the adapter must be built with an Activity context or this
     * throws ClassCastException. The id is passed in its string form.
     */
    private void openDetails(OralLanguageBean.ListBean bean, Unit aVoid) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(WriteDetailsActivity.class);
        navigator.f("id", bean.id + "");
        navigator.b();
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131363155)
        TextView tv_title;
        @BindView(2131362673)
        RecyclerView rv_tab;
        @BindView(2131362889)
        TextView tv_content;
        @BindView(2131362220)
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }

    @Override
    public int l() {
        return 2131558831;
    }
}
