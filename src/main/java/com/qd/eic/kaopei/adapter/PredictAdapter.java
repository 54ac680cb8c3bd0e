/*
 * Shows a list of Data1Bean entries, each row with a name, a label line, HTML content in a WebView
 * and three buttons. onBindViewHolder fills the views and subscribes to throttled clicks on the
 * three buttons. Each button's handler forwards the tap to h().a, tagged with the button number 1,
 * 2 or 3, and sends nothing when h() returns null. The layoutType given at construction picks
 * which of two resource ids l() returns.
 */
package com.qd.eic.kaopei.adapter;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.b.c_2;
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.model.Data1Bean;
import com.qd.eic.kaopei.util.RequestSigner;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.qd.eic.kaopei.R;
import com.jakewharton.rxbinding4.view.RxView;

public class PredictAdapter extends c_2<Data1Bean, PredictAdapter.ViewHolder> {

    /**
     * Stays 0 unless the two-argument constructor sets it, and only the value 1 changes what l()
     * returns.
     */
    int layoutType;

    public PredictAdapter(Context context) {
        super(context);
    }

    public PredictAdapter(Context context, int layoutType) {
        super(context);
        this.layoutType = layoutType;
    }

    @Override
    public PredictAdapter.ViewHolder m(View itemView) {
        return new PredictAdapter.ViewHolder(itemView);
    }

    @Override
    public int l() {
        // layoutType 1 gives the first id. Every other value, such as the default 0 or 2, gives
        // the second.
        return layoutType == 1 ? 2131558768 : 2131558767;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Data1Bean item = b_3.get(position);

        holder.tv_title.setText(item.name);
        holder.tv_title_1.setText(item.labels_name);
        // The content is first passed through RequestSigner.toHtml, then loaded as UTF-8 text/html
        // with a null base URL and a null history URL.
        holder.web_view.loadDataWithBaseURL(null, RequestSigner.toHtml(item.content), "text/html", "utf-8", null);

        // taps are throttled to one per second
        RxView.clicks(holder.tv_btn_1).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onButton1Click(position, item, holder, clickEvent);
        });
        RxView.clicks(holder.tv_btn_2).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onButton2Click(position, item, holder, clickEvent);
        });
        RxView.clicks(holder.tv_btn_3).throttleFirst(1, TimeUnit.SECONDS).subscribe(clickEvent -> {
            onButton3Click(position, item, holder, clickEvent);
        });
    }

    /**
     * The three handlers differ only in the number passed to h().a: 1, 2 or 3. That number is how
     * the receiver tells which button was tapped. Nothing is sent when h() returns null, and
     * clickEvent is not read.
     */
    private void onButton1Click(int position, Data1Bean item, ViewHolder holder, Unit clickEvent) {
        if (null != h()) {
            h().a(position, item, 1, holder);
        }
    }

    private void onButton2Click(int position, Data1Bean item, ViewHolder holder, Unit clickEvent) {
        if (null != h()) {
            h().a(position, item, 2, holder);
        }
    }

    private void onButton3Click(int position, Data1Bean item, ViewHolder holder, Unit clickEvent) {
        if (null != h()) {
            h().a(position, item, 3, holder);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_title_1)
        TextView tv_title_1;
        @BindView(R.id.tv_btn_1)
        TextView tv_btn_1;
        @BindView(R.id.tv_btn_2)
        TextView tv_btn_2;
        @BindView(R.id.tv_btn_3)
        TextView tv_btn_3;
        @BindView(R.id.web_view)
        WebView web_view;

        public ViewHolder(View itemView) {
            super(itemView);
            f_2.b(this, itemView);
        }
    }
}
