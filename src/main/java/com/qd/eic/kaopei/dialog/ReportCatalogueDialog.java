/*
 * Shows a book's catalogue as a left-anchored, full-height side panel with the title, a thumbnail
 * and a list of the book's dictionary entries. The entry matching bookId is passed to the adapter
 * as selected. Tapping any entry dismisses the panel and hands that entry's id to the
 * ResultCallback.
 */
package com.qd.eic.kaopei.dialog;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.e.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.ReportCatalogueAdapter;
import com.qd.eic.kaopei.listener.ResultCallback;
import com.qd.eic.kaopei.model.BookBean;

/**
 * 报告目录弹窗
 */
public class ReportCatalogueDialog extends Dialog {
    private Context context;
    private BookBean book;
    private String bookId;
    ReportCatalogueAdapter adapter;
    private View contentView;
    private ResultCallback listener;

    /**
     * book is dereferenced in setupView, which runs here before the window is configured, so book
     * must not be null.
     */
    public ReportCatalogueDialog(Context context, BookBean book, String bookId) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.book = book;
        this.bookId = bookId;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.popwindow_right_out_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.LEFT;
        // The panel takes 83% of the display width, e.g. 1080 px gives 896 (896.4 truncated), and
        // the full height.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.83);
        lp.height = ActionBar.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_catlogue, null);

        TextView tvTitle = contentView.findViewById(R.id.tvTitle);
        ImageView icon = (ImageView) contentView.findViewById(R.id.icon);
        RecyclerView listView = (RecyclerView) contentView.findViewById(R.id.listView);

        tvTitle.setText(book.Title);
        /**
         * 设置图片显示个的大小 ?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150
         */
        b.a().b(book.ImageUrl + "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_150", icon, 10, null);

        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ReportCatalogueAdapter(context);
        adapter.selectedId = bookId;
        listView.setAdapter(adapter);
        adapter.i(book.BookDictList);
        // Registered after the data is bound; each tap reports the entry's id field, not its
        // position.
        adapter.k(new cn.droidlover.xrecyclerview.b<BookBean.BookDictListBean, ReportCatalogueAdapter.ViewHolder>() {
            @Override
            public void a(int position, BookBean.BookDictListBean data, int action, ReportCatalogueAdapter.ViewHolder h) {
                // The panel is dismissed before the callback runs; without a listener, a tap just
                // closes it.
                dismiss();
                if (listener != null) {
                    listener.onResult(data.id);
                }
            }
        });
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Must precede super.setContentView, or the platform rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }
}
