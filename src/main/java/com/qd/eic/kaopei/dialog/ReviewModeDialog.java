/*
 * A full-width bottom dialog for choosing one of three review modes and, for modes 1 and 2, three
 * option values plus two on/off toggles. Picking a mode in the top grid sets mode, shows or hides
 * the three option rows, rebuilds the option grids with each one's stored choice, and reloads the
 * toggles through refreshState. Option picks are held in the modeNOptionM fields and the toggles
 * in paraphrase and autoVideo. Confirm writes them through a.c(context) under keys built from
 * mode, notifies the listener and dismisses.
 */
package com.qd.eic.kaopei.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.droidlover.xdroidmvp.c.a;
import cn.droidlover.xrecyclerview.b;

import com.qd.eic.kaopei.R;
import com.qd.eic.kaopei.adapter.LookTabValueAdapter;
import com.qd.eic.kaopei.model.EnumBean;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jakewharton.rxbinding4.view.RxView;

public class ReviewModeDialog extends Dialog {
    private View contentView;
    private OnModeChangeListener listener;
    private Context context;
    TextView btnConfirm;
    RecyclerView list;
    RecyclerView list1;
    RecyclerView list2;
    RecyclerView list3;
    ImageView imgParaphrase;
    ImageView imgAutoVideo;

    TextView textParaphrase;
    TextView textAutoVideo;

    LinearLayout layParaphrase;
    LinearLayout layAutoVideo;

    LinearLayout layout1;

    LinearLayout layout2;

    LinearLayout layout3;

    /**
     * Current toggle states for the selected mode: loaded by refreshState, flipped by the toggle
     * handlers and written only on confirm.
     */
    boolean paraphrase;
    boolean autoVideo;
    /**
     * Id of the selected mode item, 0, 1 or 2. It is also the suffix of every stored key, so each
     * mode reads and writes its own set of values.
     */
    int mode = 0;

    /**
     * Label text last clicked in each option grid while mode 1 was selected; each stays null until
     * a click, and null values are skipped on confirm.
     */
    public String mode1Option1;
    public String mode1Option2;
    public String mode1Option3;

    public String mode2Option1;
    public String mode2Option2;
    public String mode2Option3;


    public ReviewModeDialog(Context context) {
        super(context, R.style.lowDialog);
        this.context = context;
        // 创建View
        initView();
        // 获得dialog的window窗口
        Window window = getWindow();
        // 设置dialog动画
        window.setWindowAnimations(R.style.bottomPullDialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 设置dialog在例如底部
        lp.gravity = Gravity.BOTTOM;
        // 设置dialog宽度为屏幕宽度
        lp.width = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
        // 设置dialog高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    /**
     * Nothing is stored unless a listener is set. For mode 2 with "x1.2" clicked in the first
     * grid, "x1.2" is written under "t21"; mode 0 stores only the two toggles.
     */
    private void onConfirm(Unit event) {
        if (listener != null) {
            if (mode == 1) {
                if (mode1Option1 != null) a.c(context).j("t11", mode1Option1);
                if (mode1Option2 != null) a.c(context).j("t12", mode1Option2);
                if (mode1Option3 != null) a.c(context).j("t13", mode1Option3);
            }
            if (mode == 2) {
                if (mode2Option1 != null) a.c(context).j("t21", mode2Option1);
                if (mode2Option2 != null) a.c(context).j("t22", mode2Option2);
                if (mode2Option3 != null) a.c(context).j("t23", mode2Option3);
            }

            // Keys carry the mode, so mode 1 writes "paraphrase1" and "autoVideo1", the same keys
            // refreshState reads back.
            a.c(context).g("paraphrase" + mode, paraphrase);
            a.c(context).g("autoVideo" + mode, autoVideo);

            listener.onModeChanged(mode);
        }
        dismiss();
    }


    /**
     * Only flips the flag and its colour and icon; the new value is stored on confirm.
     */
    private void toggleParaphrase(Unit event) {
        paraphrase = !paraphrase;
        textParaphrase.setTextColor(!paraphrase ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgParaphrase.setImageResource(!paraphrase ? R.drawable.icon_unselect : R.drawable.icon_selected);
    }


    private void toggleAutoVideo(Unit event) {
        autoVideo = !autoVideo;
        textAutoVideo.setTextColor(!autoVideo ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgAutoVideo.setImageResource(!autoVideo ? R.drawable.icon_unselect : R.drawable.icon_selected);
    }


    private void initView() {
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_reviewmode, null);
        imgParaphrase = contentView.findViewById(R.id.imgChecked);
        imgAutoVideo = contentView.findViewById(R.id.imgChecked2);
        textParaphrase = contentView.findViewById(R.id.textChecked);
        textAutoVideo = contentView.findViewById(R.id.textChecked2);
        btnConfirm = contentView.findViewById(R.id.btnConfirm);
        this.list = contentView.findViewById(R.id.list);
        list1 = contentView.findViewById(R.id.list1);
        list2 = contentView.findViewById(R.id.list2);
        list3 = contentView.findViewById(R.id.list3);
        layParaphrase = contentView.findViewById(R.id.layParaphrase);
        layAutoVideo = contentView.findViewById(R.id.layAutoVideo);
        layout1 = contentView.findViewById(R.id.layout1);
        layout2 = contentView.findViewById(R.id.layout2);
        layout3 = contentView.findViewById(R.id.layout3);
        // Each entry's Id becomes mode when it is clicked, so these ids 0 to 2 drive the row
        // visibility and the stored keys.
        List<EnumBean> list = new ArrayList<>();
        if (list.size() == 0) {
            list.add(new EnumBean(0, "普通记忆", ""));
            list.add(new EnumBean(1, "刷词速记", ""));
            list.add(new EnumBean(2, "听写对答案", ""));
        }
        this.list.setLayoutManager(new GridLayoutManager(context, 3));
        LookTabValueAdapter reviewModeValueAdapter = new LookTabValueAdapter(context, R.layout.item_tab_value);
        reviewModeValueAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int checkedPosition, LookTabValueAdapter.ViewHolder view) {
                super.a(position, item, checkedPosition, view);
                int id = item.Id;
                mode = id;
                // layout1 tests id and the other two test mode, which was just set to the same id,
                // so all three rows are hidden for mode 0 and shown otherwise.
                layout1.setVisibility(id == 0 ? View.INVISIBLE : View.VISIBLE);
                layout2.setVisibility(ReviewModeDialog.this.mode == 0 ? View.INVISIBLE : View.VISIBLE);
                layout3.setVisibility(ReviewModeDialog.this.mode == 0 ? View.INVISIBLE : View.VISIBLE);
                // For mode 0 the option grids stay as they were, only hidden. For 1 or 2 they are
                // rebuilt so their selections come from that mode's stored keys.
                if (mode != 0) {
                    setupOptions(list1, 1);
                    setupOptions(list2, 2);
                    setupOptions(list3, 3 );
                }
                // Reloads the toggles from the new mode's keys, dropping any flips that were not
                // confirmed.
                refreshState();
            }
        });
        this.list.setAdapter(reviewModeValueAdapter);
        // Preselects the normal mode by its label, matching the initial mode value of 0.
        reviewModeValueAdapter.setSelectedValue("普通记忆");
        reviewModeValueAdapter.i(list);

        // Loads the toggles for mode 0 before any mode is picked.
        refreshState();

        RxView.clicks(this.btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    onConfirm(view);
                });

        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(contentView);
    }

    public void setListener(OnModeChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Options 1, 2 and 3 choose the speed, seconds and count label sets of four, five and five
     * items; with any other value the list stays empty and the get below throws
     * IndexOutOfBoundsException.
     */
    public void setupOptions(RecyclerView list, int option) {
        List<EnumBean> enumBeans = new ArrayList<>();
        if (option == 1) {
            enumBeans.add(new EnumBean(1, "x1.0", ""));
            enumBeans.add(new EnumBean(2, "x1.2", ""));
            enumBeans.add(new EnumBean(3, "x1.4", ""));
            enumBeans.add(new EnumBean(4, "x1.6", ""));
        }
        if (option == 2) {
            enumBeans.add(new EnumBean(1, "1秒", ""));
            enumBeans.add(new EnumBean(2, "2秒", ""));
            enumBeans.add(new EnumBean(3, "3秒", ""));
            enumBeans.add(new EnumBean(4, "4秒", ""));
            enumBeans.add(new EnumBean(5, "5秒", ""));
        }
        if (option == 3) {
            enumBeans.add(new EnumBean(1, "1次", ""));
            enumBeans.add(new EnumBean(2, "2次", ""));
            enumBeans.add(new EnumBean(3, "3次", ""));
            enumBeans.add(new EnumBean(4, "5次", ""));
            enumBeans.add(new EnumBean(5, "无限次", ""));
        }

        // Five columns fit each label set in a single row.
        list.setLayoutManager(new GridLayoutManager(context, 5));
        LookTabValueAdapter mode1ValueAdapter = new LookTabValueAdapter(context, R.layout.item_tab_value);
        // Stores the clicked label in the field for the current mode and this option; in mode 0 a
        // click is not recorded. The fields change only here.
        mode1ValueAdapter.k(new b<EnumBean, LookTabValueAdapter.ViewHolder>() {
            @Override
            public void a(int position, EnumBean item, int checkedPosition, LookTabValueAdapter.ViewHolder view) {
                super.a(position, item, checkedPosition, view);
                String value = item.Name;
                if (mode == 1) {
                    if (option == 1)
                        mode1Option1 = value;
                    if (option == 2)
                        mode1Option2 = value;
                    if (option == 3)
                        mode1Option3 = value;
                }
                if (mode == 2) {
                    if (option == 1)
                        mode2Option1 = value;
                    if (option == 2)
                        mode2Option2 = value;
                    if (option == 3)
                        mode2Option3 = value;
                }
            }
        });
        list.setAdapter(mode1ValueAdapter);
        // 读取已保存的选项，没有时默认选中第 option 项
        String value = a.c(context).f("t" + mode + option, "");
        // Keys follow "t" + mode + option, so mode 1 option 2 reads "t12", the key onConfirm
        // writes. With nothing stored, the fallback is item option - 1: "x1.0" for option 1, "2秒"
        // for option 2, "3次" for option 3.
        mode1ValueAdapter.setSelectedValue(TextUtils.isEmpty(value) ? enumBeans.get(option - 1).Name : value);
        mode1ValueAdapter.i(enumBeans);
    }

    /**
     * Both toggles default to true when no value is stored for this mode.
     */
    public void refreshState() {
        paraphrase = a.c(context).b("paraphrase" + mode, true);
        autoVideo = a.c(context).b("autoVideo" + mode, true);
        textAutoVideo.setTextColor(!autoVideo ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgAutoVideo.setImageResource(!autoVideo ? R.drawable.icon_unselect : R.drawable.icon_selected);

        textParaphrase.setTextColor(!paraphrase ? Color.parseColor("#1a1a1a") : Color.parseColor("#006eeb"));
        imgParaphrase.setImageResource(paraphrase ? R.drawable.icon_selected : R.drawable.icon_unselect);
        RxView.clicks(layParaphrase).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    toggleParaphrase(view);
                });

        RxView.clicks(layAutoVideo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(view -> {
                    toggleAutoVideo(view);
                });
    }


    /**
     * Receives the confirmed mode, 0, 1 or 2, after its settings have been written.
     */
    public interface OnModeChangeListener {
        void onModeChanged(int mode);
    }
}
