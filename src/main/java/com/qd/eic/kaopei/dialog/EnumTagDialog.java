/*
 * Lets the user pick one EnumBean from a three-column grid and reports its Id and Name on confirm.
 * The id and name fields start as the caller's current choice and are overwritten by each grid
 * tap. onConfirm reads them, so they are the only state linking the grid to the listener. Cancel
 * dismisses without calling the listener.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.Tag9Adapter;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 枚举标签选择弹窗
 */
public class EnumTagDialog extends Dialog {
    private Context context;
    int id;
    String name;
    List<EnumBean> items;
    Tag9Adapter adapter;
    private View contentView;
    private EnumSelectListener listener;

    /**
     * id and name must be assigned before setupView, because the adapter's initial selectedId is
     * taken from id there.
     */
    public EnumTagDialog(Context context, List<EnumBean> items, int id, String name) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.items = items;
        this.id = id;
        this.name = name;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The window is 80% of the display width, e.g. 1080 px gives 864 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_enum_picker, null);
        RecyclerView listView = contentView.findViewById(R.id.rvTag);
        TextView tvConfirm = contentView.findViewById(R.id.tvRight);
        TextView tvCancel = contentView.findViewById(R.id.tvLeft);
        adapter = new Tag9Adapter(context);
        // Seeds the adapter's selectedId with the incoming id before the items are bound.
        adapter.selectedId = id;
        adapter.k(new cn.droidlover.xrecyclerview.b<EnumBean, Tag9Adapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean data, int action, Tag9Adapter.ViewHolder h) {
                // After the base call, the tapped item's Id and Name replace the pending choice;
                // nothing reaches the listener until confirm.
                super.a(position, data, action, h);
                id = data.Id;
                name = data.Name;

            }
        });
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        setupRecycler(listView, adapter, items);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requested before super.setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    private void onCancel(Unit event) {
        dismiss();
    }

    private void onConfirm(Unit event) {
        // If no item was tapped, the id and name given to the constructor are reported unchanged.
        if (listener != null) {
            listener.onSelected(id, name);
        }
        dismiss();
    }

    public void setListener(EnumSelectListener listener) {
        this.listener = listener;
    }

    public interface EnumSelectListener {
        void onSelected(int id, String name);
    }

    public void setupRecycler(RecyclerView rv, Tag9Adapter adapter, List<EnumBean> items) {
        // Three columns per row, so seven items occupy three rows (3+3+1).
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        adapter.i(items);
    }
}
