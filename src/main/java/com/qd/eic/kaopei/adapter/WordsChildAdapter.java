/*
 * Lists the words of one group, each with its name and paraphrase, and opens WordDetailsActivity
 * for a tapped word. Unlike the other handlers here, this click handler reports nothing back and
 * only builds the navigation. It casts a_5 to Activity, names the target screen and adds bookId,
 * unitId and vocabularyId as extras before b() is called.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.tools.backword.WordDetailsActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WordsChildAdapter extends c_2<WordsBean.CBean, WordsChildAdapter.ViewHolder> {


    public WordsChildAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558886;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final WordsChildAdapter.ViewHolder holder, final int position) {
        final WordsBean.CBean data = b_3.get(position);
        holder.tv_title.setText(data.name);
        holder.tv_name.setText(data.paraphrase);
        // Taps within the same second collapse into the first, so a quick double tap opens the
        // details screen once rather than twice.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> onItemClick(data, o));
    }

    private void onItemClick(WordsBean.CBean data, Unit o) {
        // a_5 has to hold an Activity when a word is tapped, otherwise this cast throws
        // ClassCastException.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(WordDetailsActivity.class);
        navigator.d("bookId",data.bookId);
        navigator.d("unitId",data.unitId);
        navigator.d("vocabularyId",data.vocabularyId);
        navigator.b();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }

    }
}
