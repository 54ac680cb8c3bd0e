/*
 * Lets the user pick a text value from a three-column grid of picker entries, reporting the choice
 * to the listener on every tap and again on confirm. The selected field starts from the caller's
 * value, is refreshed from the adapter's selectedText after each tap, and is what onConfirm sends.
 * Cancel dismisses without reverting anything already reported.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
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
import com.qd.eic.kaopei.adapter.Tag10Adapter;
import com.qd.eic.kaopei.model.FormModeltype;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 标签选择弹窗
 */
public class TagPickerDialog extends Dialog {
    private Context context;
    String selected;
    List<FormModeltype.FormDataBean.PickerDataBean> pickerData;
    Tag10Adapter adapter;
    private View contentView;
    private TagSelectListener listener;

    public TagPickerDialog(Context context, List<FormModeltype.FormDataBean.PickerDataBean> pickerData, String selected) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.pickerData = pickerData;
        this.selected = selected;
        // Null or empty input is normalised to "", so the adapter starts with a non-null
        // selectedText.
        if (TextUtils.isEmpty(selected)) {
            this.selected = "";
        }
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // 80% of the display width, e.g. 1080 px gives 864 px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_tag_picker, null);
        RecyclerView listView = contentView.findViewById(R.id.rvTag);
        // Here confirm is bound to tvLeft and cancel to tvRight, the reverse of EnumTagDialog's
        // wiring.
        TextView tvConfirm = contentView.findViewById(R.id.tvLeft);
        TextView tvCancel = contentView.findViewById(R.id.tvRight);
        adapter = new Tag10Adapter(context);
        adapter.selectedText = selected;
        adapter.k(new cn.droidlover.xrecyclerview.b<FormModeltype.FormDataBean.PickerDataBean, Tag10Adapter.ViewHolder>() {
            @Override
            public void a(int position, FormModeltype.FormDataBean.PickerDataBean data, int action, Tag10Adapter.ViewHolder h) {
                // super.a runs first; selected is then read back from adapter.selectedText rather
                // than from data, so whatever the adapter holds after the tap is what gets
                // reported.
                super.a(position, data, action, h);
                selected = adapter.selectedText;
                // A missing listener skips the immediate report, but the value is still kept for
                // confirm.
                if (listener != null) {
                    listener.onSelected(selected);
                }
            }
        });
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);
        // The adapter gets its items only after the click callback and selectedText are in place.
        setupRecycler(listView, adapter, pickerData);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Requested before super.setContentView, as the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);

    }

    /**
     * Confirm reports the final choice once more (each tap already delivered it).
     */
    private void onConfirm(Unit event) {
        if (listener != null) {
            listener.onSelected(selected);
        }
        dismiss();
    }


    /**
     * Tap selections already delivered to the listener are not undone here.
     */
    private void onCancel(Unit event) {

        dismiss();
    }

    public void setListener(TagSelectListener listener) {
        this.listener = listener;
    }

    public interface TagSelectListener {
        void onSelected(String value);
    }

    public void setupRecycler(RecyclerView rv, Tag10Adapter adapter, List<FormModeltype.FormDataBean.PickerDataBean> items) {
        // Three columns, so ten entries fill four rows (3+3+3+1).
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(adapter);
        adapter.i(items);
    }
}
