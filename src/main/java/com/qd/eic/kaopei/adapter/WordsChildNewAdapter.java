/*
 * Shows one row per WordsBean.CBean with its name and paraphrase, plus an ll_1 control whose
 * visibility follows the public editable flag. A tap on the row builds a chain to
 * WordDetailsActivity carrying the bean's bookId, unitId and vocabularyId. A tap on ll_1 opens a
 * ReviewModeDialog, and the chosen mode is forwarded with the vocabularyId to IndexActivity. Both
 * click streams act only on the first tap in each one-second window.
 */
package com.qd.eic.kaopei.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.WordsBean;
import com.qd.eic.kaopei.ui.activity.tools.backword.WordDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.backword.brushword.IndexActivity;
import com.qd.eic.kaopei.dialog.ReviewModeDialog;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WordsChildNewAdapter extends c_2<WordsBean.CBean, WordsChildNewAdapter.ViewHolder> {

    /**
     * Read at every bind, so rows show a change only after they are bound again. WordsNewAdapter
     * sets this before attaching the adapter.
     */
    public boolean editable;

    public WordsChildNewAdapter(Context context) {
        super(context);
    }

    /**
     * a_5 is cast to Activity here, so the adapter must be built with an Activity context or the
     * cast throws.
     */
    private void openDetails(WordsBean.CBean bean, Unit event) {
        cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(WordDetailsActivity.class)
                .d("bookId", bean.bookId)
                .d("unitId", bean.unitId)
                .d("vocabularyId", bean.vocabularyId).b();
    }

    /**
     * The listener captures bean, so the dialog opened from a row always reports that row's
     * vocabularyId. For example, choosing index 2 sends urlType 3.
     */
    private void showModeDialog(WordsBean.CBean bean, Unit event) {
        ReviewModeDialog dialog = new ReviewModeDialog(a_5);
        dialog.setListener(new ReviewModeDialog.OnModeChangeListener() {
            @Override
            public void onModeChanged(int type) {
                // 选中的序号从0开始，urlType从1开始
                cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(IndexActivity.class).d("urlType", type + 1).d("startVocabularyId", bean.vocabularyId).b();
            }
        });
        dialog.show();
    }

    @Override
    public int l() {
        return 2131558887;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        WordsBean.CBean bean = b_3.get(position);
        // INVISIBLE rather than GONE, so ll_1 keeps its space in the layout in both modes.
        h.ll_1.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
        h.tv_title.setText(bean.name);
        h.tv_name.setText(bean.paraphrase);
        RxView.clicks(h.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openDetails(bean, event));
        RxView.clicks(h.ll_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> showModeDialog(bean, event));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_1)
        LinearLayout ll_1;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
