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
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.PopupCountryAdapter;
import com.qd.eic.kaopei.model.SelectInfoBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

/**
 * 目标考试选择弹窗: the bind step after a WeChat login finds no account. The user picks up to two
 * target exams (PopupCountryAdapter keeps the last two names tapped); confirm reports them joined
 * by ";" (e.g. "托福;GRE"), the form UserInfo.targetName has, and LoginActivity sends it as
 * "targetName" with registerWechat. The list is the one the profile screen offers
 * (DetailsInfoActivity.initTargetExamList).
 */
public class ExamTypeDialog extends Dialog {
    private Context context;
    private View contentView;
    PopupCountryAdapter adapter;
    private CountrySelectListener listener;

    public ExamTypeDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        setupView();
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialog_window_anim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog takes 80 % of the display width, truncated. For example, 1080 px gives 864
        // px.
        lp.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /** The exams offered, in the profile screen's order. */
    public static List<SelectInfoBean> examTypes() {
        // The ids are not in list order: AP keeps id 13 but sits after IB. Keep each id paired
        // with its name when the order is changed.
        List<SelectInfoBean> list = new ArrayList<>();
        list.add(new SelectInfoBean(1, "托福"));
        list.add(new SelectInfoBean(2, "雅思"));
        list.add(new SelectInfoBean(3, "GRE"));
        list.add(new SelectInfoBean(4, "GMAT"));
        list.add(new SelectInfoBean(5, "SAT"));
        list.add(new SelectInfoBean(6, "ACT"));
        list.add(new SelectInfoBean(7, "IGCSE"));
        list.add(new SelectInfoBean(8, "Alevel"));
        list.add(new SelectInfoBean(9, "IB"));
        list.add(new SelectInfoBean(13, "AP"));
        list.add(new SelectInfoBean(10, "国际竞赛"));
        list.add(new SelectInfoBean(11, "G5笔面试辅导"));
        list.add(new SelectInfoBean(12, "国际学校择校备考"));
        return list;
    }

    private void setupView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_popup_country, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        TextView tvCancel = contentView.findViewById(R.id.tvLeft);
        TextView tvConfirm = contentView.findViewById(R.id.tvRight);
        adapter = new PopupCountryAdapter(context);
        // Three options per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        // examTypes() builds a new list on every call, so the adapter never shares a list with
        // another screen.
        adapter.i(examTypes());
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onCancel);
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).subscribe(this::onConfirm);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    private void onCancel(Unit event) {
        dismiss();
    }

    /** Nothing is reported until at least one exam is picked. */
    private void onConfirm(Unit event) {
        // With nothing picked, the toast is shown and the dialog stays open.
        if (adapter.selectedNames.isEmpty()) {
            Toast.makeText(context, "请选择目标考试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (listener != null) {
            // The names are joined in the order selectedNames holds them. A single pick is sent
            // without a separator, for example "雅思".
            listener.onCountrySelected(TextUtils.join(";", adapter.selectedNames));
        }
        // The dialog closes after a valid confirm even when no listener is set.
        dismiss();
    }

    public void setOnCountrySelectListener(CountrySelectListener listener) {
        this.listener = listener;
    }

    /** Gets the picked exam names joined by ";". */
    public interface CountrySelectListener {
        void onCountrySelected(String targetName);
    }
}
