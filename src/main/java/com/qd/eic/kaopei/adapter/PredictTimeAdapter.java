/*
 * Lists forecast periods from IeltsPredictBean.Data1Bean. Each row shows forecastTime and four
 * sections, ll_1 to ll_4, each hidden when item.ting, yue, kou or xie respectively is 0. Tapping a
 * visible section builds a request on cn.droidlover.xdroidmvp.j.a with a detail activity class and
 * the values time, id, datitle and type, then calls b(). layoutType chooses between two sets of
 * activity classes. The four id fields default to 0, so the owner must set them before taps
 * happen.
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

import com.qd.eic.kaopei.model.IeltsPredictBean;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails1Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails1TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails2Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails2TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails3Activity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetails3TActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsActivity;
import com.qd.eic.kaopei.ui.activity.tools.ielts.PredictDetailsTActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PredictTimeAdapter extends c_2<IeltsPredictBean.Data1Bean, PredictTimeAdapter.ViewHolder> {

    public PredictTimeAdapter(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    /**
     * Each field is sent as the id value by its matching tap handler. All rows share the same four
     * values, and each stays 0 until set.
     */
    public int listeningId;
    public int readingId;
    public int speakingId;
    public int writingId;

    /**
     * The value 1 selects the activity classes without the T suffix. Any other value selects the T
     * variants.
     */
    int layoutType;

    @Override
    public PredictTimeAdapter.ViewHolder m(View itemView) {
        return new PredictTimeAdapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        return 2131558772;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final IeltsPredictBean.Data1Bean item = b_3.get(position);
        // A section is hidden only when its field is exactly 0. Any other value, negatives
        // included, shows it.
        holder.ll_1.setVisibility(item.ting == 0 ? View.GONE : View.VISIBLE);
        holder.ll_2.setVisibility(item.yue == 0 ? View.GONE : View.VISIBLE);
        holder.ll_3.setVisibility(item.kou == 0 ? View.GONE : View.VISIBLE);
        holder.ll_4.setVisibility(item.xie == 0 ? View.GONE : View.VISIBLE);
        holder.tv_title.setText(item.forecastTime);

        RxView.clicks(holder.ll_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            openListeningDetail(item, clickEvent);
        });
        RxView.clicks(holder.ll_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            openReadingDetail(item, clickEvent);
        });
        RxView.clicks(holder.ll_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            openSpeakingDetail(item, clickEvent);
        });
        RxView.clicks(holder.ll_4).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            openWritingDetail(item, clickEvent);
        });
    }

    private void openListeningDetail(IeltsPredictBean.Data1Bean item, Unit clickEvent) {
        // The cast throws ClassCastException if a_5 is not an Activity.
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(layoutType == 1 ? PredictDetailsActivity.class : PredictDetailsTActivity.class);
        navigator.f("time", item.forecastTime);
        navigator.d("id", listeningId);
        // No separator is added between parts. For example, forecastTime "T1" and title "X" give
        // "T1听力X".
        navigator.f("datitle", item.forecastTime + "听力" + item.title);
        navigator.d("type", item.type);
        navigator.b();
    }

    /**
     * Follows the same steps as openListeningDetail. Only the class pair, the id field and the
     * word in datitle differ, and the same holds for the speaking and writing handlers below.
     */
    private void openReadingDetail(IeltsPredictBean.Data1Bean item, Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(layoutType == 1 ? PredictDetails1Activity.class : PredictDetails1TActivity.class);
        navigator.f("time", item.forecastTime);
        navigator.d("id", readingId);
        navigator.f("datitle", item.forecastTime + "阅读" + item.title);
        navigator.d("type", item.type);
        navigator.b();
    }

    private void openSpeakingDetail(IeltsPredictBean.Data1Bean item, Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(layoutType == 1 ? PredictDetails2Activity.class : PredictDetails2TActivity.class);
        navigator.f("time", item.forecastTime);
        navigator.d("id", speakingId);
        navigator.f("datitle", item.forecastTime + "口语" + item.title);
        navigator.d("type", item.type);
        navigator.b();
    }

    private void openWritingDetail(IeltsPredictBean.Data1Bean item, Unit clickEvent) {
        cn.droidlover.xdroidmvp.j.a navigator = cn.droidlover.xdroidmvp.j.a.c((Activity) a_5);
        navigator.g(layoutType == 1 ? PredictDetails3Activity.class : PredictDetails3TActivity.class);
        navigator.f("time", item.forecastTime);
        navigator.d("id", writingId);
        navigator.f("datitle", item.forecastTime + "写作" + item.title);
        navigator.d("type", item.type);
        navigator.b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_1)
        LinearLayout ll_1;
        @BindView(R.id.ll_2)
        LinearLayout ll_2;
        @BindView(R.id.ll_3)
        LinearLayout ll_3;
        @BindView(R.id.ll_4)
        LinearLayout ll_4;
        @BindView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
