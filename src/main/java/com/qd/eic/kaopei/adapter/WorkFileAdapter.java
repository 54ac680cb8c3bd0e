/*
 * Lists attached files by name with a one-letter badge chosen from the extension: P for .pdf, .ppt
 * and .pptx, X for .xls and .xlsx, and D for .doc and .docx. Any other extension gets no visible
 * badge. Delete taps are passed to h() when it is set. Row taps build a chain to WebViewActivity
 * carrying the file's url under the key "id".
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
import cn.droidlover.xdroidmvp.f.f_2;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.model.HomeworksBean;
import com.qd.eic.kaopei.ui.activity.WebViewActivity;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class WorkFileAdapter extends c_2<HomeworksBean.WechatFilesBean, WorkFileAdapter.ViewHolder> {

    public WorkFileAdapter(Context context) {
        super(context);
    }

    @Override
    public int l() {
        return 2131558890;
    }

    @Override
    public ViewHolder m(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder h, int position) {
        HomeworksBean.WechatFilesBean bean = b_3.get(position);
        h.tv_title.setText(bean.fileName);
        // Reset to VISIBLE first, because a recycled holder may still be INVISIBLE from an earlier
        // unmatched row.
        h.tv_type.setVisibility(View.VISIBLE);
        // Blanking fileType writes into the bean itself and sends a nameless file to the
        // hidden-badge branch. When fileName is set, fileType must be non-null or the comparisons
        // below throw.
        if (TextUtils.isEmpty(bean.fileName)) {
            bean.fileType = "";
        }
        // Matching ignores case, so ".PDF" gets the same P badge as ".pdf".
        if (bean.fileType.equalsIgnoreCase(".pdf") || bean.fileType.equalsIgnoreCase(".ppt") || bean.fileType.equalsIgnoreCase(".pptx")) {
            h.tv_type.setText("P");
            h.tv_type.setBackground(f(2131231273));
        } else if (bean.fileType.equalsIgnoreCase(".xls") || bean.fileType.equalsIgnoreCase(".xlsx")) {
            h.tv_type.setText("X");
            h.tv_type.setBackground(f(2131231274));
        } else if (bean.fileType.equalsIgnoreCase(".doc") || bean.fileType.equalsIgnoreCase(".docx")) {
            h.tv_type.setText("D");
            h.tv_type.setBackground(f(2131231275));
        } else {
            // INVISIBLE keeps the badge's space in the layout.
            h.tv_type.setVisibility(View.INVISIBLE);
        }
        RxView.clicks(h.iv_delete).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> onDeleteClick(position, bean, h, event));
        RxView.clicks(h.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(event -> openFile(bean, event));
    }

    private void onDeleteClick(int position, HomeworksBean.WechatFilesBean bean, ViewHolder h, Unit event) {
        if (h() != null) {
            h().a(position, bean, 0, h);
        }
    }

    private void openFile(HomeworksBean.WechatFilesBean bean, Unit event) {
        cn.droidlover.xdroidmvp.j.a.c((Activity) a_5).g(WebViewActivity.class).f("id", bean.url).b();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHolder(View view) {
            super(view);
            f_2.b(this, view);
        }
    }
}
