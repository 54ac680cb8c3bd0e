/*
 * Fills each speaking-topic row with a title, a short text, a practice icon and a horizontal strip
 * of tag labels, and opens SpeakingDetailsActivity when the row is tapped. Binding picks the text,
 * builds the tag list from partId and the item's flags, and gives that list to a new
 * SpeakingTagAdapter. The public partId field is read both at bind time and at tap time.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.OralLanguageBean;
import com.qd.eic.kaopei.ui.activity.tools.speaking.SpeakingDetailsActivity;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class SpeakingAdapter extends c_2<OralLanguageBean.ListBean, SpeakingAdapter.ViewHolder> {

    /**
     * Part number. A value of 2 adds a new-topic or old-topic tag. The value is also passed on as
     * the tag adapter's layoutType, where 1 draws every tag with the red layout.
     */
    public int partId = 1;

    public SpeakingAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return R.layout.item_speaking_layout;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final OralLanguageBean.ListBean l = b_3.get(position);
        // An isPractice of 1 shows the icon; any other value hides it.
        holder.iv_icon.setVisibility(l.isPractice == 1 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText(l.title);
        // HTML content wins. Without it, the first one or two question names are shown, one per
        // line, and any further questions are left out.
        if (!TextUtils.isEmpty(l.content)) {
            holder.tv_content.setText(Html.fromHtml(l.content));
        } else if (l.questionList != null && l.questionList.size() > 0) {
            if (l.questionList.size() == 1) {
                holder.tv_content.setText(l.questionList.get(0).name);
            } else {
                holder.tv_content.setText(l.questionList.get(0).name + "\n" + l.questionList.get(1).name);
            }
        } else {
            holder.tv_content.setText("");
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(a_5);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        holder.rv_tab.setLayoutManager(linearLayoutManager);
        // A new adapter is made on each bind, so each row's tags come only from this item.
        cn.droidlover.xdroidmvp.b.a<String, SpeakingTagAdapter.ViewHolder> mAdapter = new SpeakingTagAdapter(a_5, partId);
        holder.rv_tab.setAdapter(mAdapter);
        List<String> infoListBeans = new ArrayList<>();
        if (partId == 2) {
            if (l.isNewTopic == 1) {
                infoListBeans.add("新题");
            } else {
                infoListBeans.add("旧题");
            }
        }
        // Comma-separated names become one tag each. For example, partId 2, isNewTopic 1, name
        // "A,B" and isModelEssay 1 give 新题, A, B, 范文. An empty name yields one empty tag, and a
        // null name throws.
        infoListBeans.addAll(Arrays.asList(l.name.split(",")));
        if (l.isModelEssay == 1) {
            infoListBeans.add("范文");
        }
        mAdapter.i(infoListBeans);
        /********************防快速点击**************/
        RxView.clicks(holder.itemView).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> {
            openSpeakingDetails(l, e);
        });
    }

    /**
     * a_5 must be an Activity, or the cast throws. topicId is sent as a string made from l.id, and
     * partId is the field's value at tap time, not at bind time.
     */
    private void openSpeakingDetails(OralLanguageBean.ListBean l, Unit e) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(SpeakingDetailsActivity.class);
        navigator.d("partId", partId);
        navigator.f("topicId", "" + l.id);
        navigator.f("pageTitle", l.title);
        navigator.b();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.rv_tab)
        RecyclerView rv_tab;
        @BindView(R.id.iv_icon)
        ImageView iv_icon;
        @BindView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
