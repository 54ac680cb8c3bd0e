/*
 * Shows a list of quiz questions, one Data4Bean per row. The question is rendered as HTML in a
 * WebView and the answer options go in a nested list. onBindViewHolder picks a block by category:
 * 1 shows a numbered row, 2 fills recycler_view with a CheckBoxAdapter in mode 1, and 3 fills
 * recycler_view_1 in mode 2. showAnswers sets the shared showAnswer flag and rebinds every row.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.util.RequestSigner;
import com.qd.eic.kaopei.model.Data4Bean;
import com.qd.eic.kaopei.model.OptionBean;

import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding4.view.RxView;

public class QuestionAdapter extends c_2<Data4Bean, QuestionAdapter.ViewHolder> {
    /**
     * Set only by showAnswers, and nothing in this class clears it.
     */
    boolean showAnswer = false;
    /**
     * Passed unchanged to each nested CheckBoxAdapter; it stays 0 with the one-argument
     * constructor.
     */
    int itemStyle;

    public QuestionAdapter(Context context) {
        super(context);
    }

    public QuestionAdapter(Context context, int itemStyle) {
        super(context);
        this.itemStyle = itemStyle;
    }

    /**
     * The page's viewport matches the device width with zoom off. Its CSS caps images at the
     * container width and trims paragraph margins to 2px.
     */
    public static String wrapHtml(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>p{margin:2px;padding:0} img{max-width: 100%; width:auto; height:auto!important;}</style></head><body>" + content + "</body></html>";

    }

    /**
     * Passes a fixed 0 as the third argument and does nothing when h() returns null.
     */
    private void notifyItemClick(int position, Data4Bean item, ViewHolder holder, Unit e) {
        if (QuestionAdapter.this.h() != null) {
            QuestionAdapter.this.h().a(position, item, 0, holder);
        }
    }

    @Override
    public int l() {
        return R.layout.item_question;
    }

    @Override
    public ViewHolder m(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Data4Bean item = b_3.get(position);
        String content = RequestSigner.toHtml(item.problem);
        holder.tv_title.loadDataWithBaseURL(null, wrapHtml(content), "text/html", "utf-8", null);
        // Exactly one block is visible for categories 1 to 3; any other category hides all three.
        holder.rl_1.setVisibility(item.category == 1 ? View.VISIBLE : View.GONE);
        holder.rl_2.setVisibility(item.category == 2 ? View.VISIBLE : View.GONE);
        holder.rl_3.setVisibility(item.category == 3 ? View.VISIBLE : View.GONE);
        holder.tv_answer.setVisibility(showAnswer ? View.VISIBLE : View.GONE);
        holder.tv_answer.setText("正确答案:" + item.answer);
        if (item.category == 1) {
            // Numbers are 1-based: position 0 shows "1.".
            holder.tv_num.setText((position + 1) + ".");
        } else if (item.category == 2) {
            Gson factory = new Gson();
            // Serialising item.option to JSON and parsing it back with a TypeToken turns it into a
            // List<OptionBean>, whatever its declared type.
            List<OptionBean> data = factory.fromJson(factory.toJson(item.option), new TypeToken<List<OptionBean>>() {
            }.getType());
            // A new nested adapter is built on every bind. Its third argument is 1 here and 2 for
            // category 3.
            cn.droidlover.xdroidmvp.b.a<OptionBean, CheckBoxAdapter.ViewHolder> adapter = new CheckBoxAdapter(a_5, itemStyle, 1, item);
            holder.recycler_view.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view.setAdapter(adapter);
            adapter.i(data);
        } else if (item.category == 3) {
            Gson factory = new Gson();
            List<OptionBean> data = factory.fromJson(factory.toJson(item.option), new TypeToken<List<OptionBean>>() {
            }.getType());
            cn.droidlover.xdroidmvp.b.a<OptionBean, CheckBoxAdapter.ViewHolder> adapter = new CheckBoxAdapter(a_5, itemStyle, 2, item);
            holder.recycler_view_1.setLayoutManager(new LinearLayoutManager(a_5));
            holder.recycler_view_1.setAdapter(adapter);
            adapter.i(data);
        }

        // Only the first click per second reaches notifyItemClick, with the position and item from
        // this bind.
        RxView.clicks(holder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(e -> notifyItemClick(position, item, holder, e));
    }

    public void showAnswers() {
        showAnswer = true;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131362051)
        EditText et_info;
        @BindView(2131362560)
        RecyclerView recycler_view;
        @BindView(2131362561)
        RecyclerView recycler_view_1;
        @BindView(2131363155)
        WebView tv_title;
        @BindView(2131363052)
        TextView tv_num;
        @BindView(2131362847)
        TextView tv_answer;
        @BindView(2131362575)
        RelativeLayout rl_1;
        @BindView(2131362576)
        RelativeLayout rl_2;
        @BindView(2131362577)
        RelativeLayout rl_3;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
